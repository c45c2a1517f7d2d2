/*
 * Game scene that closes its open dialog before passing a captured screenshot path to the base
 * handler, and refreshes the bottom menu's second list for the selected item after a model reset.
 */
package com.selvalia.android_celebrityparty.scene;

import com.android.dress.library.multi.bean.ModelBean;
import com.android.dress.library.multi.scene.GameScene;
import com.selvalia.android_celebrityparty.MyGlobals;

public class MyGameScene extends GameScene {
	public MyGameScene(ModelBean modelBean) {
		super(modelBean);	}
	@Override
	public void onDirectorScreenCaptured(String filePath) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDirectorScreenCaptured(filePath);

	}

	@Override
	public void resetModel() {
		super.resetModel();
		MyGlobals.menuBottomList.refreshSenondMenu(MyGlobals.selectedItem);

	}
}
