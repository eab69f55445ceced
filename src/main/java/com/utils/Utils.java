/*
 * Holds two small helpers: one checks the system's active network for a live connection, and one
 * shows a toast.
 */
package com.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class Utils {
	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// Returns false when no network is active and also when one exists but is not connected.
		return activeNetwork != null && activeNetwork.isConnected();
	}

	public static void showToast(Context context, String text, boolean isLong)
	{
		Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
