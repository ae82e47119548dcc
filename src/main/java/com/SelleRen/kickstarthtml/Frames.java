/*
 * Opens one WebView on a local frames page from the app's assets, using the same plugin,
 * JavaScript, DOM storage and in-view link settings as the form pages.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Frames extends Activity {

	WebView wv1;
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frames);
		wv1 = (WebView) findViewById(R.id.webView1);
	    wv1.getSettings().setPluginState(WebSettings.PluginState.ON);
	    wv1.getSettings().setJavaScriptEnabled(true);
	    wv1.setWebViewClient(new WebViewClient());
	    wv1.getSettings().setJavaScriptEnabled(true);
	    wv1.getSettings().setDomStorageEnabled(true);
	    wv1.loadUrl("file:///android_asset/chframes/chframes00.html");

	}

}
