/*
 * Browser screen that loads one fixed address instead of a search.
 */
package com.LanleTix;

public class GoogleActivity extends BrowserActivity {
	
	@Override
	protected String getUrl() {
		return "https://www.google.com";
	}
}
