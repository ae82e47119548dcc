/*
 * Backs an ExpandableListView with two parallel lists: the group titles, and one list of child
 * titles per group. Both lists are kept as passed, not copied, and are read again on every call.
 * setInflater must run before the list draws any rows, because new rows are inflated with the
 * stored inflater. Every row is a single TextView, reused whenever the list hands back a
 * convertView.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each chapter title as a group row and its topic titles as child rows. children holds one
 * ArrayList<String> per group, at the same index as its title in parents.
 */
public class MyExpandableAdapter extends BaseExpandableListAdapter {

	private ArrayList<String> parentItems;
	private ArrayList<Object> childItems;
	private LayoutInflater inflater;

	public MyExpandableAdapter(ArrayList<String> parents, ArrayList<Object> children) {
		this.parentItems = parents;
		this.childItems = children;
	}

	/**
	 * Until this runs, inflater is null, and row() throws a NullPointerException whenever the list
	 * asks for a new row instead of reusing one.
	 */
	public void setInflater(LayoutInflater inflater, Activity activity) {
		this.inflater = inflater;
	}

	@SuppressWarnings("unchecked")
	private ArrayList<String> children(int groupPosition) {
		// The cast is unchecked. An element that is not an ArrayList fails here with a
		// ClassCastException, and a list holding non-strings fails later, when a title is read
		// from it.
		return (ArrayList<String>) childItems.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return parentItems.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return parentItems.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, so they shift if items move, and hasStableIds reports false to
		// match.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return row(R.layout.group_row, parentItems.get(groupPosition), convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		return row(R.layout.child_row, children(groupPosition).get(childPosition), convertView, parent);
	}

	private View row(int layout, String title, View convertView, ViewGroup parent) {
		// A reused convertView is cast to TextView without checking which layout it came from, so
		// both row layouts need a TextView as their root.
		TextView row = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
		row.setText(title);
		return row;
	}

	// Child rows must be selectable, or the list never reports a child click.
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
