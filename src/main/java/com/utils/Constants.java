package com.utils;

/**
 * Plain static fields, shared by every activity and kept until the process ends.
 */
public class Constants {
	/** Set when a banner ad has loaded; WebViewActivity clears it once it has shown the notice. */
	public static boolean isAdloaded = false;
	/** Set once the "Ad may be displayed" notice has shown in this process. */
	public static boolean isSecondacalled = false;
}
