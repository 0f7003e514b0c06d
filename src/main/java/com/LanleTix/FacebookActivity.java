/*
 * Browser screen that loads one fixed address instead of a search.
 */
package com.LanleTix;

public class FacebookActivity extends BrowserActivity {
	
	@Override
	protected String getUrl() {
		return "https://m.facebook.com";
	}
}
