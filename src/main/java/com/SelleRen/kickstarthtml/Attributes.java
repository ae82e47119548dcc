/*
 * Shows one bundled HTML page, chattr01.html from the app's assets, in a WebView with JavaScript
 * and DOM storage on, and a plain WebViewClient so links open inside the view.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Attributes extends Activity {
	
	WebView wv1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attributes);
		
		wv1 = (WebView) findViewById(R.id.webView1);
		wv1.getSettings().setPluginState(WebSettings.PluginState.ON);
		wv1.getSettings().setJavaScriptEnabled(true);
		wv1.setWebViewClient(new WebViewClient());
		WebSettings webSettings = wv1.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);

		wv1.loadUrl("file:///android_asset/chattr/chattr01.html");
	}
}
