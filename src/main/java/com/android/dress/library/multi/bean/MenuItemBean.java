/*
 * Immutable menu or clothing entry: its name doubles as a button tag, its order as a draw depth,
 * and its textures as the normal then the pressed image.
 */
package com.android.dress.library.multi.bean;

public class MenuItemBean {
	private final String name;
	private final int order;
	private final String[] textures;

	public MenuItemBean(String name, int order, String... textures) {
		this.name = name;
		this.order = order;
		this.textures = textures;
	}

	public String getName() {
		return name;
	}

	public int getOrder() {
		return order;
	}

	public String[] getTextures() {
		return textures;
	}
}
