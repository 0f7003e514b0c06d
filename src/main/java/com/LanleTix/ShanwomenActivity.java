/*
 * Browser screen that searches the web for one fixed term.
 */
package com.LanleTix;

public class ShanwomenActivity extends BrowserActivity {
	
	@Override
	protected String getUrl() {
		return search("Shanwomen");
	}
}
