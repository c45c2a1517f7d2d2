/*
 * Holds the dressing state that GameScene draws and MenuBottomList edits: each category's items,
 * kept in the order added, and at most one worn item per category.
 */
package com.android.dress.library.multi.bean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The model: its body, its clothes by category and what it wears. */
public class ModelBean {
	private final String body;
	/**
	 * Insertion order fixes the order of the bottom buttons and which category is selected first.
	 */
	private final Map<MenuItemBean, List<MenuItemBean>> clothes = new LinkedHashMap<>();
	private final Map<MenuItemBean, MenuItemBean> worn = new HashMap<>();

	public ModelBean(String body) {
		this.body = body;
	}

	public void addCategory(MenuItemBean category, MenuItemBean... items) {
		clothes.put(category, Arrays.asList(items));
	}

	public String getBody() {
		return body;
	}

	public Set<MenuItemBean> getCategories() {
		return clothes.keySet();
	}

	/**
	 * Gives null for a category that was never added.
	 */
	public List<MenuItemBean> getClothes(MenuItemBean category) {
		return clothes.get(category);
	}

	public MenuItemBean getWorn(MenuItemBean category) {
		return worn.get(category);
	}

	public void wear(MenuItemBean category, MenuItemBean item) {
		worn.put(category, item);
	}

	public void takeOffAll() {
		worn.clear();
	}
}
