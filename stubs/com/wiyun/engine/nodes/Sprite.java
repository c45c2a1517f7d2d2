/* Stand-in for the WiYun engine's sprite: a PNG from assets. */
package com.wiyun.engine.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Sprite extends Node {
	private String texture;

	public Sprite(String texture) {
		setTexture(texture);
	}

	public void setTexture(String texture) {
		this.texture = texture;
		try (InputStream in = Director.getInstance().getContext().getAssets().open(texture)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			setContentSize(bitmap.getWidth(), bitmap.getHeight());
		} catch (IOException e) {
			throw new IllegalArgumentException(texture, e);
		}
	}

	public String getTexture() {
		return texture;
	}
}
