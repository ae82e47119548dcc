/*
 * Shows five bundled HTML lesson pages in WebViews inside a ViewFlipper. It opens on the page
 * picked by the first character of the "chtext" intent extra and lets the user swipe horizontally
 * between pages. Every touch goes to the child views and then to a GestureDetector, whose onFling
 * moves the flipper forward or back. Scripts in four of the pages can call ok.tryitout(), which
 * posts to the UI thread and opens a managed dialog where typed HTML is rendered in a second
 * WebView. onCreateDialog builds that dialog once and wires its update and dismiss buttons.
 */
package com.SelleRen.kickstarthtml;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

@SuppressLint("SetJavaScriptEnabled")
public class Text2_Display extends Activity implements GestureDetector.OnGestureListener {
	
	/**
	 * Fed every touch from dispatchTouchEvent, with this activity as its listener; onFling is the
	 * only callback that changes anything.
	 */
	GestureDetector detector ;
    ViewFlipper viewFlipper;
    WebView wv1 , wv2 ,wv3 ,wv4,wv5;
    /**
     * Last HTML text submitted with the dialog's update button.
     */
    String string_tryitout ="";
    WebView output_tryitout;
    
    /**
     * Id passed to showDialog by all four JavaScript bridges and matched in onCreateDialog and
     * dismissDialog.
     */
    static final int CUSTOM_DIALOG_ID  = 0;
	EditText customDialog_EditText;
	ImageButton customDialog_Dismiss,customDialog_Update;
	TextView customDialog_TextView;
	
