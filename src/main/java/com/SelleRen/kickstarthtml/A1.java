/*
 * Builds the main screen as a tab host in which each tab runs its own activity from an explicit
 * Intent. Tabs keep the order they are added in, so index 0 is lessons, 1 is tags and 2 is
 * colours, and MainActivityTest checks that order.
 */
package com.SelleRen.kickstarthtml;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The main screen: one tab each for the lessons, the tag index and the colours.
 */
public class A1 extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each tab's tag is the value getCurrentTabTag returns once that tab is selected.
		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("lessons").setIndicator("Lessons")
				.setContent(new Intent(this, Tab1.class)));
		tabHost.addTab(tabHost.newTabSpec("tags").setIndicator("Tag Index")
				.setContent(new Intent(this, Tab2.class)));
		tabHost.addTab(tabHost.newTabSpec("colours").setIndicator("Colours")
				.setContent(new Intent(this, Tab3.class)));
	}
}
