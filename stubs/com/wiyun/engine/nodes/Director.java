/* Stand-in for the WiYun engine's Director: a screenshot is a plain image. */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class Director {
	private static final Director instance = new Director();
	private Context context;
	private Scene runningScene;

	public static Director getInstance() {
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	/**
	 * Writes a blank 1x1 PNG, where the engine captures the drawn screen.
	 */
	public void makeScreenshot(String path) {
		try (FileOutputStream out = new FileOutputStream(path)) {
			Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException(path, e);
		}
		runningScene.onDirectorScreenCaptured(path);
	}
}
