/*
 * Robolectric tests that launch MainActivity and drive it only through button clicks, finding
 * buttons by tag and sprites by texture in the running scene. Each test starts from a fresh
 * activity, but Globals is static, so its values outlive a relaunch, as the music test shows. The
 * tests cover launch, the sliding settings menu in both orientations, music, emailing a
 * screenshot, dressing and resetting, and the more-games page.
 */
package com.selvalia.android_celebrityparty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.dress.library.multi.Globals;
import com.android.dress.library.multi.bean.MenuItemBean;
import com.android.dress.library.multi.menu.MyLayer;
import com.android.porting.common.newsblast.util.UDID;
import com.selvalia.android_celebrityparty.menu.SettingMenuList;
import com.selvalia.android_celebrityparty.scene.MoreGames;
import com.selvalia.android_celebrityparty.scene.MyGameScene;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private Activity activity;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	/** A button by tag, or another sprite by texture. */
	static Sprite find(Node node, String key) {
		// Searches depth first in child order. A button is matched by tag only and a sprite by
		// texture only, and neither is searched inside, while plain nodes are. Gives null when
		// nothing matches.
		for (Node child : node.getChildren()) {
			Sprite found = child instanceof Button ? (((Button) child).getTag().equals(key) ? (Sprite) child : null)
					: child instanceof Sprite ? (((Sprite) child).getTexture().equals(key) ? (Sprite) child : null)
					: find(child, key);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static Button button(String tag) {
		// Gives null when no button has the tag, which the dress test relies on.
		return (Button) find(Director.getInstance().getRunningScene(), tag);
	}

	@Test
	public void startRunsTheSceneWithBothMenusAndMusic() {
		// top1 is found because the first category, tops, is selected at launch.
		for (String key : new String[] { "setting", "music", "email", "reset", "more", "tops", "top1", "model/body.png" }) {
			assertNotNull(key, find(Director.getInstance().getRunningScene(), key));
		}
		assertTrue(AudioManager.isBackgroundMusicOn());
	}

	@Test
	public void settingSlidesTheMenuOutAndBack() {
		Button setting = button("setting"), email = button("email");
		// rest is email's closed height; out is where the test expects the first item once open,
		// with email one 60-high item below it.
		float rest = email.getPositionY(), out = setting.getPositionY() - setting.getHeight() * 0.2f;
		// Two rounds show that the open flag, set as each slide ends, flips back correctly.
		for (int round = 0; round < 2; round++) {
			setting.click();
			assertEquals(out, button("music").getPositionY(), 0);
			assertEquals(out - 60, email.getPositionY(), 0);
			setting.click();
			assertEquals(rest, email.getPositionY(), 0);
		}
		MyLayer layer = new MyLayer();
		layer.setContentSize(800, 100);
		new SettingMenuList(Arrays.asList(new MenuItemBean("reset", 2, "ui/reset.png", "ui/reset_1.png"),
				new MenuItemBean("email", 1, "ui/email.png", "ui/email_1.png")), 1, 100, 60, 100, 300)
				.addToScene((MyGameScene) Director.getInstance().getRunningScene(), layer);
		// Searched in its own layer, since the scene's first menu also has a setting button and
		// find returns the first match.
		setting = (Button) find(layer, "setting");
		setting.click();
		assertEquals(400, find(layer, "email").getPositionX(), 0.001);
		assertEquals(280, find(layer, "reset").getPositionX(), 0.001);
		setting.click();
		assertEquals(10, find(layer, "reset").getPositionX(), 0);
	}

	@Test
	public void musicTurnsOffAndOnAgain() {
		button("music").click();
		assertFalse(Globals.musicOn || AudioManager.isBackgroundMusicOn());
		assertEquals("ui/music_1.png", button("music").getTexture());
		// Relaunches: Globals.musicOn is static, so the new music button must still show off.
		start();
		assertEquals("ui/music_1.png", button("music").getTexture());
		button("music").click();
		assertTrue(Globals.musicOn && AudioManager.isBackgroundMusicOn());
		assertEquals("ui/music.png", button("music").getTexture());
	}

	@Test
	public void emailSendsTheScreenshot() {
		button("email").click();
		// Runs the queued message 8, which takes the screenshot and starts the chooser; the dialog
		// must be gone by then.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The chooser carries the send intent in EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());
	}

	@Test
	public void dressThenReset() {
		button("skirts").click();
		// The second menu now lists only skirts.
		assertNull(button("top1"));
		button("skirt1").click();
		// The worn item's button shows its pressed texture.
		assertEquals("clothes/skirt1_1.png", button("skirt1").getTexture());
		button("tops").click();
		button("top2").click();
		// Relies on the model node, added first at depth 0, staying the scene's first child.
		Node model = Director.getInstance().getRunningScene().getChildren().get(0);
		assertNotNull(find(model, "clothes/skirt1.png"));
		assertNotNull(find(model, "clothes/top2.png"));
		button("reset").click();
		// Only the body sprite remains after reset.
		assertEquals(1, model.getChildren().size());
		assertEquals("clothes/top2.png", button("top2").getTexture());
	}

	@Test
	public void moreOpensTheStudioPage() {
		// The space in the model name is expected as an underscore in the page address.
		ShadowBuild.setModel("Some Phone");
		button("more").click();
		MoreGames more = Robolectric.buildActivity(MoreGames.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		WebView view = more.findViewById(R.id.more_game_view);
		ShadowWebView web = shadowOf(view);
		assertEquals("http://127.0.0.1:8080/more/android_celebrityparty/en/" + UDID.getUDID(more)
				+ "/?model=Some_Phone&sysVer=" + Build.VERSION.RELEASE
				+ "&bundleVer=1.0&bundleID=com.selvalia.android_celebrityparty&platform=android", web.getLastLoadedUrl());

		WebViewClient client = web.getWebViewClient();
		// A page load shows a dialog until the page finishes.
		client.onPageStarted(view, "", null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		client.onPageFinished(view, "");
		assertFalse(dialog.isShowing());

		// Market links open a viewing activity, other links load in the view, and a null link is
		// left to the view.
		assertTrue(client.shouldOverrideUrlLoading(view, "market://x"));
		Intent market = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://x", market.getDataString());
		assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1:8080/x"));
		assertEquals("http://127.0.0.1:8080/x", web.getLastLoadedUrl());
		assertFalse(client.shouldOverrideUrlLoading(view, (String) null));

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Back steps through web history while there is any, and only then finishes the activity.
		web.setCanGoBack(true);
		assertTrue(more.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(more.isFinishing());
		web.setCanGoBack(false);
		more.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(more.isFinishing());
	}
}
