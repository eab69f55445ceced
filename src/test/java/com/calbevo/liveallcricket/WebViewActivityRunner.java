/*
 * For each URL, builds WebViewActivity through its full start-up and prints the title, the loaded
 * URL, the header's visibility and any toast from that pass. It then drives the page's
 * WebViewClient through a start, a finish and a link tap, presses back and tears the activity
 * down. Constants flags and the toast count are never reset here, so one pass can change what the
 * next one shows.
 */
package com.calbevo.liveallcricket;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: opens WebViewActivity, as the rest of the app would, for each page of -Durl=a,b,...
 * and prints what the screen holds. -Dlink= is the link tapped in each page; -Doffline=true
 * takes the device's network down first. Run it with -Dtest=WebViewActivityRunner.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityRunner {
	@Test
	public void run() {
		// Boolean.getBoolean is true only when the property's text is "true", ignoring case;
		// clearing the active network makes a check like the one in Utils report no connection.
		if (Boolean.getBoolean("offline")) {
			ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			shadowOf(connectivityManager).setActiveNetworkInfo(null);
		}
		String link = System.getProperty("link", "https://example.org/link");
		// Each URL gets its own activity: -Durl=a,b runs two passes, and the default runs one.
		for (String url : System.getProperty("url", "https://example.org/").split(",")) {
			// The toast count adds up across the whole test, so the count before setup tells
			// whether this pass showed a new toast.
			int toasts = ShadowToast.shownToastCount();
			ActivityController<WebViewActivity> controller = Robolectric
					.buildActivity(WebViewActivity.class, new Intent().putExtra("url", url)).setup();
			WebViewActivity activity = controller.get();
			WebView webView = activity.findViewById(R.id.WebView);
			View header = activity.findViewById(R.id.linlaHeaderProgress);
			System.out.println("title: " + activity.getTitle());
			System.out.println("loaded: " + shadowOf(webView).getLastLoadedUrl());
			System.out.println("header: " + visibility(header));
			System.out.println("toast: " + (ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : "none"));

			// Calls the client's callbacks directly, start before finish, so the header can be
			// seen both shown and hidden.
			WebViewClient client = shadowOf(webView).getWebViewClient();
			client.onPageStarted(webView, url, null);
			System.out.println("header after page start: " + visibility(header));
			client.onPageFinished(webView, url);
			System.out.println("header after page finish: " + visibility(header));
			// True means the client keeps the link in the WebView; the printed loaded URL shows
			// whether it was loaded there.
			boolean handled = client.shouldOverrideUrlLoading(webView, link);
			System.out.println("link " + link + " handled in app: " + handled + ", loaded: " + shadowOf(webView).getLastLoadedUrl());

			activity.onBackPressed();
			// Finishing the lifecycle leaves isActivityActive as the activity sets it on the way
			// out, which is what gets printed and what the next pass starts from.
			controller.pause().stop().destroy();
			System.out.println("after back: finishing " + activity.isFinishing() + ", active " + WebViewActivity.isActivityActive);
		}
	}

	/**
	 * Any state other than VISIBLE, including INVISIBLE, prints as "gone".
	 */
	private static String visibility(View view) {
		return view.getVisibility() == View.VISIBLE ? "visible" : "gone";
	}
}
