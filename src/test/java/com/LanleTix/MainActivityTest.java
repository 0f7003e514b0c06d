package com.LanleTix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The jobs of MainActivity, each through the app as Launch starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	
	@Test
	public void startWithStorageGrantedRunsInitializeLogicAtOnce() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		MainActivity main = (MainActivity) Launch.open();
		assertNull(shadowOf(main).getLastRequestedPermission());
		assertInitialized(main);
	}
	
	@Test
	public void startAsksForStorageAndRunsInitializeLogicOnceAnswered() throws Exception {
		MainActivity main = (MainActivity) Launch.open();
		ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
		assertEquals(1000, request.requestCode);
		assertArrayEquals(STORAGE, request.requestedPermissions);
		assertTrue(main.getSupportActionBar().isShowing());
		assertEquals(View.VISIBLE, main.findViewById(R.id.search).getVisibility());
		// Denied: initializeLogic runs on any answer to request 1000.
		main.onRequestPermissionsResult(1000, STORAGE, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		assertInitialized(main);
	}
	
	private static void assertInitialized(MainActivity main) {
		assertFalse(main.getSupportActionBar().isShowing());
		assertEquals(View.GONE, main.findViewById(R.id.search).getVisibility());
		assertTrue(shadowOf(main.<android.webkit.WebView>findViewById(R.id.webview1)).getLastLoadedUrl().startsWith("data:text/html,"));
		assertTrue(main.findViewById(R.id.linear_google).getBackground() instanceof RippleDrawable);
	}
}
