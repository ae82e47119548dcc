/*
 * Shows an HTML course as a list of chapters that expand into topics, and opens the screen for a
 * tapped topic. setGroupParents and setChildData fill two parallel lists, where the child list at
 * index i holds the topics of chapter i. Both must be filled before the adapter is built from
 * them. An expand listener closes the previously opened chapter, onChildClick maps chapter and
 * topic positions to a screen, and the options menu leads to an editor, a share sheet, feedback
 * and an about screen.
 */
package com.SelleRen.kickstarthtml;

import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

public class Tab1 extends ExpandableListActivity {

	String link = "https://play.google.com/store/apps/details?id=com.SelleRen.kickstarthtml";
	/**
	 * Built once from link when the activity object is created; it is the text handed to the share
	 * chooser.
	 */
	String shareapp = "Hey there!\nI recommend this FREE App to you! :) \n \nApp Name : Kickstart HTML\nLink\t\t\t: "
			+ link;
	private ArrayList<String> parentItems = new ArrayList<String>();
	/**
	 * Each element is an ArrayList<String> of topics, in the same order as parentItems.
	 */
	private ArrayList<Object> childItems = new ArrayList<Object>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ExpandableListView expandableList = getExpandableListView();
		
		expandableList.setDividerHeight(2);
		// Null removes the default expand arrow from each chapter row.
		expandableList.setGroupIndicator(null);
		expandableList.setClickable(true);
		
		setGroupParents();
		setChildData();
		
		MyExpandableAdapter adapter = new MyExpandableAdapter(parentItems,childItems);
		
		adapter.setInflater((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), this);
		
		expandableList.setAdapter(adapter);
		// The activity itself handles child taps through its onChildClick override.
		expandableList.setOnChildClickListener(this);
		expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			
			// Position of the last expanded chapter, starting at -1 before any has opened.
			int previousItem = -1;
			
			@Override
			public void onGroupExpand(int groupPosition) {
				
				// Opening a different chapter collapses the previous one, so normally only one
				// chapter is expanded at a time.
				if(groupPosition != previousItem)
					expandableList.collapseGroup(previousItem );
				previousItem = groupPosition;
			}
		});
	}

	public void setGroupParents() {
		parentItems.add("1. Introduction To HTML");
		parentItems.add("2. Getting Started");
		parentItems.add("3. Basic Tags");
		parentItems.add("4. Attributes");
		parentItems.add("5. Text");
		parentItems.add("6. Media");
		parentItems.add("7. Tables");
		parentItems.add("8. Forms");
		parentItems.add("9. Frames");
	}

	public void setChildData() {

		// Introduction 

		ArrayList<String> child = new ArrayList<String>();
		child.add("What is HTML?");
		child.add("Why HTML?");
		child.add("What You Need?");
		child.add("Getting Ready");
		child.add("Shortcuts");  
		childItems.add(child);

		// Getting Started 
		
		ArrayList<String> child1 = new ArrayList<String>();
		child1.add("My First HTML");
		child1.add("Introduction to Tags");
		child1.add("Page structure");
		childItems.add(child1);

		// Basic Tags
		
		ArrayList<String> child2 = new ArrayList<String>();
		child2.add("Page Structure Elements");
		child2.add("Headings <h1> to <h6>");
		child2.add("Paragraph <p>");
		child2.add("Break <br>");
		child2.add("Horizontal rule <hr>");
		child2.add("Comments in HTML");
		child2.add("You Should Know!");
		childItems.add(child2);

		// Attributes
		
		ArrayList<String> child3 = new ArrayList<String>();
		child3.add("Introduction to Attributes");
		childItems.add(child3);

		// Text
		
		ArrayList<String> child4 = new ArrayList<String>();
		child4.add("Playing with Texts");
		child4.add("Phrase Tags");
		child4.add("Fonts");
		child4.add("MARQUEE");
		child4.add("Lists");
		child4.add("Links");
		childItems.add(child4);

		// Media
		
		ArrayList<String> child5 = new ArrayList<String>();
		child5.add("Knowing Images");
		child5.add("Image tag <img>");
		child5.add("Audio and Video");
		childItems.add(child5);

		// Tables
		
		ArrayList<String> child6 = new ArrayList<String>();
		child6.add("Tables : Basic");
		child6.add("Tables : Advanced");
		childItems.add(child6);
		
		// Forms
		
		ArrayList<String> child7 = new ArrayList<String>();
		child7.add("Forms");
		childItems.add(child7);

		// Frames
		
		ArrayList<String> child8 = new ArrayList<String>();
		child8.add("Inline Frames <iframe>");
		childItems.add(child8);
	}

	/**
	 * Opens the tapped topic. Screens with pages get an extra named after their asset folder whose
	 * first character is the page, counted from 0; chapter 5's topics each have a screen of their own.
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// Both arrays are indexed by chapter position in the order of setGroupParents; a null
		// entry means that chapter has no shared screen or takes no extra.
		Class<?>[] screens = { Intro.class, GettingStarted.class, BasicTags.class, Attributes.class, null,
				Media.class, Tables.class, Forms.class, Frames.class };
		String[] extras = { "chintro", "chgs", "chbasic", null, null, "chmedia", "chtables", null, null };
		Class<?>[] texts = { Text1.class, Text2.class, Text3.class, Text4.class, Text5.class, Text6.class };
		// Chapter 4 picks its screen by topic position instead, so its topic count must not exceed
		// the six entries in texts.
		Intent i = new Intent(Tab1.this, groupPosition == 4 ? texts[childPosition] : screens[groupPosition]);
		if (extras[groupPosition] != null)
			i.putExtra(extras[groupPosition], childPosition + extras[groupPosition]);
		startActivity(i);
		// Returning true reports the tap as handled.
		return true;
	}

	// The options menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_tab1, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		if (id == R.id.item1) {
			Intent i = new Intent(Tab1.this, Editor.class);
			startActivity(i);
			return true;
		}

		else if (id == R.id.item2) {
			Intent i2 = new Intent();
			i2.setAction(Intent.ACTION_SEND);
			i2.setType("text/plain");
			i2.putExtra(Intent.EXTRA_TEXT, shareapp);
			// The chooser lets the user pick any app that accepts plain-text sends, passing it the
			// shareapp message.
			startActivity(Intent.createChooser(i2, "Share Link via"));
			return true;
		}

		else if (id == R.id.item3) {
			Intent i3 = new Intent(Tab1.this, Feedback.class);
			startActivity(i3);
			return true;
		}

		else if (id == R.id.item4) {
			Intent i4 = new Intent(Tab1.this, AboutUs.class);
			startActivity(i4);
			return true;
		}

		// Unrecognised items fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}

}
