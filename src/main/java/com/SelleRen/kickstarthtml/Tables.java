/*
 * Shows two local HTML lesson pages about tables in a ViewFlipper. It opens on the page picked by
 * the first character of the "chtables" intent extra and moves between pages on horizontal flings.
 * Both pages run JavaScript and get an object named "ok" whose tryitout method opens a managed
 * "Try it out" dialog. In that dialog the user types HTML, and the update button renders it in the
 * dialog's own WebView.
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
public class Tables extends Activity implements GestureDetector.OnGestureListener{
	GestureDetector detector;
	/**
	 * This one id ties showDialog, dismissDialog and onCreateDialog together.
	 */
	static final int CUSTOM_DIALOG_ID = 0;
	WebView wv1,wv2,output_tryitout;
	ViewFlipper viewFlipper;
	String string_tryitout="";
	EditText customDialog_EditText;
	TextView customDialog_TextView;
	ImageButton customDialog_Update, customDialog_Dismiss;
	/**
	 * dismissDialog hides the managed dialog but keeps it, so the next showDialog reuses the same
	 * instance and its typed text.
	 */
	private View.OnClickListener customDialog_DismissOnClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			dismissDialog(CUSTOM_DIALOG_ID);

		}};
		
		
		/**
		 * These are fling limits in pixels and pixels per second: horizontal travel must exceed
		 * 120, vertical drift must stay within 250, and horizontal speed must exceed 200.
		 */
		private static final int SWIPE_MIN_DISTANCE = 120;
		private static final int SWIPE_MAX_OFF_PATH = 250;
		private static final int SWIPE_THRESHOLD_VELOCITY = 200;
		
	@SuppressLint({"JavascriptInterface","SetJavaScriptEnabled"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is its own listener; onFling is the only callback that acts.
		detector = new GestureDetector(this);
		
		setContentView(R.layout.activity_tables);
		wv1 = (WebView) findViewById(R.id.webView1);
		wv1.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv1.getSettings().setJavaScriptEnabled(true);
		wv1.setWebViewClient(new WebViewClient());
		wv1.getSettings().setJavaScriptEnabled(true);
		wv1.getSettings().setDomStorageEnabled(true);
		wv1.loadUrl("file:///android_asset/chtables/chtables00.html");
		
		wv2 = (WebView) findViewById(R.id.webView2);
		wv2.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv2.getSettings().setJavaScriptEnabled(true);
		wv2.setWebViewClient(new WebViewClient());
		wv2.getSettings().setJavaScriptEnabled(true);
		wv2.getSettings().setDomStorageEnabled(true); 
		wv2.loadUrl("file:///android_asset/chtables/chtables01.html");

		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		Intent intent = getIntent();
		// Callers must pass a non-empty extra; a first character of '0' or '1' picks the page, and
		// any other character leaves the flipper on its default child.
		String chapter = intent.getStringExtra("chtables");

		switch (chapter.charAt(0))
		{
			case '0':
				viewFlipper.setDisplayedChild(0);
				break;
			case '1':
				viewFlipper.setDisplayedChild(1);
				break;
		}
		// A page calls ok.tryitout() from JavaScript. Bridge calls arrive off the UI thread, so
		// showDialog is posted with runOnUiThread.
		wv1.addJavascriptInterface(new Object()
    	{
    		public void tryitout()
    		{
    			runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
    		}
    	}, "ok");
		
		wv2.addJavascriptInterface(new Object()
    	{
    		public void tryitout()
    		{
    			runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
    		}
    	}, "ok");
		
	}
	//Fling Gesture
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The super call still delivers touches to the WebViews so they scroll and take taps; the
		// detector then sees the same event to spot flings, and its result is returned.
		super.dispatchTouchEvent(ev);
		return detector.onTouchEvent(ev);
	}


	@Override
	public boolean onTouchEvent(MotionEvent me) {
		return detector.onTouchEvent(me);
	}
	
	public boolean onDown(MotionEvent arg0) {
		return false;
	}
	public void onShowPress(MotionEvent arg0) {
		
	}
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
		return false;
	}
	public void onLongPress(MotionEvent arg0) {
		
	}
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		try {
			// A swipe that drifts more than 250 px vertically is ignored.
			if(Math.abs(e1.getY()-e2.getY()) > SWIPE_MAX_OFF_PATH )
				return false;
			//right to left
			if(e1.getX()-e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY )
			{
				// For example, a finger moving from x=500 to x=300 (200 > 120) at velocityX -900
				// brings the next page in from the right over 600 ms, while the old page leaves in
				// 200 ms.
				viewFlipper.setInAnimation(this, R.anim.in_from_right);
				viewFlipper.getInAnimation().setDuration(600);
				viewFlipper.setOutAnimation(this, R.anim.out_to_left);
				viewFlipper.getOutAnimation().setDuration(200);
				viewFlipper.showNext();
				
			} // Left to right
			else if(e2.getX()-e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY )
			{
				viewFlipper.setInAnimation(this, R.anim.in_from_left);
				viewFlipper.getInAnimation().setDuration(600);
				viewFlipper.setOutAnimation(this, R.anim.out_to_right);
				viewFlipper.getOutAnimation().setDuration(200);
				viewFlipper.showPrevious();
				
			}
		} catch (Exception e) {
		}
				// The fling is always reported as unhandled, and any exception in the block is
				// swallowed and also ends here.
				return false;
	}
	
    @Override
    protected Dialog onCreateDialog(int id) {
      Dialog dialog = null;
      
      switch(id) {
        case CUSTOM_DIALOG_ID:
           // This runs only the first time the id is shown; after that showDialog reuses this
           // dialog, so the editor is cleared only here.
           dialog = new Dialog(Tables.this);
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
					
					// With an empty base URL and text/html, the typed markup renders as a
					// standalone page in the dialog's WebView.
					output_tryitout.loadDataWithBaseURL("",string_tryitout,"text/html", "UTF-8", "");
				}});
           customDialog_Dismiss.setOnClickListener(customDialog_DismissOnClickListener);
         break;

      }
     return dialog;
    }
}
