/*
 * Shows the bundled page chtext40.html in one WebView and gives its scripts an ok.tryitout()
 * bridge that opens a "Try it out" dialog. The dialog is built once by onCreateDialog. It takes
 * HTML typed into an EditText and renders it in the dialog's own WebView when the update button is
 * pressed, and a second button dismisses it.
 */
package com.SelleRen.kickstarthtml;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

@SuppressLint("SetJavaScriptEnabled")
public class Text5 extends Activity {
	
	WebView wv1;
	String string_tryitout ="";
	static final int CUSTOM_DIALOG_ID  = 0;
	WebView output_tryitout;
	EditText customDialog_EditText;
	TextView customDialog_TextView;
	ImageButton customDialog_Dismiss,customDialog_Update;
	    @SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_text5);
			
	        wv1 = (WebView) findViewById(R.id.webView1);
			wv1.getSettings().setPluginState(WebSettings.PluginState.ON);			
			wv1.getSettings().setJavaScriptEnabled(true);
			wv1.setWebViewClient(new WebViewClient());
			wv1.getSettings().setJavaScriptEnabled(true);
	        wv1.getSettings().setDomStorageEnabled(true); 
	        wv1.loadUrl("file:///android_asset/chtext/chtext40.html");
	        
	        // Bridge calls come in off the UI thread, so showDialog is posted with runOnUiThread.
	        wv1.addJavascriptInterface(new Object(){
	            public void tryitout(){
	        		runOnUiThread(new Runnable() { public void run() { showDialog(CUSTOM_DIALOG_ID); } });
	        	}
	        }, "ok");
	        
	    }
@Override
	    protected Dialog onCreateDialog(int id) {
			// Only CUSTOM_DIALOG_ID builds a dialog, and other ids return null. The Activity
			// caches the result, so the text is cleared only on first creation and typed text
			// stays between openings.
			Dialog dialog = null;
			switch(id) {
			case CUSTOM_DIALOG_ID:
				dialog = new Dialog(Text5.this);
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
						// Replaces the dialog's output with the typed text parsed as UTF-8 HTML,
						// using empty base and history URLs.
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
	     * Field initializer runs when the activity is constructed, before any dialog can attach
	     * it; dismissDialog keeps the managed dialog for reuse.
	     */
	    private View.OnClickListener customDialog_DismissOnClickListener = new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				dismissDialog(CUSTOM_DIALOG_ID);
			}
		};
}
