/*
 * Robolectric tests for the splash screen. Once its background thread's wait ends, the splash
 * starts the main screen and finishes; pressing back during the wait means nothing is started.
 * Frames are paused before each test.
 */
package com.SelleRen.kickstarthtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The splash's three animations start each other for ever: frames run only as the clock moves. */
	@Before
	public void pauseFrames() {
		ShadowChoreographer.setPaused(true);
	}

	/** Lets the splash's 3 to 5 s wait run out. */
	static void waitForSplash(MainActivity splash) throws InterruptedException {
		((Thread) ReflectionHelpers.getField(splash, "background")).join();
	}

	@Test
	public void splashStartsTheMainScreenWithThreeTabs() throws Exception {
		MainActivity splash = Robolectric.setupActivity(MainActivity.class);
		waitForSplash(splash);
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(A1.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		A1 main = Robolectric.buildActivity(A1.class, started).setup().get();
		TabHost tabs = main.getTabHost();
		Class<?>[] screens = { Tab1.class, Tab2.class, Tab3.class };
		for (int i = 0; i < screens.length; i++) {
			tabs.setCurrentTab(i);
			// Each tab's content intent names the activity it runs, in the order Tab1, Tab2, Tab3.
			Intent content = shadowOf(shadowOf(tabs).getCurrentTabSpec()).getContentAsIntent();
			assertEquals(screens[i].getName(), content.getComponent().getClassName());
		}
		// One past the last index leaves no current tag, which Launcher relies on to end its loop.
		tabs.setCurrentTab(screens.length);
		assertNull(tabs.getCurrentTabTag());
	}

	@Test
	public void backDuringTheSplashStartsNothing() throws Exception {
		MainActivity splash = Robolectric.setupActivity(MainActivity.class);
		splash.onBackPressed();
		waitForSplash(splash);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
