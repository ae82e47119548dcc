/*
 * Activity that shows one bundled HTML page, chtext20.html, in a single WebView with JavaScript,
 * DOM storage and plugins turned on.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Text3 extends Activity {
	
	WebView wv1;
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_text3);
	        
	        wv1 = (WebView) findViewById(R.id.webView1);
			wv1.getSettings().setPluginState(WebSettings.PluginState.ON);			
			wv1.getSettings().setJavaScriptEnabled(true);
			// A plain WebViewClient keeps navigation from the page inside this WebView instead of
			// leaving the app.
			wv1.setWebViewClient(new WebViewClient());
			wv1.getSettings().setJavaScriptEnabled(true);
	        wv1.getSettings().setDomStorageEnabled(true); 
	        wv1.loadUrl("file:///android_asset/chtext/chtext20.html");
	        
	    }
}
