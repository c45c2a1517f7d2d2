package com.android.porting.common.newsblast.util;

import android.content.Context;
import android.provider.Settings;

/** This device's id: Android's own device id setting. */
public class UDID {
	public static String getUDID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
