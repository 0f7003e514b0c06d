/*
 * The app's home screen: it shows a grid of tiles that open other activities, a search field that
 * hands its text to a browser activity, a home button that plays or pauses a bundled sound, and a
 * drawer whose items show dialogs. onCreate binds views and listeners in initialize, then runs
 * initializeLogic either at once or after the storage permission request returns. initializeLogic
 * hides the action bar, loads a remote image and an inline HTML banner, and styles the tiles. The
 * tile listeners share two Intent fields, and the drawer items share one AlertDialog.Builder, so
 * values set by one click can carry into the next.
 */
package com.LanleTix;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
	
	private String url = "";
	private double Song = 0;
	private String song = "";
	/**
	 * Set to true by the home button's start branch and to false by its pause branch. onDestroy
	 * releases med whatever this flag holds.
	 */
	private boolean isPlaying = false;
	
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	
	/**
	 * Used only by the search button, which sets BrowserActivity as the target and the "web" extra
	 * before each launch.
	 */
	private Intent browser = new Intent();
	/**
	 * One Intent reused by the first nine tiles and by the drawer's link dialog. Each tile only
	 * replaces the component, so any other field set on it stays for later launches.
	 */
	private Intent intent = new Intent();
	/**
	 * Stays null until the first home press. After that it holds the latest player, and each
	 * restart releases the previous one first.
	 */
	private MediaPlayer med;
	/**
	 * A second shared Intent, used only by the six lower tiles, so the action and data left on
	 * intent by the drawer dialog never reach these launches.
	 */
	private Intent go = new Intent();
	/**
	 * Built once in initialize and replaced with a dark-themed builder in initializeLogic. The
	 * drawer listeners read this field at click time, so they use whichever builder it holds then.
	 */
	private AlertDialog.Builder msg;
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear36;
	private ImageView drawer;
	private ImageView home;
	private EditText edittext1;
	private ImageView search;
	private LinearLayout icon_holder;
	private LinearLayout linear35;
	private LinearLayout linear22;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout linear_google;
	private LinearLayout linear_facebook;
	private LinearLayout linear_pinterest;
	private ImageView imageview3;
	private TextView textview1;
	private ImageView imageview4;
	private TextView textview2;
	private ImageView imageview5;
	private TextView textview4;
	private LinearLayout linear_twitter;
	private LinearLayout linear_blogger;
	private LinearLayout linear_amazon;
	private ImageView imageview6;
	private TextView textview5;
	private ImageView imageview7;
	private TextView textview6;
	private ImageView imageview8;
	private TextView textview7;
	private LinearLayout linear_bbc;
	private LinearLayout linear_skype;
	private LinearLayout linear_cnn;
	private ImageView imageview9;
	private TextView textview8;
	private ImageView imageview10;
	private TextView textview9;
	private ImageView imageview11;
	private TextView textview10;
	private TextView textview29;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear26;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private ImageView imageview21;
	private TextView textview20;
	private ImageView imageview22;
	private TextView textview21;
	private ImageView imageview23;
	private TextView textview22;
	private LinearLayout linear29;
	private LinearLayout linear30;
	private LinearLayout linear31;
	private ImageView imageview24;
	private TextView textview23;
	private ImageView imageview25;
	private TextView textview24;
	private ImageView imageview26;
	private TextView textview25;
	private WebView webview1;
	
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear4;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear6;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_linear9;
	private LinearLayout _drawer_linear10;
	private LinearLayout _drawer_linear11;
	private TextView _drawer_textview3;
	private ImageView _drawer_imageview1;
	private TextView _drawer_textview1;
	private ImageView _drawer_imageview2;
	private TextView _drawer_textview2;
	private ImageView _drawer_imageview4;
	private TextView _drawer_textview5;
	private ImageView _drawer_imageview5;
	private TextView _drawer_textview6;
	
	/**
	 * setContentView must come before initialize because every findViewById there needs the
	 * inflated layout. Listeners are bound before the permission check, so the screen responds
	 * even while the permission dialog is pending.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// If either storage permission is missing, both are requested under code 1000 and
		// initializeLogic is deferred to onRequestPermissionsResult. Otherwise it runs now, so it
		// runs once per onCreate on either path.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	/**
	 * For request code 1000, initializeLogic runs whether or not the user granted the permissions,
	 * because grantResults is not checked. Other request codes do nothing here.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Binds every view field and attaches all listeners. It does no styling and loads nothing;
	 * initializeLogic does that afterward.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = (AppBarLayout) findViewById(R.id._app_bar);
		_coordinator = (CoordinatorLayout) findViewById(R.id._coordinator);
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				onBackPressed();
			}
		});
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// syncState sets the toolbar icon to match the drawer's current open or closed state. Both
		// description strings use app_name.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear36 = (LinearLayout) findViewById(R.id.linear36);
		drawer = (ImageView) findViewById(R.id.drawer);
		home = (ImageView) findViewById(R.id.home);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		search = (ImageView) findViewById(R.id.search);
		icon_holder = (LinearLayout) findViewById(R.id.icon_holder);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear_google = (LinearLayout) findViewById(R.id.linear_google);
		linear_facebook = (LinearLayout) findViewById(R.id.linear_facebook);
		linear_pinterest = (LinearLayout) findViewById(R.id.linear_pinterest);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		textview2 = (TextView) findViewById(R.id.textview2);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		textview4 = (TextView) findViewById(R.id.textview4);
		linear_twitter = (LinearLayout) findViewById(R.id.linear_twitter);
		linear_blogger = (LinearLayout) findViewById(R.id.linear_blogger);
		linear_amazon = (LinearLayout) findViewById(R.id.linear_amazon);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		textview5 = (TextView) findViewById(R.id.textview5);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		textview6 = (TextView) findViewById(R.id.textview6);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		textview7 = (TextView) findViewById(R.id.textview7);
		linear_bbc = (LinearLayout) findViewById(R.id.linear_bbc);
		linear_skype = (LinearLayout) findViewById(R.id.linear_skype);
		linear_cnn = (LinearLayout) findViewById(R.id.linear_cnn);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		textview8 = (TextView) findViewById(R.id.textview8);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		textview9 = (TextView) findViewById(R.id.textview9);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		textview10 = (TextView) findViewById(R.id.textview10);
		textview29 = (TextView) findViewById(R.id.textview29);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		imageview21 = (ImageView) findViewById(R.id.imageview21);
		textview20 = (TextView) findViewById(R.id.textview20);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		textview21 = (TextView) findViewById(R.id.textview21);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		textview22 = (TextView) findViewById(R.id.textview22);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		imageview24 = (ImageView) findViewById(R.id.imageview24);
		textview23 = (TextView) findViewById(R.id.textview23);
		imageview25 = (ImageView) findViewById(R.id.imageview25);
		textview24 = (TextView) findViewById(R.id.textview24);
		imageview26 = (ImageView) findViewById(R.id.imageview26);
		textview25 = (TextView) findViewById(R.id.textview25);
		webview1 = (WebView) findViewById(R.id.webview1);
		// JavaScript is enabled for webview1. The only content it loads here is the inline banner
		// from initializeLogic.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		
		// The drawer reuses ids such as linear1, textview1 and imageview4 that the main content
		// also has. Searching under _nav_view returns the drawer's copies rather than the main
		// screen's.
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_linear3 = (LinearLayout) _nav_view.findViewById(R.id.linear3);
		_drawer_linear4 = (LinearLayout) _nav_view.findViewById(R.id.linear4);
		_drawer_linear5 = (LinearLayout) _nav_view.findViewById(R.id.linear5);
		_drawer_linear6 = (LinearLayout) _nav_view.findViewById(R.id.linear6);
		_drawer_linear8 = (LinearLayout) _nav_view.findViewById(R.id.linear8);
		_drawer_linear9 = (LinearLayout) _nav_view.findViewById(R.id.linear9);
		_drawer_linear10 = (LinearLayout) _nav_view.findViewById(R.id.linear10);
		_drawer_linear11 = (LinearLayout) _nav_view.findViewById(R.id.linear11);
		_drawer_textview3 = (TextView) _nav_view.findViewById(R.id.textview3);
		_drawer_imageview1 = (ImageView) _nav_view.findViewById(R.id.imageview1);
		_drawer_textview1 = (TextView) _nav_view.findViewById(R.id.textview1);
		_drawer_imageview2 = (ImageView) _nav_view.findViewById(R.id.imageview2);
		_drawer_textview2 = (TextView) _nav_view.findViewById(R.id.textview2);
		_drawer_imageview4 = (ImageView) _nav_view.findViewById(R.id.imageview4);
		_drawer_textview5 = (TextView) _nav_view.findViewById(R.id.textview5);
		_drawer_imageview5 = (ImageView) _nav_view.findViewById(R.id.imageview5);
		_drawer_textview6 = (TextView) _nav_view.findViewById(R.id.textview6);
		msg = new AlertDialog.Builder(this);
		
		// Toggles the start drawer, so one icon both opens and closes it.
		drawer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (_drawer.isDrawerOpen(GravityCompat.START)) {
					
					_drawer.closeDrawer(GravityCompat.START);
				}
				else {
					
					_drawer.openDrawer(GravityCompat.START);
				}
			}
		});
		
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// isPlaying tracks only the player created by the last start. A press while paused
				// releases the paused player and creates a new one that starts from the beginning.
				if (isPlaying) {
					med.pause();
					isPlaying = false;
				}
				else {
					if (med != null) {
						med.release();
					}
					// MediaPlayer.create returns a prepared player, so start can be called
					// directly with no prepare step.
					med = MediaPlayer.create(getApplicationContext(), R.raw.flag);
					med.start();
					isPlaying = true;
				}
			}
		});
		
		// Only onTextChanged does work. It shows the search button while the field has text and
		// hides it when the field is empty, and asks linear1 to animate the layout change over 200
		// ms.
		edittext1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _text, int _start, int _before, int _count) {
				if (edittext1.getText().toString().length() > 0) {
					search.setVisibility(View.VISIBLE);
					_TransitionManager(linear1, 200);
				}
				else {
					search.setVisibility(View.GONE);
					_TransitionManager(linear1, 200);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _text, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _text) {
				
			}
		});
		
		// The search button is hidden while the field is empty, so the empty branch acts as a
		// guard. Text made only of spaces is not empty and is passed on as is.
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u1076\u1085\u107c\u103a\u1038\u1010\u1031\u1083\u1088\u1010\u1085\u1019\u103a\u1088\u101c\u102d\u1075\u103a\u1088 \u1022\u107c\u103a\u101e\u1030\u1076\u1082\u103a\u1088\u1081\u1083\u1076\u1083\u1088\u101c\u1084\u1088");
				}
				else {
					// The raw field text goes to BrowserActivity under the "web" key without
					// trimming or encoding.
					browser.setClass(getApplicationContext(), BrowserActivity.class);
					browser.putExtra("web", edittext1.getText().toString());
					startActivity(browser);
				}
			}
		});
		
		// The nine upper tiles follow one pattern: point the shared intent at a target activity,
		// start it, then show a short toast. The toast is posted after startActivity, so it
		// appears while the new screen opens.
		linear_google.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), GoogleActivity.class);
				startActivity(intent);
				SketchwareUtil.showMessage(getApplicationContext(), "\u107c\u1083\u1088\u101c\u102d\u1075\u103a\u1088 \u1075\u1030\u101d\u103a\u1038\u1075\u102d\u1030\u101d\u103a\u1038");
			}
		});
		
		linear_facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), FacebookActivity.class);
				startActivity(intent);
				SketchwareUtil.showMessage(getApplicationContext(), "\u107c\u1083\u1088\u101c\u102d\u1075\u103a\u1088 Facebook");
			}
		});
		
		linear_pinterest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), YoutubeActivity.class);
				startActivity(intent);
				SketchwareUtil.showMessage(getApplicationContext(), "\u107c\u1083\u1088\u101c\u102d\u1075\u103a\u1088 \u101a\u1030\u1087\u1011\u102f\u1015\u103a\u1089");
			}
		});
		
		linear_twitter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), HsenbaiActivity.class);
				startActivity(intent);
				SketchwareUtil.showMessage(getApplicationContext(), "\u107c\u1083\u1088\u101c\u102d\u1075\u103a\u1088\u1076\u1062\u101d\u103a\u1087\u101e\u1085\u107c\u103a\u1015\u1086\u1062\u1038");
			}
		});
		
		linear_blogger.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), TaifreedomActivity.class);
				startActivity(intent);
				SketchwareUtil.showMessage(getApplicationContext(), "\u107c\u1083\u1088\u101c\u102d\u1075\u103a\u1088\u1076\u1062\u101d\u103a\u1087 \u1010\u1086\u1038\u101c\u103d\u1010\u103a\u1088\u101c\u1085\u101d\u103a\u1038");
			}
		});
		
		linear_amazon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), FudoyhokActivity.class);
				startActivity(intent);
				SketchwareUtil.showMessage(getApplicationContext(), "\u107c\u1083\u1088\u101c\u102d\u1075\u103a\u1088\u1076\u1062\u101d\u103a\u1087 \u107d\u1030\u1088\u1010\u103d\u1086\u1087\u1081\u103d\u1075\u103a\u1088");
			}
		});
		
		imageview6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear_bbc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), SaosukhamActivity.class);
				startActivity(intent);
				SketchwareUtil.showMessage(getApplicationContext(), "\u107c\u1083\u1088\u101c\u102d\u1075\u103a\u1088\u101d\u1085\u1015\u103a\u1089 \u1078\u102f\u1019\u103a\u1038\u1081\u1085\u1004\u103a\u1038\u1075\u1062\u107c\u103a");
			}
		});
		
		linear_skype.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), TainumActivity.class);
				startActivity(intent);
				SketchwareUtil.showMessage(getApplicationContext(), "\u107c\u1083\u1088\u101c\u102d\u1075\u103a\u1088\u101d\u1085\u1015\u103a\u1089\u1022\u1086\u1062\u1087\u1011\u102e\u1087 \u1010\u1086\u1038\u107c\u102f\u1019\u103a\u1087");
			}
		});
		
		linear_cnn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), MaonumActivity.class);
				startActivity(intent);
				SketchwareUtil.showMessage(getApplicationContext(), "\u107c\u1083\u1088\u101c\u102d\u1075\u103a\u1088\u101d\u1085\u1015\u103a\u1089\u101e\u1086\u1062\u1089 \u1019\u1062\u101d\u103a\u1087\u107c\u102f\u1019\u103a\u1087");
			}
		});
		
		// The six lower tiles launch through go instead of intent and show no toast.
		linear26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				go.setClass(getApplicationContext(), SengzomActivity.class);
				startActivity(go);
			}
		});
		
		linear27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				go.setClass(getApplicationContext(), TailikActivity.class);
				startActivity(go);
			}
		});
		
		linear28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				go.setClass(getApplicationContext(), PaiwonActivity.class);
				startActivity(go);
			}
		});
		
		linear29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				go.setClass(getApplicationContext(), ShanwomenActivity.class);
				startActivity(go);
			}
		});
		
		linear30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				go.setClass(getApplicationContext(), WikibiaActivity.class);
				startActivity(go);
			}
		});
		
		linear31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				go.setClass(getApplicationContext(), SaimaokhamActivity.class);
				startActivity(go);
			}
		});
		
		// Setting any WebViewClient makes links followed inside webview1 load in place instead of
		// being handed to another app. Both overrides only call super.
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _view, String _url, Bitmap _favicon) {
				super.onPageStarted(_view, _url, _favicon);
			}
			
			@Override
			public void onPageFinished(WebView _view, String _url) {
				super.onPageFinished(_view, _url);
			}
		});
		
		// Drawer item 3 closes the drawer and shows a one-button message dialog. Its handler is
		// empty, so tapping the button only dismisses the dialog.
		_drawer_linear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(GravityCompat.START);
				// The drawer is closed before the dialog is shown, so the dialog appears over the
				// main content. msg is shared, so the title and negative button that other items
				// set are cleared.
				msg.setTitle(null);
				msg.setNegativeButton(null, null);
				msg.setMessage("\u1022\u1019\u103a\u1087\u1015\u1086\u1087\u101c\u1086\u1088\u101e\u1082\u103a\u1087\u101d\u1086\u1089\u1076\u1083\u1088\u104b");
				msg.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				msg.create().show();
			}
		});
		
		// Shows the same message as drawer item 3, reset the same way on the shared builder.
		_drawer_linear5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(GravityCompat.START);
				msg.setTitle(null);
				msg.setNegativeButton(null, null);
				msg.setMessage("\u1022\u1019\u103a\u1087\u1015\u1086\u1087\u101c\u1086\u1088\u101e\u1082\u103a\u1087\u101d\u1086\u1089\u1076\u1083\u1088\u104b");
				msg.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				msg.create().show();
			}
		});
		
		// Unlike items 3 and 5, this item leaves any title cleared but sets both a positive button
		// that opens an external link and a negative button that only dismisses.
		_drawer_linear8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(GravityCompat.START);
				msg.setTitle(null);
				msg.setMessage("\u101e\u1004\u103a\u1019\u102e\u1038\u101c\u103d\u1004\u103a\u1088\u1076\u1082\u103a\u1088\u1011\u1062\u1019\u103a \u1022\u1019\u103a\u1087\u107c\u107c\u103a \u1076\u1082\u103a\u1088\u1015\u107c\u103a\u1010\u1062\u1004\u103a\u1038\u1081\u107c\u103a\u1011\u102d\u102f\u1004\u103a\u1078\u102d\u102f\u1004\u103a \u1010\u1085\u1019\u103a\u1088\u101c\u102d\u1075\u103a\u1088\u101e\u1030\u1004\u103a\u1087\u1078\u1030\u1038 \u107c\u1082\u103a\u1038 Messenger \u107d\u1030\u1088\u101e\u1062\u1004\u103a\u1088\u1022\u1085\u1015\u103a\u1089\u1076\u1083\u1088\u104b");
				msg.setPositiveButton("Messenger", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// The action and data set here stay on the shared intent field. The later
						// setClass calls on it add a component but keep this action and URI. The
						// component that an earlier tile set is cleared, or the link would open that
						// tile's screen.
						intent.setAction(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("https://m.me/sample.page"));
						intent.setComponent(null);
						startActivity(intent);
					}
				});
				// This negative button stays on the shared builder until the other drawer items
				// clear it.
				msg.setNegativeButton("\u1015\u1086\u1087\u1075\u103d\u107c\u103a\u1087",new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface _dialog, int _which){
						
					}
				});
				msg.create().show();
			}
		});
		
		// Shows a titled dialog with a numbered multi-paragraph message and one dismissing button.
		_drawer_linear10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(GravityCompat.START);
				// msg is one shared builder. The title set here stays on it until the other drawer
				// items clear it, and the negative button that item 8 set is cleared here.
				msg.setNegativeButton(null, null);
				msg.setTitle("\u1019\u1030\u1087\u1015\u102d\u1030\u1004\u103a \u1015\u1031\u1083\u1087\u101c\u101e\u102e\u1087 \u107d\u1030\u1088\u101e\u1062\u1004\u103a\u1088\u1022\u1085\u1015\u103a\u1089");
				msg.setMessage("1. \u1010\u1083\u1081\u1082\u103a\u1088\u1015\u1086\u1062\u1038\u1015\u102d\u1004\u103a\u1087\u107a\u1083\u1087 \u107d\u1086\u1062\u1087\u1022\u1086\u1062\u1087\u1011\u102e\u1087\u1010\u1086\u1038 \u1076\u102d\u102f\u107c\u103a\u1088\u101a\u1082\u103a\u1087\u104b\n\n2. \u1010\u1083\u1087\u1081\u1082\u103a\u1088\u1022\u1085\u1015\u103a\u1089 Application \u1010\u1086\u1038 \u107c\u1019\u103a\u1019\u1083\u1038\u104b\n\n3. \u1010\u1083\u1087\u1081\u1082\u103a\u1088\u1019\u102e\u1038\u107d\u103d\u107c\u103a\u1038\u101c\u102e \u1015\u102f\u107c\u103a\u1088\u1078\u102d\u1030\u101d\u103a\u1089\u1076\u102d\u1030\u101d\u103a\u1038\u1078\u101d\u103a\u1088\u1075\u101d\u103a\u1087 \u101c\u1084\u1088 \u1015\u102f\u107c\u103a\u1088\u1078\u1062\u101d\u103a\u1038\u1076\u102d\u1030\u101d\u103a\u1038\u104b\n\n4. \u1010\u1083\u1087\u1081\u1082\u103a\u1088\u1015\u1035\u107c\u103a\u1019\u1086\u1062\u1010\u103d\u1004\u103a\u1038\u1075\u102d\u102f\u1075\u103a\u1038\u1015\u102d\u102f\u107c\u103a\u1038 \u101c\u103d\u1004\u103a\u1088\u1081\u1035\u1010\u103a\u1038\u101e\u1062\u1004\u103a\u1088\u1078\u101d\u103a\u1088\u1075\u101d\u103a\u1087\u104b\n\n5. \u1015\u1031\u1083\u1038\u101d\u1030\u107c\u103a\u1089\u101c\u1086\u1088\u1078\u1004\u103a\u1087\u101e\u1082\u103a\u1087\u1011\u1085\u1004\u103a\u1088\u104b\n\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01");
				msg.setPositiveButton("\u101d\u1083\u1088\u107c\u107c\u103a\u1081\u1031\u101a\u101d\u103a\u1089", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				msg.create().show();
			}
		});
	}
	
	/**
	 * Runs once per onCreate, after the permission step. It is where all styling, the remote image
	 * and the banner content are applied.
	 */
	private void initializeLogic() {
		// The action bar is hidden, so the toolbar navigation button is not shown on this screen.
		getSupportActionBar().hide();
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		
		_nav_view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Replacing msg discards the builder made in initialize. Every drawer dialog shown after
		// this point uses the dark device theme.
		msg = new AlertDialog.Builder(MainActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		Song = 1;
		// Glide fetches the image off the main thread and places it into the home ImageView. Until
		// it arrives, home keeps its layout drawable.
		Glide.with(getApplicationContext()).load(Uri.parse("https://lh4.googleusercontent.com/proxy/GDmFsGvnRggQekYthE7I_AbnVua2sDUCOSHezDkVNd3DqpwSIakovOANVZIiwP2S9J-9MGi_-J1V8ml0dOPQGmuaRke3qMbtz9lklREqY2NXgdfaRXBzmLIb4k_wXiVRjfJ4jAEwgPVRHX5OKhUsKXI")).into(home);
		// Gives linear35 a white card with 16 px corners. Stroke width 0 means no border is drawn,
		// whatever the stroke color.
		GradientDrawable linear35Background = new GradientDrawable();
		linear35Background.setColor(Color.parseColor("#FFFFFF"));
		linear35Background.setCornerRadius(16);
		linear35Background.setStroke(0, Color.parseColor("#FF000000"));
		linear35.setElevation(18);
		linear35.setBackground(linear35Background);
		// The WebView behind the banner gets a flat orange background with square corners and 6 px
		// elevation.
		GradientDrawable webview1Background = new GradientDrawable();
		webview1Background.setColor(Color.parseColor("#FF9800"));
		webview1Background.setCornerRadius(0);
		webview1Background.setStroke(0, Color.parseColor("#FF000000"));
		webview1.setElevation(6);
		webview1.setBackground(webview1Background);
		// The page comes from a data URL with inline HTML, so no server request is made for the
		// banner. The text scrolls by means of a marquee element.
		webview1.loadUrl("data:text/html,<!DOCTYPE html> <html> <head> <title>HTML marquee Tag</title> </head> <body> <marquee width=\u201d50%\u201d> \u1019\u1082\u103a\u1087\u101e\u102f\u1004\u103a\u1076\u1083\u1088 \u101a\u103d\u1019\u103a\u1038\u107c\u103d\u1019\u103a\u1038\u1011\u102d\u102f\u1004\u103a \u1078\u101d\u103a\u1088\u1076\u103d\u1004\u103a \u101d\u1085\u1015\u103a\u1089\u101e\u1086\u1062\u1089\u1010\u1086\u1038\u1081\u101d\u103a\u1038\u1076\u101d\u103a \u1022\u107c\u103a\u101c\u1086\u1088\u1022\u101d\u103a\u101d\u1085\u1015\u103a\u1089\u101e\u1086\u1062\u1089\u1076\u101d\u103a\u1078\u101d\u103a\u1088 \u1019\u1083\u1038\u101e\u1082\u103a\u1087\u1015\u1083\u1038\u101d\u1086\u1089\u107c\u1082\u103a\u1038\u1022\u1085\u1015\u103a\u1089\u101a\u1030\u1087\u1076\u1083\u1088\u1022\u1031\u1083\u1088\u104b </marquee> </body> </html>  ");
		// _main_ui runs before the ripple calls, so the ripple backgrounds set below replace the
		// flat backgrounds it gave the same tiles.
		_main_ui();
		
		// Each tile gets a white background with 20 px corners and an orange ripple. For the first
		// nine tiles this overrides the 40 px grey background from _main_ui.
		_cornerRipple(linear_google, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear_facebook, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear_pinterest, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear_twitter, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear_blogger, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear_amazon, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear_bbc, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear_skype, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear_cnn, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear26, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear27, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear28, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear29, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear30, "#FFFFFF", 20, "#FF5722");
		_cornerRipple(linear31, "#FFFFFF", 20, "#FF5722");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Releases the player if one was ever created, so the audio stops with the activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (med != null) {
			med.release();
		}
	}
	
	/**
	 * finishAffinity closes this activity and every activity below it in the task that shares its
	 * affinity, so Back leaves the app from this screen.
	 */
	@Override
	public void onBackPressed() {
		finishAffinity();
	}
	/**
	 * Replaces the view's whole background with a solid rounded rectangle. The radius is truncated
	 * to whole pixels, so 40.0 becomes 40 px, and parseColor throws on a malformed color string.
	 */
	public void _gd(final View _view, final double _radius, final String _color) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadius((int)_radius);
		_view.setBackground(gd);
	}
	
	
	/**
	 * Adds a press-scale effect. Each transition runs two 100 ms animators, one for scaleX and one
	 * for scaleY, that animate from the view's current scale.
	 */
	public void _touch(final View _view, final boolean _custom) {
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View _v, MotionEvent event) {
				// ACTION_DOWN shrinks the view to 90% and ACTION_UP restores it. Other actions,
				// including a cancel, fall to default and leave the scale as it is.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					ObjectAnimator anm = new ObjectAnimator();
					anm.setTarget(_view);
					anm.setPropertyName("scaleX");
					anm.setFloatValues(0.9f);
					anm.setDuration(100);
					anm.start();
					ObjectAnimator anm2 = new ObjectAnimator();
					anm2.setTarget(_view);
					anm2.setPropertyName("scaleY");
					anm2.setFloatValues(0.9f);
					anm2.setDuration(100);
					anm2.start();
					break;
					case MotionEvent.ACTION_UP:
					ObjectAnimator anm3 = new ObjectAnimator();
					anm3.setTarget(_view);
					anm3.setPropertyName("scaleX");
					anm3.setFloatValues(1f);
					anm3.setDuration(100);
					anm3.start();
					ObjectAnimator anm4 = new ObjectAnimator();
					anm4.setTarget(_view);
					anm4.setPropertyName("scaleY");
					anm4.setFloatValues(1f);
					anm4.setDuration(100);
					anm4.start();
					break;
					default:
					break;
				}
				// Returning false leaves the event unconsumed, so the view's click listener and
				// ripple still receive the touch.
				return false;
			}
		});
	}
	
	
	/**
	 * The view is cast to LinearLayout, so passing any other type throws ClassCastException.
	 * beginDelayedTransition animates the next layout change under that view, here over 200 ms
	 * when the watcher passes 200.
	 */
	public void _TransitionManager(final View _view, final double _duration) {
		final LinearLayout linear = (LinearLayout)_view;
		
		final AutoTransition autoTransition = new AutoTransition();
		autoTransition.setDuration((long)_duration);
		TransitionManager.beginDelayedTransition(linear,autoTransition);
	}
	
	
	/**
	 * Applies grey rounded backgrounds to the tiles, the icon holder, the text field and the three
	 * header icons. It also hides the search button to match the empty field at start.
	 */
	public void _main_ui() {
		_gd(linear_google, 40, "#F5F5F5");
		_gd(linear_facebook, 40, "#F5F5F5");
		_gd(linear_pinterest, 40, "#F5F5F5");
		_gd(linear_twitter, 40, "#F5F5F5");
		_gd(linear_blogger, 40, "#F5F5F5");
		_gd(linear_amazon, 40, "#F5F5F5");
		_gd(linear_bbc, 40, "#F5F5F5");
		_gd(linear_skype, 40, "#F5F5F5");
		_gd(linear_cnn, 40, "#F5F5F5");
		_gd(icon_holder, 40, "#FAFAFA");
		_gd(edittext1, 30, "#F5F5F5");
		search.setVisibility(View.GONE);
		_gd(home, 40, "#F5F5F5");
		_gd(drawer, 40, "#F5F5F5");
		_gd(search, 40, "#F5F5F5");
	}
	
	
	/**
	 * Builds a ripple whose content layer is the rounded solid drawable. With no mask layer, the
	 * ripple is masked against that content, so it stays inside the rounded corners.
	 */
	public void _cornerRipple(final View _view, final String _color_1, final double _radius, final String _color_2) {
		// Creating a default drawable.
		GradientDrawable _gradientDrawable = new GradientDrawable();
		_gradientDrawable.setColor(Color.parseColor(_color_1));
		_gradientDrawable.setCornerRadius((int)_radius);
		
		// Setting ripple color.
		ColorStateList _colorStateList = new ColorStateList(new int[][] { new int[0] },new int[] { (Color.parseColor(_color_2)) });
		
		// Creating ripple drawable.
		RippleDrawable _rippleDrawable = new RippleDrawable(_colorStateList, _gradientDrawable, null); //Rounded corner
		
		//Adding ripple drawable.
		_view.setClickable(true);
		_view.setBackground(_rippleDrawable);
	}
	
	/**
	 * Shows a short toast using the application context, so it does not depend on this activity
	 * staying alive.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

/**
 * Returns the x coordinate relative to the window, not the screen. It reads 0 until the view has
 * been laid out.
 */
