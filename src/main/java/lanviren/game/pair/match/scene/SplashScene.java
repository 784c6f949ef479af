/*
 * Builds the splash screen: a background and a logo sprite, both centred on the camera, with the
 * logo attached second so it sits over the background, and the ratrace music looping unless mute
 * equals 1. Back key, pause and resume do nothing here; disposeScene detaches and disposes both
 * sprites and then the scene itself.
 */
package lanviren.game.pair.match.scene;

import android.util.Log;

import org.andengine.entity.sprite.Sprite;

import lanviren.game.pair.match.base.BaseScene;
import lanviren.game.pair.match.manager.SceneManager;

public class SplashScene extends BaseScene {
	Sprite splash, logo;

	@Override
	public void createScene() {
		splash = new Sprite(camera.getCenterX(), camera.getCenterY(),
				resourcesManager.info_pozadinaRegion, vbom);
		attachChild(splash);
		logo = new Sprite(camera.getCenterX(), camera.getCenterY(),
				resourcesManager.logoSplash_region, vbom);
		attachChild(logo);

		if (resourcesManager.mute != 1) {
			resourcesManager.ratrace.play();
			resourcesManager.ratrace.setLooping(true);
		}
		Log.d("SplashScene", "createScene() mute " + resourcesManager.mute);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		splash.detachSelf();
		splash.dispose();
		logo.detachSelf();
		logo.dispose();
		this.detachSelf();
		this.dispose();
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}
}
