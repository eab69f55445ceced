/*
 * Shows a web page, whose address comes from the intent's "url" extra, in a WebView, with a banner
 * ad below it. A progress header is shown while each page loads and hidden when it finishes. Links
 * clicked in the page load in the same WebView. A static flag records whether this screen is in
 * the foreground, and flags shared through Constants allow an ad notice at most once.
 */
package com.calbevo.liveallcricket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.Constants;
import com.utils.Utils;

@SuppressLint("NewApi")
public class WebViewActivity extends Activity {
	LinearLayout linlaHeaderProgress;
	AdView bannerAdView;
	private WebView webView;
	public WebView activities;
	private static final String TAG_URL 	 = "url";
	/**
	 * Set true in onResume and false in onPause, so other code can check whether this screen is in
	 * the foreground.
	 */
	public static boolean isActivityActive = false;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.livestreaming);
		linlaHeaderProgress	= findViewById(R.id.linlaHeaderProgress);
    	setTitle(R.string.livescore);
    	
		bannerAdView=findViewById(R.id.adView);
		String url = getIntent().getStringExtra(TAG_URL);
		webView= findViewById(R.id.WebView);
		// Set before loadUrl, so the first page's start and finish callbacks already toggle the
		// progress header.
		webView.setWebViewClient(new MyWebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebChromeClient(new WebChromeClient());
		// Shows the toast only when an ad has loaded, the network is up and the notice has not yet
		// been shown; setting isSecondacalled stops it from showing again.
		if(Constants.isAdloaded && Utils.isNetworkAvailable(this) && !Constants.isSecondacalled)
		{
			Utils.showToast(this, "Ad may be displayed in few seconds",true);
			Constants.isSecondacalled=true;
			Constants.isAdloaded=false;
		}
		AdUtils.showBannerAd(bannerAdView, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		isActivityActive = true;
		System.out.println("json activity active");
	}

	@Override
	public void onPause() {
		super.onPause();
		isActivityActive = false;
		System.out.println("json activity deactive");
	}
	
	@Override
	public void onBackPressed()
	{
		// Stops and frees the WebView before finishing; the field is null afterwards, so nothing
		// may use webView once back is pressed.
		webView.stopLoading();
		webView.removeAllViews();
		webView.destroy();
		webView = null;
		finish();
	    super.onBackPressed();
	}
	
	private class MyWebViewClient extends WebViewClient {
		  @Override
		  public boolean shouldOverrideUrlLoading(WebView view, String url) {
		    view.loadUrl(url);
		    return true;
		  }
		  @Override
		  public void onPageStarted(WebView view, String url, Bitmap favicon) {
			    super.onPageStarted(view, url, favicon);
			    // onPageFinished hides this header again, so it is visible only while a page
			    // loads.
			    linlaHeaderProgress.setVisibility(View.VISIBLE);
			    }
			    @Override
			public void onPageFinished(WebView view, String url) {
			        super.onPageFinished(view, url);
			        linlaHeaderProgress.setVisibility(View.GONE);
			      }
		}
}
