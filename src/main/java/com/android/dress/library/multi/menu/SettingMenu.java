/*
 * Base for the settings menu: addToScene stores the scene, lets the subclass fill the layer
 * through addSettingMenu and then addScaleLayer, and adds that layer at depth 1. Taps reach
 * onClick by tag. A setting tap slides every inner button and the background one way, and onStop
 * records where the background ended so that the next tap goes the other way.
 */
package com.android.dress.library.multi.menu;

import android.content.Context;
import android.content.Intent;

import com.android.dress.library.multi.Globals;
import com.android.dress.library.multi.bean.MenuItemBean;
import com.android.dress.library.multi.scene.GameScene;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

/** A menu that slides out and back when its setting button is tapped. */
public abstract class SettingMenu implements Button.Target, MoveTo.Callback {
	protected final List<MenuItemBean> menuItems;
	private final int orientation;
	protected final int menuItemWidth, menuItemHeight, menuWidth, menuHeight;
	protected GameScene gameScene;
	protected Button setting, musicBtn;
	protected Sprite bg;
	protected WYRect viewRect;
	protected MoveTo moveIn, moveOut;
	protected final List<InnerButton> buttons = new ArrayList<>();
	/**
	 * Changed only in onStop, so it is true only once the background's outward move has finished.
	 */
	private boolean open;

	public SettingMenu(List<MenuItemBean> items, int orientation, int menuItemWidth,
			int menuItemHeight, int menuWidth, int menuHeight) {
		this.menuItems = items;
		this.orientation = orientation;
		this.menuItemWidth = menuItemWidth;
		this.menuItemHeight = menuItemHeight;
		this.menuWidth = menuWidth;
		this.menuHeight = menuHeight;
	}

	public int getOrientation() {
		return orientation;
	}

	public void addToScene(GameScene gameScene, MyLayer layer) {
		this.gameScene = gameScene;
		addSettingMenu(layer);
		addScaleLayer(layer);
		gameScene.addChild(layer, 1);
	}

	protected abstract void addSettingMenu(MyLayer layer);

	protected abstract void addScaleLayer(MyLayer layer);

	protected Button createButton(String texture, String tag) {
		return new Button(texture, texture, this, tag);
	}

	@Override
	public void onClick(String tag) {
		if (tag.equals("setting")) {
			boolean out = !open;
			// Each InnerButton needs both moves set by the subclass before the first setting tap.
			for (InnerButton button : buttons) {
				(out ? button.moveOut : button.moveIn).start(button.btn);
			}
			(out ? moveOut : moveIn).start(bg);
		} else if (tag.equals("music")) {
			Globals.musicOn = !Globals.musicOn;
			for (MenuItemBean item : menuItems) {
				if (item.getName().equals("music")) {
					// Texture 0 shows music on and texture 1 shows music off, e.g. ui/music.png
					// then ui/music_1.png.
					musicBtn.setTexture(item.getTextures()[Globals.musicOn ? 0 : 1]);
				}
			}
			// Keeps the engine's music flag equal to Globals.musicOn.
			AudioManager.setBackgroundMusicOn(Globals.musicOn);
		} else if (tag.equals("reset")) {
			gameScene.resetModel();
		} else if (tag.equals("more")) {
			// Globals.moreGamesActivity must be set before this tap.
			Context context = Director.getInstance().getContext();
			context.startActivity(new Intent(context, Globals.moreGamesActivity));
		}
	}

	/** The background's moves call this when a slide has ended. */
	@Override
	public void onStop(MoveTo action) {
		// Any action other than moveOut counts as closed.
		open = action == moveOut;
	}

	/**
	 * Pairs a button with its own slide moves; the one-texture constructor uses the same image
	 * pressed and unpressed.
	 */
	public class InnerButton {
		public final Button btn;
		public MoveTo moveIn, moveOut;

		public InnerButton(String texture, String tag) {
			btn = createButton(texture, tag);
		}

		public InnerButton(String normal, String pressed, String tag) {
			btn = new Button(normal, pressed, SettingMenu.this, tag);
		}
	}
}
