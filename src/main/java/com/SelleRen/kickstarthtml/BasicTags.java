/*
 * Hosts seven bundled lesson pages in a ViewFlipper and starts on the page picked by the "chbasic"
 * intent extra; the user swipes between pages. Every touch also goes to a GestureDetector, and its
 * fling callback animates to the next or previous page. Five of the pages get a JavaScript object
 * named "ok" whose tryitout() opens one shared "Try it out" dialog. In that dialog, typed HTML is
 * rendered in a WebView. The dialog's views are stored in fields when it is first built and read
 * later by its click listeners.
 */
package com.SelleRen.kickstarthtml;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
public class BasicTags extends Activity implements GestureDetector.OnGestureListener {

	/**
	 * One WebView per lesson page, each loaded once in onCreate and never reloaded.
	 */
	WebView wv1;
	WebView wv2;
	WebView wv3;
	WebView wv4;
	WebView wv5;
	WebView wv6;
	WebView wv7;

	/**
	 * The preview WebView inside the dialog; it stays null until onCreateDialog first runs.
	 */
	WebView output_tryitout;
	ViewFlipper viewFlipper;
	GestureDetector detector;
	/**
	 * ID passed to showDialog and dismissDialog and matched in onCreateDialog; all three must
	 * agree.
	 */
	static final int CUSTOM_DIALOG_ID = 0;
	EditText customDialog_EditText;
	TextView customDialog_TextView; 
	ImageButton customDialog_Dismiss;
	ImageButton customDialog_Update; 
	/**
	 * Holds the HTML last rendered in the dialog; each Update tap replaces it.
	 */
	String string_tryitout = "";

