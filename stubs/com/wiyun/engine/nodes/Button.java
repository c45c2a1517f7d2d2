/* Stand-in for the WiYun engine's button: clicked, it calls its target with its tag. */
package com.wiyun.engine.nodes;

public class Button extends Sprite {
	public interface Target {
		void onClick(String tag);
	}

	private final String normal, pressed, tag;
	private final Target target;

	public Button(String normal, String pressed, Target target, String tag) {
		super(normal);
		this.normal = normal;
		this.pressed = pressed;
		this.target = target;
		this.tag = tag;
	}

	public void click() {
		target.onClick(tag);
	}

	public void setSelected(boolean selected) {
		setTexture(selected ? pressed : normal);
	}

	public String getTag() {
		return tag;
	}
}
