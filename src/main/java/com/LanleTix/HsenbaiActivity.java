/*
 * Browser screen that searches the web for one fixed term.
 */
package com.LanleTix;

public class HsenbaiActivity extends BrowserActivity {
	
	@Override
	protected String getUrl() {
		return search("Hsenbai");
	}
}