    /**
     * Fling limits in pixels and pixels per second: a swipe counts only if it moves more than 120
     * horizontally, drifts at most 250 vertically and has a horizontal speed above 200.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    @SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detector =new GestureDetector(this);
        setContentView(R.layout.activity_text2__display);
        
        wv1 = (WebView) findViewById(R.id.webView1);
		wv1.getSettings().setPluginState(WebSettings.PluginState.ON);			
		wv1.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView rather than handing URLs
		// to another app; the same setup is repeated for each of the five views.
		wv1.setWebViewClient(new WebViewClient());
		wv1.getSettings().setJavaScriptEnabled(true);
        wv1.getSettings().setDomStorageEnabled(true); 
        wv1.loadUrl("file:///android_asset/chtext/chtext10.html");
        
        wv2 = (WebView) findViewById(R.id.webView2);
		wv2.getSettings().setPluginState(WebSettings.PluginState.ON);			
		wv2.getSettings().setJavaScriptEnabled(true);
		wv2.setWebViewClient(new WebViewClient());
		wv2.getSettings().setJavaScriptEnabled(true);
        wv2.getSettings().setDomStorageEnabled(true); 
        wv2.loadUrl("file:///android_asset/chtext/chtext11.html");
		
        wv3 = (WebView) findViewById(R.id.webView3);
		wv3.getSettings().setPluginState(WebSettings.PluginState.ON);			
		wv3.getSettings().setJavaScriptEnabled(true);
		wv3.setWebViewClient(new WebViewClient());
		wv3.getSettings().setJavaScriptEnabled(true);
        wv3.getSettings().setDomStorageEnabled(true); 
        wv3.loadUrl("file:///android_asset/chtext/chtext12.html");
        
        wv4 = (WebView) findViewById(R.id.webView4);
		wv4.getSettings().setPluginState(WebSettings.PluginState.ON);			
		wv4.getSettings().setJavaScriptEnabled(true);
		wv4.setWebViewClient(new WebViewClient());
		wv4.getSettings().setJavaScriptEnabled(true);
        wv4.getSettings().setDomStorageEnabled(true); 
        wv4.loadUrl("file:///android_asset/chtext/chtext13.html");
        
        wv5 = (WebView) findViewById(R.id.webView5);
		wv5.getSettings().setPluginState(WebSettings.PluginState.ON);			
		wv5.getSettings().setJavaScriptEnabled(true);
		wv5.setWebViewClient(new WebViewClient());
		wv5.getSettings().setJavaScriptEnabled(true);
        wv5.getSettings().setDomStorageEnabled(true); 
        wv5.loadUrl("file:///android_asset/chtext/chtext14.html");
		
        viewFlipper = (ViewFlipper)this.findViewById(R.id.viewFlipper1);
        // The caller must supply a non-empty extra: a missing one makes charAt throw on null, and
        // an empty one throws an index error.
        String loadPage = getIntent().getStringExtra("chtext");
		
        // Only the first character is read, so "3" and "3x" both show child 3; a first character
        // outside 0–4 leaves the flipper on its layout default.
        switch (loadPage.charAt(0)) {
        case '0':
        	viewFlipper.setDisplayedChild(0);
			break;
        case '1':
        	viewFlipper.setDisplayedChild(1);
        	break;
        case '2':
        	viewFlipper.setDisplayedChild(2);
        	break;
        case '3':
        	viewFlipper.setDisplayedChild(3);
        	break;
        case '4':
        	viewFlipper.setDisplayedChild(4);
        	break;
        
        }
        // Exposes tryitout to page scripts under the name ok; wv2 gets no such bridge. Bridge
        // calls arrive off the UI thread, so showDialog is posted with runOnUiThread.
        wv1.addJavascriptInterface(new Object(){
        public void tryitout(){
    		runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
    	}
    }, "ok");
    wv3.addJavascriptInterface(new Object(){
        public void tryitout(){
    		runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
    	}
    }, "ok");    
    wv4.addJavascriptInterface(new Object(){
        public void tryitout(){
    		runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
    	}
    }, "ok");    
    wv5.addJavascriptInterface(new Object(){
        public void tryitout(){
    		runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
    	}
    }, "ok");
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	    // Children get the event first so the WebViews still scroll and take taps, but the value
	    // returned is the detector's, not the super call's.
	    super.dispatchTouchEvent(ev);
	    return detector.onTouchEvent(ev);
	}	
	@Override
	public boolean onTouchEvent(MotionEvent me) {
		// Reached through super.dispatchTouchEvent when no view consumes the event.
		return detector.onTouchEvent(me);
	}
	@Override
	public boolean onDown(MotionEvent arg0) {
		// Returning false does not block onFling, because dispatchTouchEvent feeds the detector
		// every event regardless.
		return false;
	}
	@Override
	public void onShowPress(MotionEvent arg0) {
		
	}
	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}
	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}
	@Override
	public void onLongPress(MotionEvent arg0) {
		
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		try {
			// Rejects mostly vertical swipes: a move from (400,300) to (200,600) drifts 300, which
			// is more than 250, so it is ignored.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;

	        // right to left swipe
	        if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
	        	// Example: moving from x=400 to x=200 at velocityX -900 gives 200 > 120 and 900 >
	        	// 200, so the next page slides in from the right over 600 ms while the old one
	        	// leaves in 200 ms.
	        	viewFlipper.setInAnimation(this, R.anim.in_from_right);
				viewFlipper.getInAnimation().setDuration(600);
		        viewFlipper.setOutAnimation(this, R.anim.out_to_left);
		        viewFlipper.getOutAnimation().setDuration(200);
                viewFlipper.showNext();
	        }  else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
	        	// Mirror case for a left-to-right swipe; ViewFlipper wraps around, so swiping back
	        	// from the first page shows the last one.
	        	viewFlipper.setInAnimation(this, R.anim.in_from_left);
	            viewFlipper.getInAnimation().setDuration(600);
                viewFlipper.setOutAnimation(this, R.anim.out_to_right);
                viewFlipper.getOutAnimation().setDuration(200);
                viewFlipper.showPrevious();
	        }
		} catch (Exception e) {
		}
		// Always reports the fling as unhandled; any exception in the handling above is caught
		// first.
		return false;
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		// Returns null for any id other than CUSTOM_DIALOG_ID. The Activity calls this only the
		// first time an id is shown and then reuses the dialog, so the lookups and the text
		// clearing run once and typed text stays between openings.
		Dialog dialog = null;
		switch(id) {
		case CUSTOM_DIALOG_ID:
			dialog = new Dialog(Text2_Display.this);
			dialog.setContentView(R.layout.tryitout);
			dialog.setTitle("Try it out");
			customDialog_EditText = (EditText)dialog.findViewById(R.id.editText1_try);
			customDialog_Dismiss = (ImageButton)dialog.findViewById(R.id.dialogdismiss);
			customDialog_EditText.setText("");
			customDialog_Update = (ImageButton)dialog.findViewById(R.id.aaa);
			output_tryitout = (WebView)dialog.findViewById(R.id.outputdiag);
			customDialog_Update.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					string_tryitout = customDialog_EditText.getText().toString();
					// Renders the typed markup as a UTF-8 HTML document with empty base and
					// history URLs, so each press replaces the previous output.
					output_tryitout.loadDataWithBaseURL("",
							string_tryitout,
					        "text/html", "UTF-8", "");
				}
			});
			customDialog_Dismiss.setOnClickListener(customDialog_DismissOnClickListener);
			break;
		}
		return dialog;
	}
	
    /**
     * Built as a field initializer, so it exists before onCreateDialog attaches it; dismissDialog
     * hides the managed dialog but keeps it for the next showDialog.
     */
    private View.OnClickListener customDialog_DismissOnClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View arg0) {
			dismissDialog(CUSTOM_DIALOG_ID);
		}
	};
}
