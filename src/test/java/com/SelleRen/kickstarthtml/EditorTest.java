/*
 * Robolectric tests for the HTML editor. They cover the insert-button bar, the preview that saves
 * to app storage and loads the page in a WebView, and saving to external storage. They also cover
 * the theme and text-size pickers the editor starts for a result. Persistence is checked by
 * creating a fresh Editor and reading back what it restored.
 */
package com.SelleRen.kickstarthtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	private static EditText text(Activity editor) {
		return (EditText) editor.findViewById(R.id.editText1);
	}

	private static void click(Editor editor, int button) {
		((ViewGroup) editor.findViewById(R.id.linearLayout1)).getChildAt(button).performClick();
	}

	@Test
	public void insertButtonsPutTheirTextAtTheCursor() {
		Editor editor = Robolectric.setupActivity(Editor.class);
		EditText e1 = text(editor);
		e1.setText("");
		// Each insert puts its snippet at the cursor and leaves the cursor one character before
		// the snippet's end. For example, <> leaves the cursor at 1; then </> inserted at 1 gives
		// <</>> with the cursor at 3.
		click(editor, 4);
		assertEquals("<>", e1.getText().toString());
		assertEquals(1, e1.getSelectionStart());
		click(editor, 5);
		assertEquals("<</>>", e1.getText().toString());
		assertEquals(3, e1.getSelectionStart());
		click(editor, 1);
		click(editor, 2);
		assertEquals("<</\"=\">>", e1.getText().toString());
		assertEquals(5, e1.getSelectionStart());
		// Inserting ="" at 5 leaves the cursor at 7, between its two quotes.
		click(editor, 3);
		assertEquals("<</\"==\"\"\">>", e1.getText().toString());
		assertEquals(7, e1.getSelectionStart());
	}

	@Test
	public void previewSavesAndShowsThePageAndBackReturns() throws Exception {
		Editor editor = Robolectric.setupActivity(Editor.class);
		EditText e1 = text(editor);
		e1.setText("<p>Hi</p>");
		shadowOf(editor).setCurrentFocus(e1);
		editor.findViewById(R.id.button2).performClick();
		// The preview writes the text unchanged to KEdit.html in the app's files directory, loads
		// that file by URL, hides the editor and shows the output pane.
		File saved = new File(editor.getFilesDir(), "KEdit.html");
		assertEquals("<p>Hi</p>", new String(Files.readAllBytes(saved.toPath())));
		WebView page = (WebView) editor.findViewById(R.id.webView1);
		assertEquals("file://" + saved.getAbsolutePath(), shadowOf(page).getLastLoadedUrl());
		assertEquals(View.VISIBLE, editor.findViewById(R.id.OutputRL).getVisibility());
		assertEquals(View.GONE, e1.getVisibility());

		// The first back only closes the preview. The second back, with the editor showing,
		// finishes the activity and keeps the text, which a new Editor reads back with a trailing
		// newline.
		editor.onBackPressed();
		assertEquals(View.VISIBLE, e1.getVisibility());
		assertEquals(View.GONE, editor.findViewById(R.id.OutputRL).getVisibility());
		e1.setText("<p>Bye</p>");
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
		assertEquals("<p>Bye</p>\n", text(Robolectric.setupActivity(Editor.class)).getText().toString());
	}

	@Test
	public void saveWritesBothFilesOnlyWhenStorageIsMounted() throws Exception {
		Editor editor = Robolectric.setupActivity(Editor.class);
		text(editor).setText("<h1>Saved</h1>");
		// With storage mounted, Save writes the same text to a .txt file and an .html file in a
		// fixed folder under external storage, then toasts the folder path. With storage
		// unmounted, it only toasts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(editor).clickMenuItem(R.id.item1);
		File folder = new File(Environment.getExternalStorageDirectory(), "ExampleDev/Kickstart HTML/HTML Editor");
		for (String name : new String[] { "Kickstart.txt", "Kickstart.html" })
			assertEquals("<h1>Saved</h1>", new String(Files.readAllBytes(new File(folder, name).toPath())));
		assertEquals("Saved at " + folder.getAbsolutePath(), ShadowToast.getTextOfLatestToast());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		shadowOf(editor).clickMenuItem(R.id.item1);
		assertEquals("SD Card Not Available", ShadowToast.getTextOfLatestToast());
	}

	/** Opens a screen the editor started for a result, lets the user pick, then goes back. */
	private static Intent pick(Editor editor, Class<? extends Activity> screen, int menuItem, int radioButton) {
		// The intent the editor started is passed on to the picker, so the picker sees the extras
		// the editor put on it, such as Loadtc.
		shadowOf(editor).clickMenuItem(menuItem);
		Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(screen.getName(), started.getComponent().getClassName());
		Activity picker = Robolectric.buildActivity(screen, started).setup().get();
		// Passing 0 backs out without a choice, which covers the path where the picker returns no
		// result.
		if (radioButton != 0)
			((RadioButton) picker.findViewById(radioButton)).setChecked(true);
		picker.onBackPressed();
		// Hands the picker's result code and data to the editor, as onActivityResult would receive
		// them.
		shadowOf(editor).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		return started;
	}

	@Test
	public void themePickIsAppliedAndKept() {
		Editor editor = Robolectric.setupActivity(Editor.class);
		EditText e1 = text(editor);
		int before = e1.getCurrentTextColor();
		Intent started = pick(editor, Editor_theme.class, R.id.item4, 0);
		// Loadtc carries the current text colour as #RRGGBB. The mask drops the alpha byte before
		// formatting, so 0xFF000000 becomes #000000.
		assertEquals(String.format("#%06X", 0xFFFFFF & before), started.getStringExtra("Loadtc"));
		assertEquals(before, e1.getCurrentTextColor());

		// radioButton7 gives white text on black, and the choice carries over into a new Editor.
		pick(editor, Editor_theme.class, R.id.item4, R.id.radioButton7);
		assertEquals(Color.WHITE, e1.getCurrentTextColor());
		assertEquals(Color.BLACK, ((ColorDrawable) e1.getBackground()).getColor());
		assertEquals(Color.WHITE, text(Robolectric.setupActivity(Editor.class)).getCurrentTextColor());
	}

	@Test
	public void textSizePickIsAppliedAndKept() {
		Editor editor = Robolectric.setupActivity(Editor.class);
		EditText e1 = text(editor);
		float before = e1.getTextSize();
		pick(editor, Editor_text_size.class, R.id.item5, 0);
		assertEquals(before, e1.getTextSize(), 0.01f);

		pick(editor, Editor_text_size.class, R.id.item5, R.id.radioButton4);
		// Text size is compared in pixels, so the 22 sp expected from radioButton4 is converted
		// with the test display's metrics.
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, editor.getResources().getDisplayMetrics());
		assertEquals(size, e1.getTextSize(), 0.01f);
		assertEquals(size, text(Robolectric.setupActivity(Editor.class)).getTextSize(), 0.01f);
	}
}