@Deprecated
public int getLocationX(View _v) {
int _location[] = new int[2];
_v.getLocationInWindow(_location);
return _location[0];
}

/**
 * The same as getLocationX but returns index 1 of the array, the y coordinate relative to the
 * window.
 */
@Deprecated
public int getLocationY(View _v) {
int _location[] = new int[2];
_v.getLocationInWindow(_location);
return _location[1];
}

/**
 * Both bounds are inclusive. For min 1 and max 6, nextInt(6) gives 0 to 5, and adding 1 gives 1 to
 * 6. If max is less than min, the bound is not positive and nextInt throws.
 */
@Deprecated
public int getRandom(int _min, int _max) {
Random random = new Random();
return random.nextInt(_max - _min + 1) + _min;
}

/**
 * The sparse array can hold entries whose value is false for positions that were unchecked. Only
 * true entries are kept, and the keys are returned as doubles in the array's key order.
 */
@Deprecated
public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
ArrayList<Double> _result = new ArrayList<Double>();
SparseBooleanArray _arr = _list.getCheckedItemPositions();
for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
if (_arr.valueAt(_iIdx))
_result.add((double)_arr.keyAt(_iIdx));
}
return _result;
}

/**
 * Converts a dp value to pixels at the current density. For example, 16 dp on a density of 2.0
 * gives 32.0 px.
 */
@Deprecated
public float getDip(int _input){
return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
}

@Deprecated
public int getDisplayWidthPixels(){
return getResources().getDisplayMetrics().widthPixels;
}

@Deprecated
public int getDisplayHeightPixels(){
return getResources().getDisplayMetrics().heightPixels;
}

}
