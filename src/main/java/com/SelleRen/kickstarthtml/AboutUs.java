/*
 * Inflates activity_about_us in onCreate and has no other behaviour.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name, its version and what it offers.
 */
public class AboutUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
	}
}
