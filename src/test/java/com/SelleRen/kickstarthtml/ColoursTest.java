/*
 * Robolectric tests for the colour tab and its two converters. They drive the views directly and
 * read the results back from text views, backgrounds, the clipboard and toasts. The converters are
 * called through their public click handlers with a null view.
 */
package com.SelleRen.kickstarthtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColoursTest {

	private static int background(View view) {
		// Works only for views whose background is a plain colour; any other drawable throws a
		// ClassCastException.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	private static String clipboard(Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Returns null when nothing has been copied, which lets the test show that a cancelled
		// pick left the clipboard untouched.
		return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
	}

	private static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void type(View screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	@Test
	public void pickerOkShowsPaintsAndCopiesTheColour() {
		Tab3 tab3 = Robolectric.setupActivity(Tab3.class);
		View screen = tab3.getWindow().getDecorView();
		// The first round presses the negative button, so the code text stays empty and nothing is
		// copied.
		tab3.findViewById(R.id.Button2).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// AlertDialog delivers button clicks through posted messages, so the main looper must be
		// idled before the handler's effects can be asserted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", text(screen, R.id.textView5));
		assertNull(clipboard(tab3));

		tab3.findViewById(R.id.Button2).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The accepted colour, blue here, has its code shown in upper case and fills both the
		// swatch and the sample's text colour. The sample is put on white, the code is copied and
		// a toast confirms it.
		assertEquals("#0000FF", text(screen, R.id.textView5));
		assertEquals(Color.BLUE, background(tab3.findViewById(R.id.textView6)));
		TextView sample = (TextView) tab3.findViewById(R.id.textView4);
		assertEquals(Color.BLUE, sample.getCurrentTextColor());
		assertEquals(Color.WHITE, background(sample));
		assertEquals("#0000FF", clipboard(tab3));
		assertEquals("Color Copied To ClipBoard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void longPressCopiesTheShownCode() {
		Tab3 tab3 = Robolectric.setupActivity(Tab3.class);
		TextView code = (TextView) tab3.findViewById(R.id.textView5);
		// Lower-case text comes out in upper case on the clipboard, so the long-press handler
		// normalises the code instead of copying it as shown.
		code.setText("#ab12cd");
		code.performLongClick();
		assertEquals("#AB12CD", clipboard(tab3));
	}

	@Test
	public void rgbToHex() {
		RGB_HEX rgb = Robolectric.setupActivity(RGB_HEX.class);
		View screen = rgb.getWindow().getDecorView();
		((SeekBar) rgb.findViewById(R.id.seekBar1)).setProgress(255);
		assertEquals("255", text(screen, R.id.editText3));
		type(screen, R.id.editText4, "128");
		type(screen, R.id.editText2, "10");
		rgb.convertRGB_H(null);
		// Trace: 255, 128 and 10 give FF, 80 and 0A, shown after two leading spaces. The swatch
		// gets the same colour fully opaque, and textView4 becomes visible.
		assertEquals("  #FF800A", text(screen, R.id.textView16));
		assertEquals(0xFFFF800A, background(rgb.findViewById(R.id.textView3)));
		assertEquals(View.VISIBLE, rgb.findViewById(R.id.textView4).getVisibility());

		// 300 is out of range, so converting leaves the previous result in place.
		type(screen, R.id.editText3, "300");
		rgb.convertRGB_H(null);
		assertEquals("  #FF800A", text(screen, R.id.textView16));

		// An empty green field gives a toast naming that channel instead of a result.
		type(screen, R.id.editText4, "");
		rgb.convertRGB_H(null);
		assertEquals("Please Enter Green Value", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void hexToRgb() {
		HEX_RGB hex = Robolectric.setupActivity(HEX_RGB.class);
		View screen = hex.getWindow().getDecorView();
		// With or without the leading #, and in either case, 3366CC parses to 51, 102 and 204,
		// which are 0x33, 0x66 and 0xCC.
		for (String input : new String[] { "#3366CC", "3366cc" }) {
			type(screen, R.id.editText1, input);
			hex.convertH_RGB(null);
			assertEquals("  51", text(screen, R.id.textView4));
			assertEquals("  102", text(screen, R.id.textView6));
			assertEquals("  204", text(screen, R.id.textView8));
			assertEquals(0xFF3366CC, background(hex.findViewById(R.id.textView10)));
		}

		type(screen, R.id.editText1, "");
		hex.convertH_RGB(null);
		assertEquals("Please Enter HEX Value", ShadowToast.getTextOfLatestToast());
		// A short code, a seven-digit code, a doubled # and a # in mid-string all get the same
		// error toast. The toast is reset before each input so every input is checked on its own.
		for (String input : new String[] { "#3366", "#3366CCD", "##3366C", "33#66CC", "3366CCD" }) {
			ShadowToast.reset();
			type(screen, R.id.editText1, input);
			hex.convertH_RGB(null);
			assertEquals(input, "Invalid HEX Input", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void menuOpensTheConverters() {
		Tab3 tab3 = Robolectric.setupActivity(Tab3.class);
		shadowOf(tab3).clickMenuItem(R.id.item2);
		// getNextStartedActivity consumes the intent it returns, so the second check sees only the
		// second start.
		assertEquals(RGB_HEX.class.getName(), shadowOf(tab3).getNextStartedActivity().getComponent().getClassName());
		shadowOf(tab3).clickMenuItem(R.id.item3);
		assertEquals(HEX_RGB.class.getName(), shadowOf(tab3).getNextStartedActivity().getComponent().getClassName());
	}
}
