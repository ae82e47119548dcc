/*
 * Walks the app from the splash to the main screen and prints each tab's label, asserting nothing.
 * Frames are paused so the splash's animations do not loop. The loop keeps raising the tab index
 * until getCurrentTabTag turns null past the last tab, which MainActivityTest checks.
 */
package com.SelleRen.kickstarthtml;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app in its host, Robolectric: the splash, then the screen it opens, printed as its
 * class and tab labels. Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void launch() throws Exception {
		ShadowChoreographer.setPaused(true);
		MainActivity splash = Robolectric.setupActivity(MainActivity.class);
		MainActivityTest.waitForSplash(splash);
		// The splash's own started intent is reused, so A1 starts exactly as the splash starts it.
		A1 main = Robolectric.buildActivity(A1.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		System.out.println("Screen: " + main.getClass().getName());
		TabHost tabs = main.getTabHost();
		for (int i = 0; tabs.getCurrentTabTag() != null; tabs.setCurrentTab(++i)) {
			System.out.println("Tab " + (i + 1) + ": " + shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel());
		}
	}
}
