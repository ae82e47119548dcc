/*
 * Robolectric tests for the lessons tab, its chapter screens and their pages. They check the
 * list's shape, which screen and page a tap opens, and swipes on the page flipper. They also check
 * that every loaded page exists in the assets, and that page scripts open the try-it-out dialog
 * through a JavaScript interface named ok.
 */
package com.SelleRen.kickstarthtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

	/**
	 * Starts a screen with one string extra, the way the lists pass the chosen page. Tests pass an
	 * empty key and value for screens opened without a page.
	 */
	static <T extends Activity> T open(Class<T> screen, String key, String value) {
		Intent intent = new Intent().putExtra(key, value);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Intent tapTopic(Tab1 tab1, int group, int child) {
		ExpandableListView list = tab1.getExpandableListView();
		list.expandGroup(group);
		// Only this group is expanded, so its first child comes right after it and child c of
		// group g sits at flat row g + 1 + c. For example, group 2, child 2 is row 5.
		list.performItemClick(null, group + 1 + child, 0);
		return shadowOf(tab1).getNextStartedActivity();
	}

	@Test
	public void chapterListShowsTitlesAndKeepsOneChapterOpen() {
		Tab1 tab1 = Robolectric.setupActivity(Tab1.class);
		ExpandableListView list = tab1.getExpandableListView();
		assertEquals(9, list.getExpandableListAdapter().getGroupCount());
		// Called with a null convertView, so each row is freshly inflated.
		TextView group = (TextView) list.getExpandableListAdapter().getGroupView(2, false, null, list);
		TextView child = (TextView) list.getExpandableListAdapter().getChildView(2, 2, false, null, list);
		assertEquals("3. Basic Tags", group.getText().toString());
		assertEquals("Paragraph <p>", child.getText().toString());

		// Expanding a second chapter collapses the first, so at most one is open at a time.
		list.expandGroup(2);
		list.expandGroup(4);
		assertFalse(list.isGroupExpanded(2));
		assertTrue(list.isGroupExpanded(4));
	}

	@Test
	public void topicTapOpensItsScreenAtItsPage() {
		Tab1 tab1 = Robolectric.setupActivity(Tab1.class);
		Intent basic = tapTopic(tab1, 2, 2);
		assertEquals(BasicTags.class.getName(), basic.getComponent().getClassName());
		// The page extra's key is named after the screen, and its value chooses the page. Forms is
		// opened with no extras at all.
		assertEquals("2chbasic", basic.getStringExtra("chbasic"));

		Intent lists = tapTopic(tab1, 4, 4);
		assertEquals(Text5.class.getName(), lists.getComponent().getClassName());

		Intent forms = tapTopic(tab1, 7, 0);
		assertEquals(Forms.class.getName(), forms.getComponent().getClassName());
		assertNull(forms.getExtras());
	}

	@Test
	public void chapterMenusOpenTheirPage() {
		Text1 text1 = Robolectric.setupActivity(Text1.class);
		ViewGroup buttons = (ViewGroup) text1.findViewById(android.R.id.content);
		// Text1's buttons sit in the first child of its root layout and are found by position; the
		// fourth sends 3chtext.
		buttons = (ViewGroup) ((ViewGroup) buttons.getChildAt(0)).getChildAt(0);
		buttons.getChildAt(3).performClick();
		assertEquals("3chtext", shadowOf(text1).getNextStartedActivity().getStringExtra("chtext"));

		Forms forms = Robolectric.setupActivity(Forms.class);
		((RadioButton) forms.findViewById(R.id.radioButton16)).setChecked(true);
		Intent page = shadowOf(forms).getNextStartedActivity();
		assertEquals(Form_Display.class.getName(), page.getComponent().getClassName());
		assertEquals("18", page.getStringExtra("chforms"));
	}

	private static void swipe(Activity screen, float fromX, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		// Down, move and up events 10 ms apart make a quick horizontal swipe. The third swipe in
		// the test shows that a large vertical drift keeps the page from turning.
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (100 + toY) / 2, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void displayOpensAtItsPageAndFlingsFlipIt() {
		BasicTags basic = open(BasicTags.class, "chbasic", "2chbasic");
		ViewFlipper flipper = (ViewFlipper) basic.findViewById(R.id.viewFlipper1);
		// 2chbasic opens the flipper at child 2; the leading number picks the page.
		assertEquals(2, flipper.getDisplayedChild());

		// Right to left shows the next page; left to right shows the previous one.
		swipe(basic, 400, 100, 100);
		assertEquals(3, flipper.getDisplayedChild());
		swipe(basic, 100, 400, 100);
		assertEquals(2, flipper.getDisplayedChild());
		// Too far up or down to be a page turn.
		swipe(basic, 400, 100, 400);
		assertEquals(2, flipper.getDisplayedChild());

		Form_Display forms = open(Form_Display.class, "chforms", "11");
		assertEquals(11, ((ViewFlipper) forms.findViewById(R.id.viewFlipper1)).getDisplayedChild());
	}

	private static void webViews(View view, List<WebView> found) {
		// Depth-first walk that collects every WebView under the given view, including those in
		// nested layouts.
		if (view instanceof WebView) {
			found.add((WebView) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				webViews(((ViewGroup) view).getChildAt(i), found);
		}
	}

	@Test
	public void everyPageAScreenLoadsIsInTheAssets() throws Exception {
		Activity[] screens = { open(Intro.class, "chintro", "0chintro"), open(GettingStarted.class, "chgs", "0chgs"),
				open(BasicTags.class, "chbasic", "0chbasic"), open(Text1_Display.class, "chtext", "0chtext"),
				open(Text2_Display.class, "chtext", "0chtext1"), open(Media.class, "chmedia", "0chmedia"),
				open(Tables.class, "chtables", "0chtables"), open(Form_Display.class, "chforms", "0"),
				open(Attributes.class, "", ""), open(Text3.class, "", ""), open(Text4.class, "", ""),
				open(Text5.class, "", ""), open(Text6.class, "", ""), open(Frames.class, "", "") };
		Set<String> pages = new HashSet<String>();
		for (Activity screen : screens) {
			List<WebView> found = new ArrayList<WebView>();
			webViews(screen.getWindow().getDecorView(), found);
			for (WebView page : found) {
				String url = shadowOf(page).getLastLoadedUrl();
				// Each URL must point into the app's assets, and opening the path proves the file
				// exists. The set drops pages shared by several screens before the total is
				// compared.
				assertTrue(url, url.startsWith("file:///android_asset/"));
				screen.getAssets().open(url.substring("file:///android_asset/".length())).close();
				pages.add(url);
			}
		}
		assertEquals(56, pages.size());
	}

	/** Calls a page's ok.tryitout() as the WebView does: on the script's own thread, not the main one. */
	private static Dialog tryItOut(WebView page) throws Exception {
		// Gets the object registered under ok and calls its public tryitout by reflection.
		// setAccessible covers the case where that object's class is not public.
		Object ok = shadowOf(page).getJavascriptInterface("ok");
		Method tryitout = ok.getClass().getMethod("tryitout");
		tryitout.setAccessible(true);
		Throwable[] failed = new Throwable[1];
		// Running on a separate thread means any work the handler must hand to the main thread
		// really is handed over. join waits for the call to finish, and idling the main looper
		// then runs whatever it posted before the latest dialog is read.
		Thread script = new Thread(() -> {
			try {
				tryitout.invoke(ok);
			} catch (Throwable e) {
				failed[0] = e instanceof InvocationTargetException ? e.getCause() : e;
			}
		});
		script.start();
		script.join();
		assertNull(String.valueOf(failed[0]), failed[0]);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void tryItOutRendersTypedHtmlAndKeepsIt() throws Exception {
		Tables tables = open(Tables.class, "chtables", "0chtables");
		Dialog dialog = tryItOut((WebView) tables.findViewById(R.id.webView1));
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.editText1_try)).setText("<b>Hi</b>");
		dialog.findViewById(R.id.aaa).performClick();
		WebView output = (WebView) dialog.findViewById(R.id.outputdiag);
		// The try button loads the typed text as data into the dialog's output WebView.
		assertEquals("<b>Hi</b>", shadowOf(output).getLastLoadDataWithBaseURL().data);

		dialog.findViewById(R.id.dialogdismiss).performClick();
		assertFalse(dialog.isShowing());
		// Opening try-it-out again from another page shows the same dialog, still holding the
		// typed text.
		tryItOut((WebView) tables.findViewById(R.id.webView2));
		assertTrue(dialog.isShowing());
		assertEquals("<b>Hi</b>", ((EditText) dialog.findViewById(R.id.editText1_try)).getText().toString());
	}

	@Test
	public void everyPageScriptOpensTryItOut() throws Exception {
		Activity[] screens = { open(Text1_Display.class, "chtext", "0chtext"), open(Text2_Display.class, "chtext", "0chtext1"),
				open(BasicTags.class, "chbasic", "0chbasic"), open(Text5.class, "", "") };
		int pages = 0;
		for (Activity screen : screens) {
			List<WebView> found = new ArrayList<WebView>();
			webViews(screen.getWindow().getDecorView(), found);
			for (WebView page : found) {
				// Pages without the ok interface are skipped; the final count pins how many pages
				// across these screens offer try-it-out.
				if (shadowOf(page).getJavascriptInterface("ok") == null)
					continue;
				Dialog dialog = tryItOut(page);
				assertTrue(screen + " " + page.getId(), dialog.isShowing());
				dialog.dismiss();
				pages++;
			}
		}
		assertEquals(16, pages);
	}
}