	/**
	 * Fling limits in pixels and pixels per second: horizontal travel must exceed 120, vertical
	 * drift must stay within 250, and horizontal speed must exceed 200.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is its own gesture listener, so the callbacks below receive what this
		// detector recognises.
		detector = new GestureDetector(BasicTags.this);
		setContentView(R.layout.activity_basic_tags);

		wv1 = (WebView) findViewById(R.id.webView1);
		// Each page gets the same setup: plugins and JavaScript on, a WebViewClient so links stay
		// in the view, and DOM storage on.
		wv1.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv1.getSettings().setJavaScriptEnabled(true);
		wv1.setWebViewClient(new WebViewClient());
		WebSettings webSettings1 = wv1.getSettings();
		webSettings1.setJavaScriptEnabled(true);
		webSettings1.setDomStorageEnabled(true);
		wv1.loadUrl("file:///android_asset/chbasic/chbasic01.html");
		
		wv2 = (WebView) findViewById(R.id.webView2);
		wv2.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv2.getSettings().setJavaScriptEnabled(true);
		wv2.setWebViewClient(new WebViewClient());
		WebSettings webSettings2 = wv2.getSettings();
		webSettings2.setJavaScriptEnabled(true);
		webSettings2.setDomStorageEnabled(true);
		wv2.loadUrl("file:///android_asset/chbasic/chbasic02.html");
		
		wv3 = (WebView) findViewById(R.id.webView3);
		wv3.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv3.getSettings().setJavaScriptEnabled(true);
		wv3.setWebViewClient(new WebViewClient());
		WebSettings webSettings3 = wv3.getSettings();
		webSettings3.setJavaScriptEnabled(true);
		webSettings3.setDomStorageEnabled(true);
		wv3.loadUrl("file:///android_asset/chbasic/chbasic03.html");
		
		wv4 = (WebView) findViewById(R.id.webView4);
		wv4.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv4.getSettings().setJavaScriptEnabled(true);
		wv4.setWebViewClient(new WebViewClient());
		WebSettings webSettings4 = wv4.getSettings();
		webSettings4.setJavaScriptEnabled(true);
		webSettings4.setDomStorageEnabled(true);
		wv4.loadUrl("file:///android_asset/chbasic/chbasic04.html");
		
		wv5 = (WebView) findViewById(R.id.webView5);
		wv5.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv5.getSettings().setJavaScriptEnabled(true);
		wv5.setWebViewClient(new WebViewClient());
		WebSettings webSettings5 = wv5.getSettings();
		webSettings5.setJavaScriptEnabled(true);
		webSettings5.setDomStorageEnabled(true);
		wv5.loadUrl("file:///android_asset/chbasic/chbasic05.html");
		
		wv6 = (WebView) findViewById(R.id.webView6);
		wv6.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv6.getSettings().setJavaScriptEnabled(true);
		wv6.setWebViewClient(new WebViewClient());
		WebSettings webSettings6 = wv6.getSettings();
		webSettings6.setJavaScriptEnabled(true);
		webSettings6.setDomStorageEnabled(true);
		wv6.loadUrl("file:///android_asset/chbasic/chbasic06.html");
		
		wv7 = (WebView) findViewById(R.id.webView7);
		wv7.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv7.getSettings().setJavaScriptEnabled(true);
		wv7.setWebViewClient(new WebViewClient());
		WebSettings webSettings7 = wv7.getSettings();
		webSettings7.setJavaScriptEnabled(true);
		webSettings7.setDomStorageEnabled(true);
		wv7.loadUrl("file:///android_asset/chbasic/chknow.html");
		
		viewFlipper =  (ViewFlipper) this.findViewById(R.id.viewFlipper1);
		
		Intent i = getIntent();
		// The extra must hold at least one character, because only its first character is read.
		// '0' through '6' select children 0 to 6, so "3" opens child 3; any other character leaves
		// the flipper on its default child.
		String value = i.getStringExtra("chbasic");

		switch (value.charAt(0)) {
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
		case '5':
			viewFlipper.setDisplayedChild(5);
			break;
		case '6':
			viewFlipper.setDisplayedChild(6);
			break;
		default:
			break;
		}
		
		// Pages call ok.tryitout() from JavaScript to open the "Try it out" dialog
		wv2.addJavascriptInterface(new Object()
		{
			@SuppressWarnings("unused")
			public void tryitout() 
			{
				// Calls from page JavaScript do not arrive on the UI thread, so the dialog is
				// shown through runOnUiThread.
				runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
			}
		}, "ok");
		
		// wv3 through wv6 get the same bridge as wv2; wv1 and wv7 get none, so their pages cannot
		// open the dialog.
		wv3.addJavascriptInterface(new Object()
		{
			@SuppressWarnings("unused")
			public void tryitout() 
			{
				runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
			}
		}, "ok");
		
		wv4.addJavascriptInterface(new Object()
		{
			@SuppressWarnings("unused")
			public void tryitout() 
			{
				runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
			}
		}, "ok");
		
		wv5.addJavascriptInterface(new Object()
		{
			@SuppressWarnings("unused")
			public void tryitout() 
			{
				runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
			}
		}, "ok");
		
		wv6.addJavascriptInterface(new Object()
		{
			@SuppressWarnings("unused")
			public void tryitout() 
			{
				runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
			}
		}, "ok");
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// The superclass dispatches first, so child views such as the WebViews still get every
		// touch. The same event is then fed to the detector, so a fling is seen even when a child
		// consumed the touch; the detector's result becomes the return value.
		super.dispatchTouchEvent(e);
		return detector.onTouchEvent(e);
		}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Receives only touches that no child handled and passes them to the detector.
		return detector.onTouchEvent(event);
		}
	
	/**
	 * Of the gesture callbacks, only onFling acts; the others do nothing and report the event as
	 * unhandled.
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
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,float distanceY) {
		return false;
		}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		try {
			// Example: a drag from (400, 300) to (200, 350) at velocityX -900 drifts 50 vertically
			// (within 250), travels 200 leftward (over 120) and is faster than 200, so the next
			// page slides in from the right. The mirrored rightward drag shows the previous page.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
				return false;}
			else if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				// The animations are set on every fling because the direction picks the pair: the
				// incoming page animates for 600 ms and the outgoing one for 200 ms.
				viewFlipper.setInAnimation(this, R.anim.in_from_right);
				viewFlipper.getInAnimation().setDuration(600);
				viewFlipper.setOutAnimation(this, R.anim.out_to_left);
				viewFlipper.getOutAnimation().setDuration(200);
				viewFlipper.showNext();}
		    else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
		    	viewFlipper.setInAnimation(this, R.anim.in_from_left);
				viewFlipper.getInAnimation().setDuration(600);
				viewFlipper.setOutAnimation(this, R.anim.out_to_right);
				viewFlipper.getOutAnimation().setDuration(200);
				viewFlipper.showPrevious();}}
		catch (Exception e) {}

		// Any exception while flipping is caught above, and false is returned in every case.
		return false;}
	
	
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Managed dialogs are built only on the first showDialog for an ID and reused afterwards.
		// So the edit box is cleared only at creation, and typed text is still there when the
		// dialog is reopened.
		Dialog dialog = null;
		switch (id) {
		case CUSTOM_DIALOG_ID:
			dialog = new Dialog(BasicTags.this);
			dialog.setContentView(R.layout.tryitout);
			dialog.setTitle("Try it out");
			customDialog_EditText = (EditText) dialog.findViewById(R.id.editText1_try);
			customDialog_Dismiss = (ImageButton) dialog.findViewById(R.id.dialogdismiss);
			customDialog_EditText.setText("");
			customDialog_Update = (ImageButton) dialog.findViewById(R.id.aaa);
			output_tryitout = (WebView) dialog.findViewById(R.id.outputdiag);
			customDialog_Update.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					string_tryitout = customDialog_EditText.getText().toString();
					// Renders the current text as an HTML page in the dialog on each Update tap;
					// nothing is stored beyond string_tryitout.
					output_tryitout.loadDataWithBaseURL("", string_tryitout, "text/html", "UTF-8", "");
				}
			});
			customDialog_Dismiss.setOnClickListener(customDialog_DismissOnClickListener);
			break;
		}
		return dialog;
	}
	
	/**
	 * dismissDialog hides the dialog but keeps it, so the next tryitout() shows the same instance.
	 */
	private View.OnClickListener customDialog_DismissOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			dismissDialog(CUSTOM_DIALOG_ID);
		}

	};
}
