/*
 * Robolectric tests for the tag index tab. They cover the hidden search field, filtering of the
 * tag list, which screen and page a tapped tag opens, and the menu entry for the editor.
 */
package com.SelleRen.kickstarthtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TagIndexTest {

	/** Types into the search field and waits for the adapter's filter, which runs on its own thread. */
	private static ListView search(Tab2 tab2, String text, int rows) throws InterruptedException {
		((EditText) tab2.findViewById(R.id.inputSearch)).setText(text);
		ListView list = (ListView) tab2.findViewById(R.id.listView1);
		// Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper so the filter's
		// results reach the adapter. The assert after the loop fails if the count never matches.
		for (int i = 0; i < 200 && list.getAdapter().getCount() != rows; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(rows, list.getAdapter().getCount());
		return list;
	}

	private static Intent tap(Tab2 tab2, ListView list, int row) {
		// Passes the row as both position and id, so the click handler sees the row as it is shown
		// after filtering.
		list.performItemClick(null, row, row);
		return shadowOf(tab2).getNextStartedActivity();
	}

	@Test
	public void searchFieldShowsOnDemandAndFilters() throws Exception {
		Tab2 tab2 = Robolectric.setupActivity(Tab2.class);
		EditText field = (EditText) tab2.findViewById(R.id.inputSearch);
		assertEquals(View.INVISIBLE, field.getVisibility());
		ViewGroup bar = (ViewGroup) field.getParent();
		// The first child of the field's parent bar is the button that reveals the field and gives
		// it focus.
		bar.getChildAt(0).performClick();
		assertEquals(View.VISIBLE, field.getVisibility());
		assertTrue(field.hasFocus());

		// <b leaves seven tags with <blockquote> fourth; to leaves only <h1> to <h6>; an empty
		// query restores all 78.
		ListView list = search(tab2, "<b", 7);
		assertEquals("<blockquote>", list.getItemAtPosition(3));
		assertEquals("<h1> to <h6>", search(tab2, "to", 1).getItemAtPosition(0));
		search(tab2, "", 78);
	}

	@Test
	public void tapAfterFilteringOpensTheShownTag() throws Exception {
		Tab2 tab2 = Robolectric.setupActivity(Tab2.class);
		ListView list = search(tab2, "<p", 3);
		// After filtering, row 0 opens BasicTags at 2chbasic and row 2 opens Form_Display at 18,
		// so a tap follows the list as shown, not the full list.
		Intent paragraph = tap(tab2, list, 0);
		assertEquals(BasicTags.class.getName(), paragraph.getComponent().getClassName());
		assertEquals("2chbasic", paragraph.getStringExtra("chbasic"));
		Intent progress = tap(tab2, list, 2);
		assertEquals(Form_Display.class.getName(), progress.getComponent().getClassName());
		assertEquals("18", progress.getStringExtra("chforms"));
	}

	@Test
	public void everyTagOpensAScreen() {
		Tab2 tab2 = Robolectric.setupActivity(Tab2.class);
		ListView list = (ListView) tab2.findViewById(R.id.listView1);
		// Every row must start some activity when tapped, and a failure names the row by its
		// label.
		for (int row = 0; row < list.getCount(); row++)
			assertNotNull((String) list.getItemAtPosition(row), tap(tab2, list, row));
	}

	@Test
	public void menuOpensTheEditor() {
		Tab2 tab2 = Robolectric.setupActivity(Tab2.class);
		shadowOf(tab2).clickMenuItem(R.id.item1);
		assertEquals(Editor.class.getName(), shadowOf(tab2).getNextStartedActivity().getComponent().getClassName());
	}
}
