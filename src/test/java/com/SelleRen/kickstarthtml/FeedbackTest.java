/*
 * Robolectric tests for the feedback form and for the lessons tab's share and about menu items.
 * The e-mail and share intents are started inside a chooser, so the tests unwrap the chooser to
 * inspect them.
 */
package com.SelleRen.kickstarthtml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	/**
	 * editText2 holds the name and editText1 the message; the send button reads both.
	 */
	private static Feedback fill(String name, String message) {
		Feedback feedback = Robolectric.setupActivity(Feedback.class);
		((EditText) feedback.findViewById(R.id.editText2)).setText(name);
		((EditText) feedback.findViewById(R.id.editText1)).setText(message);
		return feedback;
	}

	/** The intent inside the chooser the activity started last. */
	private static Intent chosen(Activity activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real intent in EXTRA_INTENT. Asserting ACTION_CHOOSER first makes
		// a direct start fail here rather than later.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void sendBuildsTheEmailWithAndWithoutDeviceInformation() {
		Feedback feedback = fill("Ann", "Great app");
		feedback.findViewById(R.id.button1).performClick();
		Intent email = chosen(feedback);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		assertArrayEquals(new String[] { "feedback@mail.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Feedback from Ann", email.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body is the name line, the feedback label, the message, and a closing line when
		// device information is off.
		assertEquals("Name :Ann\n\nFeedback :\nGreat app\n\nvia Kickstart HTML", email.getStringExtra(Intent.EXTRA_TEXT));

		// The toggle shows the device details in a toast and makes the next send put them into the
		// body in place of the closing line.
		feedback.findViewById(R.id.toggleButton1).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("DEVICE INFORMATION\n\nManufacturer: "));
		feedback.findViewById(R.id.button1).performClick();
		assertTrue(chosen(feedback).getStringExtra(Intent.EXTRA_TEXT)
				.startsWith("Name :Ann\n\nFeedback :\nGreat app\n\nDevice Information\n\nManufacturer: "));

		ShadowToast.reset();
		// textView5 shows the same device-information toast on its own, without changing the
		// toggle.
		feedback.findViewById(R.id.textView5).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("DEVICE INFORMATION"));
	}

	@Test
	public void emptyNameSendsNothingAndAsksForIt() {
		Feedback feedback = fill("", "Great app");
		// An empty name blocks sending: nothing starts, the field gets an Enter Name hint and it
		// takes focus.
		feedback.findViewById(R.id.button1).performClick();
		assertNull(shadowOf(feedback).getNextStartedActivity());
		TextView name = (TextView) feedback.findViewById(R.id.editText2);
		assertEquals("Enter Name", name.getHint().toString());
		assertTrue(name.hasFocus());
	}

	@Test
	public void shareAndAboutFromTheMenu() {
		Tab1 tab1 = Robolectric.setupActivity(Tab1.class);
		shadowOf(tab1).clickMenuItem(R.id.item2);
		Intent share = chosen(tab1);
		assertEquals("text/plain", share.getType());
		// The share text ends with the app's package id as a query parameter.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.SelleRen.kickstarthtml"));

		shadowOf(tab1).clickMenuItem(R.id.item4);
		Intent about = shadowOf(tab1).getNextStartedActivity();
		assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
		// Building AboutUs from that intent checks that it inflates without throwing.
		Robolectric.buildActivity(AboutUs.class, about).setup();
	}
}
