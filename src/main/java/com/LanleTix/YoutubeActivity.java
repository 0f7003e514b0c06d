/*
 * Browser screen that loads one fixed address instead of a search.
 */
package com.LanleTix;

public class YoutubeActivity extends BrowserActivity {
	
	@Override
	protected String getUrl() {
		return "https://m.youtube.com";
	}
}
