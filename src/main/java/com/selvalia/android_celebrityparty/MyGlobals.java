/*
 * Static app state: the bottom menu built at launch and its currently selected category.
 */
package com.selvalia.android_celebrityparty;

import com.android.dress.library.multi.bean.MenuItemBean;
import com.selvalia.android_celebrityparty.menu.MenuBottomList;

public class MyGlobals {
	public static MenuBottomList menuBottomList;
	public static MenuItemBean selectedItem;
}
