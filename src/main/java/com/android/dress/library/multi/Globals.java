/*
 * Static app-wide settings: MainActivity fills the more-games page fields and activity at launch,
 * and SettingMenu flips musicOn and opens moreGamesActivity from its more button.
 */
package com.android.dress.library.multi;

/** The app sets the more-games page at start. */
public class Globals {
	public static final float BLACKEDGING_WIDTH = 0;
	public static boolean isDebug;
	public static String platformCode = "android";
	public static boolean musicOn = true;
	public static int morePageBackground, morePageTitle;
	public static Class<?> moreGamesActivity;

	public static int getMorePageBackground() {
		return morePageBackground;
	}

	public static int getMorePageTitle() {
		return morePageTitle;
	}
}
