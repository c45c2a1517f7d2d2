/*
 * Builds a sprite from a texture path; nothing more.
 */
package com.android.dress.library.multi.utils;

import com.wiyun.engine.nodes.Sprite;

public class NodeUtils {
	public static Sprite getSpritePNG(String path) {
		return new Sprite(path);
	}
}
