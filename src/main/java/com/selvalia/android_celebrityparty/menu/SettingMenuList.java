/*
 * Builds a settings menu on a layer: a settings button plus a background panel and item buttons
 * that slide in and out through MoveTo actions. addScaleLayer reads the `setting` button's
 * position, so addSettingMenu must run before it. addScaleLayer sorts the items, places the panel,
 * then builds a clip rectangle and the panel's slide actions once and reuses them on later calls.
 * It then creates one InnerButton per item, each with its own slide actions. Orientation 1 slides
 * everything horizontally; any other value slides vertically. onClick adds an "email" case before
 * handing every tag to the base class.
 */
package com.selvalia.android_celebrityparty.menu;

import com.android.dress.library.multi.Globals;
import com.android.dress.library.multi.bean.MenuItemBean;
import com.android.dress.library.multi.menu.MyLayer;
import com.android.dress.library.multi.menu.SettingMenu;
import com.android.dress.library.multi.utils.NodeUtils;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.types.WYRect;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SettingMenuList  extends SettingMenu{
	public SettingMenuList(List<MenuItemBean> items, int orientation,
			int menuItemWidth, int menuItemHeight, int menuWidth, int menuHeight) {
		super(items, orientation, menuItemWidth, menuItemHeight, menuWidth, menuHeight);
		
	}
	/**
	 * Horizontal correction, subtracted four times from the offscreen X of each item's horizontal
	 * slide.
	 */
	private float revise_x=10;
	private float revise_y=10;
	protected void addSettingMenu(final MyLayer layer) {
		setting = createButton("ui/setting_1.png", "setting");
		// Puts the settings button at the left edge, 12 units above the layer's height.
		setting.setPosition(0, layer.getHeight() + 12);
		layer.addChild(setting, 20);
	}
	/**
	 * Duration of every MoveTo made in this class, for both the panel and the item buttons.
	 */
	public static final float DURATION = 0.5f;
	@Override
	protected void addScaleLayer(final MyLayer layer) {
		// Sorts items by ascending order in place, so the index i in the loop below follows that
		// order and sets each button's offset.
		Collections.sort(menuItems, new Comparator<MenuItemBean>() {
			@Override
			public int compare(MenuItemBean a, MenuItemBean b) {
				return a.getOrder() - b.getOrder();
			}
		});
		bg = NodeUtils.getSpritePNG("ui/menu.png");
		layer.addChild(bg,8);
		// orientation 1: menu slides in horizontally
		if(getOrientation()==1){
			System.out.println("menuWidth"+menuWidth);
			System.out.println("bg.getWidth()"+bg.getWidth());
			System.out.println("bg.getBoundingBox().size.width="+bg.getBoundingBox().size.width);
			System.out.println("Globals.BLACKEDGING_WIDTH="+Globals.BLACKEDGING_WIDTH);
			System.out.println("bg.getBoundingBoxRelativeToWorld().size.height="+bg.getBoundingBoxRelativeToWorld().size.height);
			// For example, menuWidth 100 and a panel 200 wide give -500 + 50 + 100 = -350.
			float bgPositionX=-menuWidth*5+50+bg.getBoundingBox().size.width/2;
	
			bg.setPosition(bgPositionX, setting.getPositionY());
			
			// These null checks build the clip rectangle and panel actions only once, so later
			// calls keep the first computed positions.
			if (viewRect == null) {
				viewRect = WYRect.make(layer.getPositionX()*6 + Globals.BLACKEDGING_WIDTH,
						bg.getPositionY() - 120, bg.getWidth()+50,
						bg.getHeight()+50);
			}
			if (moveIn == null) {
				// Both actions move between the resting X and a point 280 units to its right, and
				// report back to this menu through the callback.
				moveIn = MoveTo.make(DURATION, bg.getPositionX() + 280,
						bg.getPositionY(), bg.getPositionX(),
						bg.getPositionY());
				moveIn.setCallback(this);
			}
			if (moveOut == null) {
				moveOut = MoveTo.make(DURATION, bg.getPositionX(),
						bg.getPositionY(), bg.getPositionX() + 280,
						bg.getPositionY());
				moveOut.setCallback(this);
			}
			
		}else{
			// Centres the panel within menuWidth and puts it one panel height above the settings
			// button.
			bg.setPosition((menuWidth - bg.getBoundingBox().size.width) / 2,
					setting.getPositionY() + bg.getHeight());
	
			if (viewRect == null) {
				viewRect = WYRect.make(layer.getPositionX()
						+ bg.getPositionX() + Globals.BLACKEDGING_WIDTH,
						layer.getPositionY() - menuWidth / 2
								- bg.getBoundingBoxRelativeToWorld().size.height, bg
								.getWidth(), bg.getBoundingBoxRelativeToWorld().size.height);
			}
			if (moveIn == null) {
				// Moves between a point 20% of the settings button's height below that button and
				// the panel's resting spot.
				moveIn = MoveTo.make(DURATION, bg.getPositionX(),
						setting.getPositionY() - setting.getHeight() * 0.2f,
						bg.getPositionX(), bg.getPositionY());
				moveIn.setCallback(this);
			}
			if (moveOut == null) {
				moveOut = MoveTo.make(DURATION, bg.getPositionX(),
						bg.getPositionY(), bg.getPositionX(), setting
								.getPositionY()
								- setting.getHeight() * 0.2f);
				moveOut.setCallback(this);
			}
		}
		
		// Clips the panel so anything outside viewRect is not drawn while it slides.
		bg.setClipRect(viewRect, false);
		for (int i = 0; i < menuItems.size(); i++) {
			InnerButton btn = null;
			// The music button gets a single texture: index 0 when music is on, index 1 when it is
			// off. Every other item needs at least two textures.
			if (menuItems.get(i).getName().equals("music")) {
				if (Globals.musicOn) {
					btn = new InnerButton(menuItems.get(i).getTextures()[0],
							menuItems.get(i).getName());
				} else {
					btn = new InnerButton(menuItems.get(i).getTextures()[1],
							menuItems.get(i).getName());
				}
				musicBtn = btn.btn;
			} else {
				btn = new InnerButton(menuItems.get(i).getTextures()[0],
						menuItems.get(i).getTextures()[1], menuItems.get(i)
								.getName());
			}
			if(getOrientation()==1){
				System.out.println("===============================================");
				System.out.println("setting.getWidth()="+setting.getWidth());
				System.out.println("setting.getHeight()="+setting.getHeight());
				System.out.println("setting.getPositionY()="+setting.getPositionY());
				System.out.println("setting.getPositionX()="+setting.getPositionX());
				System.out.println("layer.getPositionY()="+layer.getPositionY());
				System.out.println("layer.getPositionX()="+layer.getPositionX());
				System.out.println("layer.getHeight()="+layer.getHeight());
				System.out.println("layer.getWidth()="+layer.getWidth());
				System.out.println("innerBtn.btn.getPositionX()="+btn.btn.getPositionX());
				System.out.println("innerBtn.btn.getPositionY()="+btn.btn.getPositionY());
				System.out.println("innerBtn.btn.getHeight()="+btn.btn.getHeight());
				System.out.println("innerBtn.btn.getgetWidth()="+btn.btn.getWidth());
				System.out.println("innerBtn.btn.getBoundingBox().size.width="+btn.btn.getBoundingBox().size.width);
				// Offscreen X for item i, which moves 1.2 × menuItemWidth further left per item.
				// For example, layer width 800, menuItemWidth 100 and i = 0 give 800 − 360 − 40 −
				// 2 × BLACKEDGING_WIDTH.
				float x=layer.getWidth()-(i+3)*4*menuItemWidth*0.3f-4*revise_x-2*Globals.BLACKEDGING_WIDTH;
				// All items share this resting X, centred in menuWidth minus 10, and rest 8 units
				// below the settings button.
				float restingX=(menuWidth - btn.btn.getBoundingBox().size.width) / 2-10;
				btn.btn.setPosition(restingX,  setting.getPositionY() -8);
				btn.moveIn = MoveTo.make(DURATION, x,btn.btn.getPositionY(), btn.btn.getPositionX(),btn.btn.getPositionY());
				btn.moveOut = MoveTo.make(DURATION,btn.btn.getPositionX(),btn.btn.getPositionY(), x,btn.btn.getPositionY());
				
			}else{
				// In the vertical case each item's far point is stacked downward. For example,
				// setting Y 500, button height 100, menuItemHeight 80 and i = 2 give y = 500 − 20
				// − 160 = 320.
				float x = (menuWidth - btn.btn.getBoundingBox().size.width) / 2;
				float y = setting.getPositionY() - setting.getHeight() * 0.2f
							- menuItemHeight * i;
					btn.btn.setPosition(x, setting.getPositionY()
					+ btn.btn.getHeight());
					btn.moveIn = MoveTo.make(DURATION, btn.btn.getPositionX(),
												y,btn.btn.getPositionX(),
					setting.getPositionY() + btn.btn.getHeight());
					btn.moveOut = MoveTo.make(DURATION,
							btn.btn.getPositionX(),
								setting.getPositionY() + btn.btn.getHeight(),
														btn.btn.getPositionX(), y);
			}
			
			// Z-order 10 draws buttons above the panel (8) and below the settings button (20).
			layer.addChild(btn.btn, 10);
			btn.btn.setClipRect(viewRect, false);
			buttons.add(btn);
		}
	}
	@Override
	public void onClick(String tag) {
		// Message 8 goes to the scene handler for "email", and super still runs for every tag.
		if(tag.equals("email")){
			gameScene.handler.sendEmptyMessage(8);
		}
		super.onClick(tag);
	}
	

}
