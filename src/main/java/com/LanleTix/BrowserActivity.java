package com.LanleTix;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The web screen: one WebView that loads getUrl(). Started by the search button, it shows a web search
 * for the "web" extra; each tile screen extends it and names its own address.
 */
public class BrowserActivity extends AppCompatActivity {
	
	private WebView webview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.browser);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = (WebView) findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// Any WebViewClient keeps the pages inside webview1.
		webview1.setWebViewClient(new WebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl(getUrl());
	}
	
	protected String getUrl() {
		return search(getIntent().getStringExtra("web"));
	}
	
	protected static String search(String _text) {
		return "https://www.google.com/search?q=" + _text;
	}
}
