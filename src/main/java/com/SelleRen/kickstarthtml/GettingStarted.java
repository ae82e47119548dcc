/*
 * Shows three lesson pages from the bundled assets, one WebView each, inside a ViewFlipper, and
 * opens on the page picked by the first character of the "chgs" intent extra. Every touch is
 * passed to the views and also to the GestureDetector. The detector calls onFling, which flips the
 * pages on a long, fast, mostly horizontal swipe. The other gesture callbacks do nothing.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewFlipper;

public class GettingStarted extends Activity implements OnGestureListener {
	
	GestureDetector detector;
	ViewFlipper viewFlipper;
	/**
	 * A fling must travel more than this many pixels sideways to count as a page swipe.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	/**
	 * If the finger drifts more than this many pixels up or down, onFling ignores the gesture, so
	 * scrolling a page vertically never flips it.
	 */
	private static final int SWIPE_MAX_OFF_PATH = 250;
	/**
	 * Minimum sideways fling speed, in the pixels per second that GestureDetector reports.
	 */
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	WebView wv1;
	WebView wv2;
	WebView wv3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The activity is its own listener, and only onFling acts on what the detector reports.
		detector = new GestureDetector(this);
		setContentView(R.layout.activity_getting_started);
		
		//WebView Load ++++++++++++++++++++++++++++++++++++++++++++++++++++++
		
				wv1 = (WebView) findViewById(R.id.webView1);
				// Each page gets plugins, JavaScript and DOM storage turned on before its load
				// starts, so scripts in the asset page can run.
				wv1.getSettings().setPluginState(PluginState.ON);
				wv1.getSettings().setJavaScriptEnabled(true);
				// Setting a plain WebViewClient keeps link clicks inside this WebView rather than
				// handing them to another app.
				wv1.setWebViewClient(new WebViewClient());
				wv1.getSettings().setJavaScriptEnabled(true);
				wv1.getSettings().setDomStorageEnabled(true);
				wv1.loadUrl("file:///android_asset/chgs/chgs01.html");
				
				wv2 = (WebView) findViewById(R.id.webView2);
				wv2.getSettings().setPluginState(PluginState.ON);
				wv2.getSettings().setJavaScriptEnabled(true);
				wv2.setWebViewClient(new WebViewClient());
				wv2.getSettings().setJavaScriptEnabled(true);
				wv2.getSettings().setDomStorageEnabled(true);
				wv2.loadUrl("file:///android_asset/chgs/chgs02.html");
				
				wv3 = (WebView) findViewById(R.id.webView3);
				wv3.getSettings().setPluginState(PluginState.ON);
				wv3.getSettings().setJavaScriptEnabled(true);
				wv3.setWebViewClient(new WebViewClient());
				wv3.getSettings().setJavaScriptEnabled(true);
				wv3.getSettings().setDomStorageEnabled(true);
				wv3.loadUrl("file:///android_asset/chgs/chgs03.html");

			// HTML++++++++++++++++++++++++++++++++++++++++++++++
			
			viewFlipper = (ViewFlipper) this.findViewById(R.id.viewFlipper1);

			Intent intent = getIntent();
			// The extra must be a string with at least one character, because only its first
			// character is read.
			String chapterN = intent.getStringExtra("chgs");

			// For example, "2" shows child 2. Any other first character leaves the flipper on its
			// default child.
			switch (chapterN.charAt(0)) {
			case '0':
				viewFlipper.setDisplayedChild(0);
				break;
			case '1':
				viewFlipper.setDisplayedChild(1);
				break;
			case '2':
				viewFlipper.setDisplayedChild(2);
				break;
			}

	}
		
		//LESSON SWIPE ACTION  EKTO=========================================
		
		public boolean dispatchTouchEvent(MotionEvent e) {
			// The super call lets the WebViews handle the touch as usual. The detector still sees
			// every event, even one a child consumed, and its answer is returned.
			super.dispatchTouchEvent(e);
			return detector.onTouchEvent(e);
			
		}
		@Override
		public boolean onTouchEvent(MotionEvent arg0) {
			return detector.onTouchEvent(arg0);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {
			
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			
			try {
				// For example, a fling from y=100 to y=400 drifts 300, which is more than 250, so
				// it is ignored even if it also moves sideways.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
					return false; } // For Vertical Swipe
				
				// right to left swipe
					if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						// For example, x going from 500 to 300 is 200 > 120 pixels to the left;
						// with |velocityX| over 200 the next page slides in from the right.
						viewFlipper.setInAnimation(this, R.anim.in_from_right);
						// The durations set here replace those in the anim resources: the new page
						// enters over 600 ms and the old one leaves in 200 ms.
						viewFlipper.getInAnimation().setDuration(600L);
						viewFlipper.setOutAnimation(this, R.anim.out_to_left);
						viewFlipper.getOutAnimation().setDuration(200L);
						// showNext wraps from the last page back to the first.
						viewFlipper.showNext();
					} 
					
					// left to right swipe
					else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						viewFlipper.setInAnimation(this, R.anim.in_from_left);
						viewFlipper.getInAnimation().setDuration(600L);
						viewFlipper.setOutAnimation(this, R.anim.out_to_right);
						viewFlipper.getOutAnimation().setDuration(200L);
						// showPrevious wraps from the first page to the last.
						viewFlipper.showPrevious();
					}
					
			} 
			catch (Exception e) {
			}
			

			// This is false whether or not a page was flipped.
			return false;
			
		}
		
	}
