/* Stand-in for the WiYun engine's sound: it keeps whether music is on. */
package com.wiyun.engine.sound;

public class AudioManager {
	private static boolean on;

	public static void setBackgroundMusicOn(boolean on) {
		AudioManager.on = on;
	}

	public static boolean isBackgroundMusicOn() {
		return on;
	}
}
