/*
 * Builds a row of category buttons with a second menu above it holding the selected category's
 * items. Every tap arrives in onClick as a name. onClick selects a matching category, dresses a
 * matching item of the selected category, then rebuilds the second menu so that the worn item
 * shows pressed.
 */
package com.selvalia.android_celebrityparty.menu;

import com.android.dress.library.multi.bean.MenuItemBean;
import com.android.dress.library.multi.bean.ModelBean;
import com.android.dress.library.multi.menu.MyLayer;
import com.android.dress.library.multi.scene.GameScene;
import com.selvalia.android_celebrityparty.MyGlobals;
import com.wiyun.engine.nodes.Button;

/** A button per category and, as the second menu, the selected category's items. */
public class MenuBottomList implements Button.Target {
	private final GameScene gameScene;
	private final ModelBean modelBean;
	private final MyLayer secondMenu = new MyLayer();

	public MenuBottomList(GameScene gameScene, ModelBean modelBean) {
		this.gameScene = gameScene;
		this.modelBean = modelBean;
		MyLayer layer = new MyLayer();
		for (MenuItemBean category : modelBean.getCategories()) {
			addButton(layer, category);
		}
		secondMenu.setPosition(0, 50);
		layer.addChild(secondMenu, 0);
		gameScene.addChild(layer, 2);
		// Selects the first category; throws if the model has none.
		onClick(modelBean.getCategories().iterator().next().getName());
	}

	private Button addButton(MyLayer menu, MenuItemBean bean) {
		Button button = new Button(bean.getTextures()[0], bean.getTextures()[1], this, bean.getName());
		// x is the child count times this width, e.g. the third button of equal width sits at two
		// widths; categories are added before secondMenu, so secondMenu takes no slot.
		button.setPosition(menu.getChildren().size() * button.getWidth(), 0);
		menu.addChild(button, 0);
		return button;
	}

	@Override
	public void onClick(String tag) {
		for (MenuItemBean category : modelBean.getCategories()) {
			if (category.getName().equals(tag)) {
				MyGlobals.selectedItem = category;
			}
		}
		for (MenuItemBean item : modelBean.getClothes(MyGlobals.selectedItem)) {
			if (item.getName().equals(tag)) {
				gameScene.dress(MyGlobals.selectedItem, item);
			}
		}
		refreshSenondMenu(MyGlobals.selectedItem);
	}

	public void refreshSenondMenu(MenuItemBean category) {
		secondMenu.removeAllChildren();
		for (MenuItemBean item : modelBean.getClothes(category)) {
			// Identity check: the worn item is the same instance as in the list, so its button
			// shows the pressed texture.
			addButton(secondMenu, item).setSelected(item == modelBean.getWorn(category));
		}
	}
}
