/*
 * Draws the model from its ModelBean: dress and resetModel change the bean, then rebuild the model
 * node from scratch. Message 8 shows a progress dialog and asks the Director for a screenshot in
 * the app's external files. Once capture is reported, onDirectorScreenCaptured offers the PNG to a
 * share chooser.
 */
package com.android.dress.library.multi.scene;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.dress.library.multi.bean.MenuItemBean;
import com.android.dress.library.multi.bean.ModelBean;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;

import java.io.File;

/** Shows the model as dressed; message 8 emails a screenshot. */
public class GameScene extends Scene {
	protected final ModelBean modelBean;
	protected final Node model = new Node();
	protected Dialog dialog;

	/**
	 * Bound to the main looper so the dialog is made on the UI thread, whatever thread posts the
	 * message.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 8) {
				Context context = Director.getInstance().getContext();
				dialog = ProgressDialog.show(context, null, "Please wait...");
				Director.getInstance().makeScreenshot(
						new File(context.getExternalFilesDir(null), "model.png").getPath());
			}
		}
	};

	public GameScene(ModelBean modelBean) {
		this.modelBean = modelBean;
		// Depth 0 keeps the model under menu layers added at higher depths.
		addChild(model, 0);
		drawModel();
	}

	public void dress(MenuItemBean category, MenuItemBean item) {
		modelBean.wear(category, item);
		drawModel();
	}

	public void resetModel() {
		modelBean.takeOffAll();
		drawModel();
	}

	private void drawModel() {
		// Each redraw starts empty: the body goes at depth 0, then each worn item at its
		// category's order, so with tops at 2 and skirts at 1 a top covers a skirt.
		model.removeAllChildren();
		model.addChild(new Sprite(modelBean.getBody()), 0);
		for (MenuItemBean category : modelBean.getCategories()) {
			MenuItemBean item = modelBean.getWorn(category);
			if (item != null) {
				model.addChild(new Sprite(item.getTextures()[0]), category.getOrder());
			}
		}
	}

	@Override
	public void onDirectorScreenCaptured(String filePath) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
				.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
		Director.getInstance().getContext().startActivity(Intent.createChooser(intent, null));
	}
}
