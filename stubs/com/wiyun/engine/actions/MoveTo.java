/* Stand-in for the WiYun engine's MoveTo: nothing renders here, so a move ends at once. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class MoveTo {
	public interface Callback {
		void onStop(MoveTo action);
	}

	private final float endX, endY;
	private Callback callback;

	private MoveTo(float endX, float endY) {
		this.endX = endX;
		this.endY = endY;
	}

	public static MoveTo make(float duration, float startX, float startY, float endX, float endY) {
		return new MoveTo(endX, endY);
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void start(Node node) {
		node.setPosition(endX, endY);
		if (callback != null) {
			callback.onStop(this);
		}
	}
}
