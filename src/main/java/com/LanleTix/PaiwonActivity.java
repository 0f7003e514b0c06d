/*
 * Browser screen that searches the web for one fixed term.
 */
package com.LanleTix;

public class PaiwonActivity extends BrowserActivity {
	
	@Override
	protected String getUrl() {
		return search("Paiwon");
	}
}
