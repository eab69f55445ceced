/*
 * Loads a banner ad into the given view and sets the shared loaded flag in Constants once the view
 * reports the ad has loaded.
 */
package com.utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdUtils {
	public static void showBannerAd(AdView adView, Context context)
	{
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Constants.isAdloaded = true;
			}
		});
		adView.loadAd(new AdRequest.Builder().build());
	}
}
