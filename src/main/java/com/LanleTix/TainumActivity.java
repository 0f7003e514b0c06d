/*
 * Browser screen that searches the web for one fixed term.
 */
package com.LanleTix;

public class TainumActivity extends BrowserActivity {
	
	@Override
	protected String getUrl() {
		return search("Tainum");
	}
}
