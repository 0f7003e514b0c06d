/*
 * Robolectric tests that drive MainActivity by clicking its views and checking what it shows,
 * plays, starts or loads. Most tests open it through Launch.start, which grants the storage
 * request so initializeLogic has already run. Each click is followed by drawn frames, so drawer
 * slides and posted work finish before the asserts. Started intents are read from a queue that
 * getNextStartedActivity empties one entry at a time, and the toast count keeps growing within a
 * test. The loaded address comes from the WebView's shadow, and the media player is read by
 * reflection.
 */
package com.LanleTix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.RippleDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** What MainActivity does, each through the app as Launch starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/**
	 * The exact pair and order that request 1000 must carry, since assertArrayEquals compares
	 * position by position.
	 */
	private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	
	@Test
	public void startWithStorageGrantedRunsInitializeLogicAtOnce() throws Exception {
		// Granting before the activity is built means it never asks, so setup alone must run
		// initializeLogic.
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
		// Before any answer, the screen is still in its pre-initializeLogic state: action bar
		// shown, search button visible.
		assertTrue(main.getSupportActionBar().isShowing());
		assertEquals(View.VISIBLE, main.findViewById(R.id.search).getVisibility());
		// Denied: initializeLogic runs on any answer to request 1000.
		Launch.answer(main, PackageManager.PERMISSION_DENIED);
		assertInitialized(main);
	}
	
	/**
	 * The four visible marks of initializeLogic: hidden action bar, hidden search button, a data:
	 * URL in the WebView and a ripple background on the google tile.
	 */
	private static void assertInitialized(MainActivity main) {
		assertFalse(main.getSupportActionBar().isShowing());
		assertEquals(View.GONE, main.findViewById(R.id.search).getVisibility());
		assertTrue(loadedUrl(main).startsWith("data:text/html,"));
		assertTrue(main.findViewById(R.id.linear_google).getBackground() instanceof RippleDrawable);
	}
	
	@Test
	public void drawerButtonOpensTheStartDrawerThenClosesIt() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		DrawerLayout drawer = main.findViewById(R.id._drawer);
		// click draws a second of frames, so the drawer has fully slid open or shut before
		// isDrawerOpen is checked.
		click(main, R.id.drawer);
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		click(main, R.id.drawer);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
	}
	
	@Test
	public void musicButtonPlaysFlagPausesThenPlaysAnew() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		// Gives the shadow player a 60-second length for the raw flag resource, so the player made
		// on the first press can be prepared and started.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.LanleTix/" + R.raw.flag), new ShadowMediaPlayer.MediaInfo(60000, 0));
		click(main, R.id.home);
		MediaPlayer first = player(main);
		assertTrue(first.isPlaying());
		// The second press pauses the same player rather than dropping it.
		click(main, R.id.home);
		assertFalse(first.isPlaying());
		click(main, R.id.home);
		MediaPlayer second = player(main);
		// The third press must build a fresh player instead of resuming the paused one.
		assertNotSame(first, second);
		assertTrue(second.isPlaying());
	}
	
	@Test
	public void searchButtonShowsOnlyWhileTheFieldHasText() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		EditText field = main.findViewById(R.id.edittext1);
		// The change reaches the activity through the field's text listener, so no click is
		// needed.
		field.setText("news");
		assertEquals(View.VISIBLE, main.findViewById(R.id.search).getVisibility());
		field.setText("");
		assertEquals(View.GONE, main.findViewById(R.id.search).getVisibility());
	}
	
	@Test
	public void searchButtonWarnsOnAnEmptyFieldAndElseSearchesTheWebForTheText() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		// With an empty field the button only warns: one toast and no started screen.
		click(main, R.id.search);
		assertEquals(1, ShadowToast.shownToastCount());
		assertNull(shadowOf(main).getNextStartedActivity());
		main.<EditText>findViewById(R.id.edittext1).setText("shan news");
		click(main, R.id.search);
		Intent browser = shadowOf(main).getNextStartedActivity();
		assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
		assertEquals("shan news", browser.getStringExtra("web"));
		// The text is appended unencoded, so "shan news" keeps its space in the loaded address.
		assertEquals("https://www.google.com/search?q=shan news", loadedUrl(Robolectric.buildActivity(BrowserActivity.class, browser).setup().get()));
	}
	
	@Test
	public void eachTileOpensItsScreenWhichLoadsItsAddress() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		// Each row holds the tile's view id, the screen it must start, and either a full address
		// or a search term.
		Object[][] tiles = {
			{R.id.linear_google, GoogleActivity.class, "https://www.google.com"},
			{R.id.linear_facebook, FacebookActivity.class, "https://m.facebook.com"},
			{R.id.linear_pinterest, YoutubeActivity.class, "https://m.youtube.com"},
			{R.id.linear_twitter, HsenbaiActivity.class, "Hsenbai"},
			{R.id.linear_blogger, TaifreedomActivity.class, "Taifreedom"},
			{R.id.linear_amazon, FudoyhokActivity.class, "Fudoyhok"},
			{R.id.linear_bbc, SaosukhamActivity.class, "Saosukham"},
			{R.id.linear_skype, TainumActivity.class, "Tainum"},
			{R.id.linear_cnn, MaonumActivity.class, "Maonum"},
			{R.id.linear26, SengzomActivity.class, "Sengzom"},
			{R.id.linear27, TailikActivity.class, "Tailik"},
			{R.id.linear28, PaiwonActivity.class, "Paiwon"},
			{R.id.linear29, ShanwomenActivity.class, "Shanwomen"},
			{R.id.linear30, WikibiaActivity.class, "Wikibia"},
			{R.id.linear31, SaimaokhamActivity.class, "Saimaokham"},
		};
		for (int i = 0; i < tiles.length; i++) {
			click(main, (Integer) tiles[i][0]);
			// The nine site tiles show a toast, the six after them none.
			assertEquals(Math.min(i + 1, 9), ShadowToast.shownToastCount());
			// Taking the intent off the queue leaves the next iteration to see only its own tile's
			// screen.
			Intent screen = shadowOf(main).getNextStartedActivity();
			Class<? extends BrowserActivity> type = ((Class<?>) tiles[i][1]).asSubclass(BrowserActivity.class);
			assertEquals(type.getName(), screen.getComponent().getClassName());
			String address = (String) tiles[i][2];
			String expected = address.startsWith("https://") ? address : "https://www.google.com/search?q=" + address;
			assertEquals(expected, loadedUrl(Robolectric.buildActivity(type, screen).setup().get()));
		}
	}
	
	@Test
	public void drawerItemsThreeAndFiveCloseTheDrawerAndShowTheNotice() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		DrawerLayout drawer = main.findViewById(R.id._drawer);
		// The drawer is opened again for each item because the item's click closes it.
		for (int item : new int[] {R.id.linear3, R.id.linear5}) {
			click(main, R.id.drawer);
			AlertDialog dialog = drawerDialog(main, item);
			assertFalse(drawer.isDrawerOpen(GravityCompat.START));
			assertFalse(shadowOf(dialog).getMessage().toString().isEmpty());
			assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
			// Closes this dialog before the next item opens its own.
			dialog.dismiss();
		}
	}
	
	@Test
	public void drawerItemEightOffersMessengerAndCancel() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		// A tile opened before leaves its screen on the intent that Messenger reuses.
		click(main, R.id.linear_google);
		// Empties the queue, so the read below gets the Messenger intent and not the tile's.
		shadowOf(main).getNextStartedActivity();
		AlertDialog dialog = drawerDialog(main, R.id.linear8);
		assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		assertEquals("Messenger", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs any work the button click posted before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent messenger = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, messenger.getAction());
		assertEquals(Uri.parse("https://m.me/sample.page"), messenger.getData());
		// Though the intent is reused from the tile, the component must be cleared so the system
		// resolves the view action.
		assertNull(messenger.getComponent());
	}
	
	@Test
	public void drawerItemTenShowsTheTitledInstructionsWithOneButton() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		AlertDialog dialog = drawerDialog(main, R.id.linear10);
		assertFalse(shadowOf(dialog).getTitle().toString().isEmpty());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("1. "));
		assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
		// Only the positive button shows, so the dialog has a single way to close.
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
	}
	
	@Test
	public void backLeavesTheApp() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		// Back is sent as a down and up pair, as a real key press is, and finishing is checked
		// after both.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}
	
	@Test
	@Config(qualifiers = "xhdpi")
	public void helpersKeepTheirRules() throws Exception {
		MainActivity main = (MainActivity) Launch.start();
		boolean[] seen = new boolean[3];
		// 300 draws make a miss of any of three values very unlikely; a result outside 3 to 5
		// would index outside seen and fail.
		for (int i = 0; i < 300; i++) {
			seen[main.getRandom(3, 5) - 3] = true;
		}
		// All three slots set shows both ends, 3 and 5, are reachable.
		assertArrayEquals(new boolean[] {true, true, true}, seen);
		assertEquals(32f, main.getDip(16), 0f);
		View tile = main.findViewById(R.id.linear_google);
		// Attaches the press effect to the tile; the touch helper waits a second, so the scale has
		// reached its end value before each check.
		main._touch(tile, true);
		touch(tile, MotionEvent.ACTION_DOWN);
		assertEquals(0.9f, tile.getScaleX(), 0.001f);
		assertEquals(0.9f, tile.getScaleY(), 0.001f);
		touch(tile, MotionEvent.ACTION_UP);
		assertEquals(1f, tile.getScaleX(), 0.001f);
		assertEquals(1f, tile.getScaleY(), 0.001f);
	}
	
	private static void click(MainActivity main, int id) {
		main.findViewById(id).performClick();
		// Drawing is needed, not just idling, for the drawer to move.
		frames(main);
	}
	
	/** A second of the screen's frames: the drawer slides in computeScroll, which only drawing calls. */
	private static void frames(MainActivity main) {
		View screen = main.getWindow().getDecorView();
		// One bitmap the size of the decor view is reused as the target for every frame.
		Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
		// 60 frames of 16 ms each advance the clock by 960 ms.
		for (int i = 0; i < 60; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			screen.draw(canvas);
		}
	}
	
	private static void touch(View view, int action) {
		// Down and up both land at (1, 1) with no meta state; only the action differs between
		// calls.
		view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
		// A full second lets any scale animation the touch started run to its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
	
	private static AlertDialog drawerDialog(MainActivity main, int item) {
		// The item is looked up inside the navigation view, so the id is found in the drawer's
		// content.
		main.findViewById(R.id._nav_view).findViewById(item).performClick();
		frames(main);
		// Takes whichever AlertDialog was shown most recently, and asserts it is still up.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
	
	private static MediaPlayer player(MainActivity main) throws ReflectiveOperationException {
		// Reads the private med field each call, so calling after a press returns the player the
		// activity holds at that moment.
		Field med = MainActivity.class.getDeclaredField("med");
		med.setAccessible(true);
		return (MediaPlayer) med.get(main);
	}
	
	private static String loadedUrl(android.app.Activity activity) {
		// Gives the last address passed to loadUrl on webview1, not what the page later navigated
		// to.
		return shadowOf(activity.<WebView>findViewById(R.id.webview1)).getLastLoadedUrl();
	}
}
