/*
 * Robolectric tests open WebViewActivity on a fixed page and check its title and settings, the
 * header over page callbacks and in-app links. They also check the ad-loaded flag, the one-time ad
 * notice, the absence of that notice offline, and the active flag across pause and resume.
 */
package com.calbevo.liveallcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
	private static final String PAGE = "https://example.org/score";
	private static final String NOTICE = "Ad may be displayed in few seconds";

	/**
	 * The Constants flags are static and outlive a single test, so a loaded ad left from another
	 * test would make the first open below show the notice early.
	 */
	@Before
	public void resetConstants() {
		Constants.isAdloaded = false;
		Constants.isSecondacalled = false;
	}

	/**
	 * setup() runs create, start and resume, so the activity is active and its ad load has already
	 * run when this returns.
	 */
	private static ActivityController<WebViewActivity> open() {
		return Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", PAGE)).setup();
	}

	@Test
	public void opensThePageWithItsSettings() {
		WebViewActivity activity = open().get();
		WebView webView = activity.findViewById(R.id.WebView);

		assertEquals("Live Score", activity.getTitle().toString());
		assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getBuiltInZoomControls());
		assertTrue(webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
		assertNotNull(shadowOf(webView).getWebChromeClient());
	}

	@Test
	public void headerShowsWhileAPageLoadsAndLinksStayInTheWebView() {
		WebViewActivity activity = open().get();
		WebView webView = activity.findViewById(R.id.WebView);
		View header = activity.findViewById(R.id.linlaHeaderProgress);
		WebViewClient client = shadowOf(webView).getWebViewClient();

		client.onPageStarted(webView, PAGE, null);
		assertEquals(View.VISIBLE, header.getVisibility());
		client.onPageFinished(webView, PAGE);
		assertEquals(View.GONE, header.getVisibility());

		assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/link"));
		assertEquals("https://example.org/link", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void bannerAdLoadSetsAdloaded() {
		// The AdView shown calls onAdLoaded from inside loadAd, so the flag is set before setup
		// returns.
		open();

		assertTrue(Constants.isAdloaded);
	}

	@Test
	public void noticeShowsOnceAfterAnAdHasLoaded() {
		// The toast count goes 0, 1, 1: the first open loads the ad after any notice check, the
		// second sees isAdloaded and shows the notice, and the third sees isSecondacalled and
		// shows nothing.
		open();
		assertEquals(0, ShadowToast.shownToastCount());

		open();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(NOTICE, ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

		open();
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void noNoticeOffline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network means no notice, even though an ad is marked as loaded.
		shadowOf(connectivityManager).setActiveNetworkInfo(null);
		Constants.isAdloaded = true;

		open();

		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void activeBetweenResumeAndPauseAndBackFinishes() {
		ActivityController<WebViewActivity> controller = open();
		assertTrue(WebViewActivity.isActivityActive);

		controller.pause();
		assertFalse(WebViewActivity.isActivityActive);

		controller.resume();
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}
}
