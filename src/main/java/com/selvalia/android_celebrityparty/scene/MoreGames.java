package com.selvalia.android_celebrityparty.scene;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.android.dress.library.multi.Globals;
import com.android.porting.common.newsblast.util.UDID;
import com.selvalia.android_celebrityparty.R;

public class MoreGames extends Activity {

	private static final String TAG = "MoreGamesActivity";

	private static final int PROGRESS_ID = 1;
	private WebView mWebView;
	private Dialog mProgressDialog;

	public static final String STR_DOMAIN = "studioService";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView, and here it is requested
		// even before super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_game);

		ImageView imageView_top_bg = (ImageView) findViewById(R.id.MoreGame_imageView_top_bg);
		imageView_top_bg
				.setImageResource(Globals.getMorePageBackground());

		ImageView imageView_logo = (ImageView) findViewById(R.id.MoreGame_imageView_logo);
		imageView_logo.setImageResource(Globals.getMorePageTitle());

		mWebView = (WebView) findViewById(R.id.more_game_view);
		mWebView.setBackgroundResource(Globals.getMorePageBackground());
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setPluginsEnabled(true);
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		// Disables the cache, so the list is fetched from the network on each load.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);

		mWebView.loadUrl(moreGames());
		mWebView.setWebViewClient(new MoreGamesWebViewClient());
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Dismisses a visible progress dialog when the activity is paused, so it does not stay
		// open after the user leaves.
		if (mProgressDialog != null) {
			if (mProgressDialog.isShowing()) {
				dismissDialog(PROGRESS_ID);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bRet = false;

		// Back is always consumed: it steps back in web history, and closes the activity only when
		// there is no history left.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mWebView.canGoBack()) {
				mWebView.goBack();
			} else {
				this.finish();
			}
			bRet = true;
		} else {
			bRet = super.onKeyDown(keyCode, event);
		}

		return bRet;
	}

	private class MoreGamesWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url != null) {
				// Returning true means the WebView does not handle the URL itself. Only a null URL
				// falls through with false.
				if (url.startsWith("market://")) {
					view.getContext().startActivity(
							new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} else {
					view.loadUrl(url);
				}
				return true;
			}
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				dismissDialog(PROGRESS_ID);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Skips showing the dialog once the activity is finishing.
			if (!isFinishing()) {
				showDialog(PROGRESS_ID);
			}
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		case PROGRESS_ID:
			// Stores the dialog so the isShowing checks in onPause and onPageFinished can find it.
			dialog = mProgressDialog = new ProgressDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * Builds the address as service/more/<last package
	 * segment>/<language>/<UDID>/?model=…&sysVer=…&bundleVer=…&bundleID=…&platform=…. For example,
	 * package com.example.game gives the segment "game", and model "My Phone" becomes "My_Phone".
	 */
	private String moreGames() {
		PackageInfo pInfo = null;
		PackageManager pManager = getApplicationContext().getPackageManager();
		try {
			pInfo = pManager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		StringBuffer sb = new StringBuffer();
		// Returns null when the package info is missing. If the second lookup fails, it returns
		// whatever was appended before the failure.
		if (pInfo == null) {
			return null;
		}
		try {
			ApplicationInfo applicationInfo = getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			String service = applicationInfo.metaData.getString(STR_DOMAIN);

			String model = Build.MODEL;
			model = model.replace(" ", "_");

			String bundleId = getPackageName();
			bundleId = bundleId.substring(bundleId.lastIndexOf(".") + 1);

			sb.append(service);
			sb.append("/more/");
			sb.append(bundleId);
			sb.append("/");
			sb.append(getResources().getConfiguration().locale.getLanguage());
			sb.append("/");
			sb.append(UDID.getUDID(this));
			sb.append("/?model=");
			sb.append(model);
			sb.append("&sysVer=");
			sb.append(Build.VERSION.RELEASE);
			sb.append("&bundleVer=");
			sb.append(this
					.getPackageManager()
					.getPackageInfo(getPackageName(),
							PackageManager.GET_CONFIGURATIONS).versionName);
			sb.append("&bundleID=");
			sb.append(getPackageName());
			sb.append("&platform=");
			sb.append(Globals.platformCode);// 平台码

		} catch (PackageManager.NameNotFoundException e) {
			if (Globals.isDebug) {
				e.printStackTrace();
			}
		}
		if (Globals.isDebug) {
			Log.i("", "More Games uri:" + sb.toString());
		}

		return sb.toString();
	}

}
