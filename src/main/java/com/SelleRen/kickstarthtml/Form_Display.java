/*
 * Shows nineteen local HTML pages as children of a ViewFlipper and lets the user move between them
 * with horizontal swipes. onCreate loads each WebView from the app's assets with the same
 * settings, then reads the "chforms" string extra to pick which page is shown first. Every touch
 * goes through the normal view hierarchy and also to a GestureDetector, whose onFling callback
 * animates the flipper to the next or previous page. The detector, the flipper and the WebView
 * fields are all set in onCreate and must exist before the first touch arrives.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewFlipper;

public class Form_Display extends Activity implements GestureDetector.OnGestureListener {

	/**
	 * Each of these nineteen WebViews holds one page from the chforms asset folder; each is loaded
	 * once in onCreate and stays loaded while the activity lives, so flipping back to a page does
	 * not reload it.
	 */
	WebView wv1;
	WebView wv2;
	WebView wv3;
	WebView wv4;
	WebView wv5;
	WebView wv6;
	WebView wv7;
	WebView wv8;
	WebView wv9;
	WebView wv10;
	WebView wv11;
	WebView wv12;
	WebView wv13;
	WebView wv14;
	WebView wv15;
	WebView wv16;
	WebView wv17;
	WebView wv18;
	WebView wv19;
	/**
	 * Parent of the pages; onCreate's switch and onFling both change which child it shows, and its
	 * child count sets the valid indexes.
	 */
	ViewFlipper viewFlipper;
	
	/**
	 * Fling limits: a swipe must travel more than 120 px sideways, drift no more than 250 px
	 * vertically, and reach more than 200 px per second horizontally, the unit GestureDetector
	 * reports velocity in.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	GestureDetector detector;
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The detector takes this activity as its listener, so the onDown through onFling methods
        // below receive its callbacks; it must be set before dispatchTouchEvent runs, because that
        // method uses it without a null check.
        detector = new GestureDetector(this); 
		setContentView(R.layout.activity_form__display);
		
		// Every WebView here gets the same setup: plugins on, JavaScript and DOM storage enabled,
		// and a plain WebViewClient so links open inside the view rather than in an outside
		// browser; the page is read from the app's assets folder.
		wv1 = (WebView) findViewById(R.id.webView1);
	    wv1.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv1.getSettings().setJavaScriptEnabled(true);
	    wv1.setWebViewClient(new WebViewClient());
	    wv1.getSettings().setJavaScriptEnabled(true);
	    wv1.getSettings().setDomStorageEnabled(true);
	    wv1.loadUrl("file:///android_asset/chforms/chform00.html");

		wv2 = (WebView) findViewById(R.id.webView2);
	    wv2.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv2.getSettings().setJavaScriptEnabled(true);
	    wv2.setWebViewClient(new WebViewClient());
	    wv2.getSettings().setJavaScriptEnabled(true);
	    wv2.getSettings().setDomStorageEnabled(true);
	    wv2.loadUrl("file:///android_asset/chforms/chform10.html");
	    
		wv3 = (WebView) findViewById(R.id.webView3);
	    wv3.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv3.getSettings().setJavaScriptEnabled(true);
	    wv3.setWebViewClient(new WebViewClient());
	    wv3.getSettings().setJavaScriptEnabled(true);
	    wv3.getSettings().setDomStorageEnabled(true);
	    wv3.loadUrl("file:///android_asset/chforms/chform20.html");		

		wv4 = (WebView) findViewById(R.id.webView4);
	    wv4.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv4.getSettings().setJavaScriptEnabled(true);
	    wv4.setWebViewClient(new WebViewClient());
	    wv4.getSettings().setJavaScriptEnabled(true);
	    wv4.getSettings().setDomStorageEnabled(true);
	    wv4.loadUrl("file:///android_asset/chforms/chform3000.html");	    

		wv5 = (WebView) findViewById(R.id.webView5);
	    wv5.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv5.getSettings().setJavaScriptEnabled(true);
	    wv5.setWebViewClient(new WebViewClient());
	    wv5.getSettings().setJavaScriptEnabled(true);
	    wv5.getSettings().setDomStorageEnabled(true);
	    wv5.loadUrl("file:///android_asset/chforms/chform3001.html");

		wv6 = (WebView) findViewById(R.id.webView6);
	    wv6.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv6.getSettings().setJavaScriptEnabled(true);
	    wv6.setWebViewClient(new WebViewClient());
	    wv6.getSettings().setJavaScriptEnabled(true);
	    wv6.getSettings().setDomStorageEnabled(true);
	    wv6.loadUrl("file:///android_asset/chforms/chform3002.html");		

		wv7 = (WebView) findViewById(R.id.webView7);
	    wv7.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv7.getSettings().setJavaScriptEnabled(true);
	    wv7.setWebViewClient(new WebViewClient());
	    wv7.getSettings().setJavaScriptEnabled(true);
	    wv7.getSettings().setDomStorageEnabled(true);
	    wv7.loadUrl("file:///android_asset/chforms/chform3003.html");

		wv8 = (WebView) findViewById(R.id.webView8);
	    wv8.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv8.getSettings().setJavaScriptEnabled(true);
	    wv8.setWebViewClient(new WebViewClient());
	    wv8.getSettings().setJavaScriptEnabled(true);
	    wv8.getSettings().setDomStorageEnabled(true);
	    wv8.loadUrl("file:///android_asset/chforms/chform3004.html");

		wv9 = (WebView) findViewById(R.id.webView9);
	    wv9.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv9.getSettings().setJavaScriptEnabled(true);
	    wv9.setWebViewClient(new WebViewClient());
	    wv9.getSettings().setJavaScriptEnabled(true);
	    wv9.getSettings().setDomStorageEnabled(true);
	    wv9.loadUrl("file:///android_asset/chforms/chform3005.html");

		wv10 = (WebView) findViewById(R.id.webView10);
	    wv10.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv10.getSettings().setJavaScriptEnabled(true);
	    wv10.setWebViewClient(new WebViewClient());
	    wv10.getSettings().setJavaScriptEnabled(true);
	    wv10.getSettings().setDomStorageEnabled(true);
	    wv10.loadUrl("file:///android_asset/chforms/chform3010.html");
	    
		wv11 = (WebView) findViewById(R.id.webView11);
	    wv11.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv11.getSettings().setJavaScriptEnabled(true);
	    wv11.setWebViewClient(new WebViewClient());
	    wv11.getSettings().setJavaScriptEnabled(true);
	    wv11.getSettings().setDomStorageEnabled(true);
	    wv11.loadUrl("file:///android_asset/chforms/chform3020.html");
	    
		wv12 = (WebView) findViewById(R.id.webView12);
	    wv12.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv12.getSettings().setJavaScriptEnabled(true);
	    wv12.setWebViewClient(new WebViewClient());
	    wv12.getSettings().setJavaScriptEnabled(true);
	    wv12.getSettings().setDomStorageEnabled(true);
	    wv12.loadUrl("file:///android_asset/chforms/chform3030.html");
	    
		wv13 = (WebView) findViewById(R.id.webView13);
	    wv13.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv13.getSettings().setJavaScriptEnabled(true);
	    wv13.setWebViewClient(new WebViewClient());
	    wv13.getSettings().setJavaScriptEnabled(true);
	    wv13.getSettings().setDomStorageEnabled(true);
	    wv13.loadUrl("file:///android_asset/chforms/chform3040.html");
	    
		wv14 = (WebView) findViewById(R.id.webView14);
	    wv14.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv14.getSettings().setJavaScriptEnabled(true);
	    wv14.setWebViewClient(new WebViewClient());
	    wv14.getSettings().setJavaScriptEnabled(true);
	    wv14.getSettings().setDomStorageEnabled(true);
	    wv14.loadUrl("file:///android_asset/chforms/chform3050.html");
	    
		wv15 = (WebView) findViewById(R.id.webView15);
	    wv15.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv15.getSettings().setJavaScriptEnabled(true);
	    wv15.setWebViewClient(new WebViewClient());
	    wv15.getSettings().setJavaScriptEnabled(true);
	    wv15.getSettings().setDomStorageEnabled(true);
	    wv15.loadUrl("file:///android_asset/chforms/chform3060.html");
	    
		wv16 = (WebView) findViewById(R.id.webView16);
	    wv16.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv16.getSettings().setJavaScriptEnabled(true);
	    wv16.setWebViewClient(new WebViewClient());
	    wv16.getSettings().setJavaScriptEnabled(true);
	    wv16.getSettings().setDomStorageEnabled(true);
	    wv16.loadUrl("file:///android_asset/chforms/chform3070.html");
	    
		wv17 = (WebView) findViewById(R.id.webView17);
	    wv17.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv17.getSettings().setJavaScriptEnabled(true);
	    wv17.setWebViewClient(new WebViewClient());
	    wv17.getSettings().setJavaScriptEnabled(true);
	    wv17.getSettings().setDomStorageEnabled(true);
	    wv17.loadUrl("file:///android_asset/chforms/chform3080.html");
	    
		wv18 = (WebView) findViewById(R.id.webView18);
	    wv18.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv18.getSettings().setJavaScriptEnabled(true);
	    wv18.setWebViewClient(new WebViewClient());
	    wv18.getSettings().setJavaScriptEnabled(true);
	    wv18.getSettings().setDomStorageEnabled(true);
	    wv18.loadUrl("file:///android_asset/chforms/chform3090.html");
	    
		wv19 = (WebView) findViewById(R.id.webView19);
	    wv19.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv19.getSettings().setJavaScriptEnabled(true);
	    wv19.setWebViewClient(new WebViewClient());
	    wv19.getSettings().setJavaScriptEnabled(true);
	    wv19.getSettings().setDomStorageEnabled(true);
	    wv19.loadUrl("file:///android_asset/chforms/chform301000.html");
	    
		   // The flipper must be found before the switch below, which sets its first displayed
		   // child.
		   viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		    // The extra must be a decimal integer string; Integer.parseInt throws if it is missing
		    // (null) or not numeric, and that exception is not caught here.
		    String chapter = getIntent().getStringExtra("chforms");
	        int x = Integer.parseInt( chapter );     
	        // Cases 0 through 18 each show the child with the same index, for example "7" shows
	        // child 7; any other number falls to default and leaves the flipper on the child it
	        // already shows, which after inflation is the first.
	        switch( x ) {
	            case 0:
	                viewFlipper.setDisplayedChild( 0 );
					break;
	            case 1:
	                viewFlipper.setDisplayedChild( 1 );
					break;
	            case 2:
	                viewFlipper.setDisplayedChild( 2 );
					break;
	            case 3:
	                viewFlipper.setDisplayedChild( 3 );
					break;
	            case 4:
	                viewFlipper.setDisplayedChild( 4 );
					break;
	            case 5:
	                viewFlipper.setDisplayedChild( 5 );
					break;
	            case 6:
	                viewFlipper.setDisplayedChild( 6 );
					break;
	            case 7:
	                viewFlipper.setDisplayedChild( 7 );
					break;
	            case 8:
	                viewFlipper.setDisplayedChild( 8 );
					break;
	            case 9:
	                viewFlipper.setDisplayedChild( 9 );
					break;
					
	            case 10:
	                viewFlipper.setDisplayedChild( 10 );
					break;
	            case 11:
	                viewFlipper.setDisplayedChild( 11 );
					break;
	            case 12:
	                viewFlipper.setDisplayedChild( 12 );
					break;
	            case 13:
	                viewFlipper.setDisplayedChild( 13 );
					break;
	            case 14:
	                viewFlipper.setDisplayedChild( 14 );
					break;
	            case 15:
	                viewFlipper.setDisplayedChild( 15 );
					break;
	            case 16:
	                viewFlipper.setDisplayedChild( 16 );
					break;
					
	            case 17:
	                viewFlipper.setDisplayedChild( 17 );
					break;
					
	            case 18:
	                viewFlipper.setDisplayedChild( 18 );
					break;
					
	            default:
	            	break;
	        }//end of switch( x )
	        		   
	}//end of oncreate

	
	/**
	 * Runs the normal dispatch first so the WebViews still scroll and take input, then gives the
	 * same event to the detector; the value returned is the detector's result, not whether a view
	 * consumed the event.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		super.dispatchTouchEvent(ev);
		return detector.onTouchEvent(ev);
	}
	

	/**
	 * Reached for touches that no child view consumed; these are also passed to the detector.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}
	
	/**
	 * onFling is the only callback that acts; this one and the other callbacks below are empty or
	 * return false, reporting the event as not consumed.
	 */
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

	/**
	 * Decides the page change from the start and end points of the gesture. Example: down at (400,
	 * 300), up at (200, 350), velocityX -900: vertical drift 50 is within 250, leftward travel 200
	 * exceeds 120, and speed 900 exceeds 200, so the next page slides in from the right.
	 */
	@Override
	public boolean onFling(final MotionEvent e1, final MotionEvent e2,
			float velocityX, float velocityY) {
		try {
			// A gesture that drifts more than 250 px vertically counts as a vertical move, not a
			// page swipe, whatever its horizontal distance.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
				return false;

			// right to left swipe
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						// The animations are set on every fling so their direction matches the
						// swipe; each duration is set after loading the animation resource and
						// overrides it, 600 ms for the page coming in and 200 ms for the page
						// going out.
						viewFlipper.setInAnimation(this, R.anim.in_from_right);
						viewFlipper.getInAnimation().setDuration(600);
						viewFlipper.setOutAnimation(this, R.anim.out_to_left);
						viewFlipper.getOutAnimation().setDuration(200);
						// On the last child, showNext wraps around to the first.
						viewFlipper.showNext();

			} // left to right swipe
			else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						viewFlipper.setInAnimation(this, R.anim.in_from_left);
						viewFlipper.getInAnimation().setDuration(600);
						viewFlipper.setOutAnimation(this, R.anim.out_to_right);
						viewFlipper.getOutAnimation().setDuration(200);			
						// On the first child, showPrevious wraps around to the last.
						viewFlipper.showPrevious();
			}
		} catch (Exception e) {
		}
		// Returns false whether or not the page changed, and also after any exception, which the
		// empty catch above discards.
		return false;

	}//end of fling


}//end of class
