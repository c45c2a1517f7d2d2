/* Stand-in for the WiYun engine's rectangle: an origin and a size. */
package com.wiyun.engine.types;

public class WYRect {
	public static class Size {
		public float width, height;
	}

	public float x, y;
	public final Size size = new Size();

	public static WYRect make(float x, float y, float width, float height) {
		WYRect rect = new WYRect();
		rect.x = x;
		rect.y = y;
		rect.size.width = width;
		rect.size.height = height;
		return rect;
	}
}
