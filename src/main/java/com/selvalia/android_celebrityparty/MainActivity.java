/*
 * Wires the game at launch: points the Director at this activity, fills the globals, and builds
 * the model with two categories. It then builds the scene, the settings menu and the bottom list,
 * syncs the music, and only then runs the scene.
 */
package com.selvalia.android_celebrityparty;

import android.app.Activity;
import android.os.Bundle;

import com.android.dress.library.multi.Globals;
import com.android.dress.library.multi.bean.MenuItemBean;
import com.android.dress.library.multi.bean.ModelBean;
import com.android.dress.library.multi.menu.MyLayer;
import com.selvalia.android_celebrityparty.menu.MenuBottomList;
import com.selvalia.android_celebrityparty.menu.SettingMenuList;
import com.selvalia.android_celebrityparty.scene.MoreGames;
import com.selvalia.android_celebrityparty.scene.MyGameScene;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;

import java.util.Arrays;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first; the scene and menus later fetch the context from the Director.
		Director.getInstance().setContext(this);
		Globals.morePageBackground = R.drawable.more_bg;
		Globals.morePageTitle = R.drawable.more_title;
		Globals.moreGamesActivity = MoreGames.class;
		ModelBean modelBean = new ModelBean("model/body.png");
		// Category order is the draw depth, so tops at 2 sit over skirts at 1; GameScene does not
		// read item orders.
		modelBean.addCategory(item("tops", 2, "menu"), item("top1", 0, "clothes"), item("top2", 0, "clothes"));
		modelBean.addCategory(item("skirts", 1, "menu"), item("skirt1", 0, "clothes"));
		MyGameScene scene = new MyGameScene(modelBean);
		MyLayer layer = new MyLayer();
		layer.setContentSize(80, 300);
		// Arguments: orientation 0, items 60 by 60, and a menu 80 by 300, matching the layer size.
		new SettingMenuList(Arrays.asList(item("music", 1, "ui"), item("email", 2, "ui"), item("reset", 3, "ui"),
				item("more", 4, "ui")), 0, 60, 60, 80, 300).addToScene(scene, layer);
		// Its constructor adds its layer at depth 2 and selects the first category, tops.
		MyGlobals.menuBottomList = new MenuBottomList(scene, modelBean);
		AudioManager.setBackgroundMusicOn(Globals.musicOn);
		Director.getInstance().runWithScene(scene);
	}

	/** Textures: folder/name.png, then folder/name_1.png (pressed, or music off). */
	private static MenuItemBean item(String name, int order, String folder) {
		return new MenuItemBean(name, order, folder + "/" + name + ".png", folder + "/" + name + "_1.png");
	}
}
