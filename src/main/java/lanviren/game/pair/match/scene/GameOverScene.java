/*
 * Builds the end-of-round screen: a background, a congratulation line, a panel showing
 * resourcesManager.kojiNivo, scoreCurrent and potezi, and a "play again" button that appears after
 * a delay. createScene lays out the panel through KaoVadiHud. When scoreCurrent is at least
 * scoreTime in a non-zero kojuIgruIgras mode, it also calls RadiSaGPlayom, which stores the best
 * score and reports achievements and leaderboard entries through the Games API. Touch handlers
 * stay inert until a half-second timer sets ucito. The play button and the back key set
 * resourcesManager.onBackKey to false and true before requesting activity.displayInterstitial5,
 * and GasiChartBoost reads that flag to pick the next scene.
 */
package lanviren.game.pair.match.scene;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.games.Games;

import java.io.File;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

import lanviren.game.pair.match.R;
import lanviren.game.pair.match.base.BaseScene;
import lanviren.game.pair.match.manager.SceneManager;
import lanviren.game.pair.match.manager.ZaReklame;
import lanviren.game.pair.match.manager.ZaXml;

public class GameOverScene extends BaseScene implements ZaReklame {
	BitmapTextureAtlas texture;
	TextureRegion textureRegion;
	Sprite screenShot;
	File imageFile;
	/**
	 * Gates every touch handler in this scene: false until the TimerHandler registered in
	 * KaoVadiHud fires, so touches in the first 0.5 s are ignored.
	 */
	boolean ucito;

	@Override
	public void createScene() {
		camera.setZoomFactor(1);
		ucito = false;
		activity.addZaInterfejsGO(this);
		SpriteBackground bckgr = new SpriteBackground(new Sprite(
				camera.getWidth() / 2, camera.getHeight() / 2,
				camera.getWidth(), camera.getHeight(),
				resourcesManager.parketRegion, vbom));
		setBackground(bckgr);

		// invisible touch area that opens the share chooser
		Rectangle okvirSlikeDe = new Rectangle(camera.getCenterX() - 200,
				camera.getCenterY() - 16, 630, 500, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (ucito) {
					if (pSceneTouchEvent.isActionDown()) {
						resourcesManager.klick.play();
						// With a null imageFile the touch still plays the click and is consumed,
						// but no chooser opens.
						if (imageFile != null) {
							Uri uri = Uri.fromFile(imageFile);

							Intent intent = new Intent(Intent.ACTION_SEND);

							intent.setType("text/plain");
							intent.putExtra(
									Intent.EXTRA_TEXT,
									"https://play.google.com/store/apps/details?id=matching.pairs.memory.game");
							intent.putExtra(Intent.EXTRA_SUBJECT,
									"Check out this game!");
							intent.putExtra(Intent.EXTRA_STREAM, uri);

							resourcesManager.activity.startActivity(Intent
									.createChooser(intent, "Share"));
						}
					}
				}
				// Returns true whatever ucito or imageFile are, so the rectangle always consumes
				// the touch.
				return true;
			}
		};
		registerTouchArea(okvirSlikeDe);
		okvirSlikeDe.setColor(Color.RED);
		// It stays registered as a touch area while hidden; the red fill shows only if it is made
		// visible again.
		okvirSlikeDe.setVisible(false);
		attachChild(okvirSlikeDe);

		int zelena = android.graphics.Color.rgb(233, 237, 157);
		Text textCestitamo = new Text(camera.getCenterX() - 200,
				camera.getHeight() - 50, resourcesManager.mFontMinutes,
				activity.getResources().getString(R.string.congratulation),
				new TextOptions(HorizontalAlign.LEFT), vbom);
		textCestitamo.setScale(1.6f);
		textCestitamo.setColor(zelena);
		attachChild(textCestitamo);

		screenShot = new Sprite(camera.getCenterX() - 210,
				camera.getCenterY() + 20, resourcesManager.zaShareRegion, vbom);
		KaoVadiHud();

		// Compared before RadiSaGPlayom may overwrite scoreTime, and mode 0 never reaches it.
		// Example: scoreCurrent 45, scoreTime 45, kojuIgruIgras 1 goes to RadiSaGPlayom and leaves
		// the music alone. Otherwise the looping ratrace track starts if it is not muted and not
		// already playing.
		int realHighScore = resourcesManager.scoreTime;
		Log.d("GameOverScene d", realHighScore + " / "
				+ resourcesManager.kojuIgruIgras);
		if (resourcesManager.scoreCurrent >= realHighScore
				&& resourcesManager.kojuIgruIgras != 0) {
			RadiSaGPlayom();
		} else if (!resourcesManager.ratrace.isPlaying()
				&& resourcesManager.mute == 0) {
			resourcesManager.ratrace.play();
			resourcesManager.ratrace.setLooping(true);
		}

	}

	/**
	 * Only mode 1 updates scoreTime, and dobarScore is set only on a strict improvement. A tie (45
	 * against 45) rewrites the same value but writes no XML and submits nothing. The caller
	 * requires scoreCurrent >= scoreTime, so the overwrite never lowers the best.
	 */
	void RadiSaGPlayom() {
		boolean dobarScore = false;
		String kujTabla = activity
				.getResources()
				.getString(R.string.leaderboard_memory_game_leaderboard);

		if (resourcesManager.kojuIgruIgras == 1) {
			if (resourcesManager.scoreCurrent > resourcesManager.scoreTime) {
				dobarScore = true;
			}
			resourcesManager.scoreTime = resourcesManager.scoreCurrent;
		}

		if (dobarScore) {
			// Runs after scoreTime already holds the new score.
			ZaXml zx = new ZaXml();
			zx.PisiXml();
		}

		// When not signed in, the board id is parked in daIpakUpiseLeaderBoard with
		// daIpakUpiseScore set, and a connection is started. The signed-in branch clears both so
		// nothing stays pending.
		if (activity.isSignedIn()) {
			resourcesManager.daIpakUpiseScore = false;
			resourcesManager.daIpakUpiseLeaderBoard = "";
			// Thresholds are strict, cumulative and independent of dobarScore. A score of 47
			// unlocks the three above 30, 41 and 46 but not the one above 52.
			if (resourcesManager.scoreCurrent > 30) {
				Games.Achievements.unlock(
						resourcesManager.mGoogleApiClient,
						activity.getResources().getString(
								R.string.achievement_spades));
			}
			if (resourcesManager.scoreCurrent > 41) {
				Games.Achievements.unlock(
						resourcesManager.mGoogleApiClient,
						activity.getResources().getString(
								R.string.achievement_hearts));
			}
			if (resourcesManager.scoreCurrent > 46) {
				Games.Achievements.unlock(
						resourcesManager.mGoogleApiClient,
						activity.getResources().getString(
								R.string.achievement_clubs));
			}
			if (resourcesManager.scoreCurrent > 52) {
				Games.Achievements.unlock(
						resourcesManager.mGoogleApiClient,
						activity.getResources().getString(
								R.string.achievement_diamonds));
			}
			// The submission and the leaderboard screen, started with request code 0, happen only
			// on a strict improvement in mode 1.
			if (dobarScore) {
				Games.Leaderboards
						.submitScore(resourcesManager.mGoogleApiClient,
								kujTabla, resourcesManager.scoreCurrent);

				activity.startActivityForResult(
						Games.Leaderboards.getLeaderboardIntent(
								resourcesManager.mGoogleApiClient, kujTabla),
						0);
			}
		} else {
			resourcesManager.daIpakUpiseScore = true;
			resourcesManager.daIpakUpiseLeaderBoard = kujTabla;
			resourcesManager.mGoogleApiClient.connect();
		}

	}

	/**
	 * Builds three label/value rows at fixed offsets from the camera centre, with labels scaled
	 * 1.5 and values 260 units to their right. Each value Text starts as "0123456789", which sizes
	 * its character buffer at ten characters before setText puts in the real number.
	 */
	public void KaoVadiHud() {
		int zelena = android.graphics.Color.rgb(233, 237, 157);
		Text levelText = new Text(camera.getCenterX() + 170,
				camera.getCenterY() + 144, resourcesManager.mFontMinutes,
				activity.getResources().getString(R.string.level),
				new TextOptions(HorizontalAlign.CENTER), vbom);
		levelText.setAnchorCenter(0f, 0f);
		levelText.setColor(zelena);
		levelText.setScale(1.5f);
		attachChild(levelText);

		Text kojiNivoText = new Text(camera.getCenterX() + 430,
				camera.getCenterY() + 150, resourcesManager.mFontMinutes,
				"0123456789", new TextOptions(HorizontalAlign.LEFT), vbom);
		kojiNivoText.setAnchorCenter(0f, 0f);
		kojiNivoText.setColor(zelena);
		kojiNivoText.setText("" + resourcesManager.kojiNivo);
		attachChild(kojiNivoText);

		Text bodoviText = new Text(camera.getCenterX() + 170,
				camera.getCenterY(), resourcesManager.mFontMinutes,
				activity.getResources().getString(R.string.points),
				new TextOptions(HorizontalAlign.CENTER), vbom);
		bodoviText.setAnchorCenter(0f, 0f);
		bodoviText.setColor(zelena);
		bodoviText.setScale(1.5f);
		attachChild(bodoviText);

		Text scoreText = new Text(camera.getCenterX() + 430,
				camera.getCenterY() + 6, resourcesManager.mFontMinutes,
				"0123456789", new TextOptions(HorizontalAlign.LEFT), vbom);
		scoreText.setAnchorCenter(0f, 0f);
		scoreText.setColor(zelena);
		scoreText.setText("" + resourcesManager.scoreCurrent);
		attachChild(scoreText);

		Text moveText = new Text(camera.getCenterX() + 170,
				camera.getCenterY() - 142, resourcesManager.mFontMinutes,
				activity.getResources().getString(R.string.turns),
				new TextOptions(HorizontalAlign.CENTER), vbom);
		moveText.setAnchorCenter(0f, 0f);
		moveText.setColor(zelena);
		moveText.setScale(1.5f);
		attachChild(moveText);

		Text poteziText = new Text(camera.getCenterX() + 430,
				camera.getCenterY() - 136, resourcesManager.mFontMinutes,
				"0123456789", new TextOptions(HorizontalAlign.LEFT), vbom);
		poteziText.setAnchorCenter(0f, 0f);
		poteziText.setColor(zelena);
		poteziText.setText("" + resourcesManager.potezi);
		attachChild(poteziText);
		// Reset only after its value has been shown, so the next round counts turns from zero.
		resourcesManager.potezi = 0;

		final Sprite dugmePlay = new Sprite(camera.getCenterX() + 336,
				camera.getCenterY() - 266, resourcesManager.playRegion, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Action-down stops and rewinds the music and hides the sprite as a pressed look.
				// Action-up shows it again and requests the interstitial. Outside or cancel only
				// restore visibility, so a dragged-off press does nothing.
				if (ucito) {
					if (pSceneTouchEvent.isActionDown()) {
						if (resourcesManager.ratrace.isPlaying()) {
							resourcesManager.ratrace.pause();
							resourcesManager.ratrace.seekTo(0);
						}
						resourcesManager.klick.play();
						setVisible(false);
					}
					if (pSceneTouchEvent.isActionUp()) {
						setVisible(true);
						// False here, against true in onBackKeyPressed, is what makes
						// GasiChartBoost choose createRotiraScene over UcitajOpetNivoScene.
						resourcesManager.onBackKey = false;
						activity.displayInterstitial5();
					}
					if (pSceneTouchEvent.isActionOutside()) {
						setVisible(true);
					}
					if (pSceneTouchEvent.isActionCancel()) {
						setVisible(true);
					}
				}
				return true;
			}
		};

		int tamnoZelena = android.graphics.Color.rgb(73, 113, 53);
		// Both labels sit on the button's own coordinates, 20 above and 16 below its centre;
		// againaText is squashed to 0.6 by 0.4.
		final Text playText = new Text(dugmePlay.getX(), dugmePlay.getY() + 20,
				resourcesManager.mFont, activity.getResources().getString(
						R.string.play), new TextOptions(HorizontalAlign.CENTER),
				vbom);
		playText.setColor(tamnoZelena);
		final Text againaText = new Text(dugmePlay.getX(), dugmePlay.getY() - 16,
				resourcesManager.mFont, activity.getResources().getString(
						R.string.again), new TextOptions(HorizontalAlign.CENTER),
				vbom);
		againaText.setScaleX(0.6f);
		againaText.setScaleY(0.4f);
		againaText.setColor(tamnoZelena);

		// The handler unregisters itself, so it fires once after 0.5 s. It sets ucito, then fades
		// the button and its labels in from alpha 0 over 0.3 s, 0.3 s and 0.5 s. Only then are
		// they registered and attached, so the button cannot be pressed before it appears.
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(0.5f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {

						resourcesManager.engine
								.unregisterUpdateHandler(pTimerHandler);
						ucito = true;
						AlphaModifier am = new AlphaModifier(0.3f, 0, 1);
						dugmePlay.registerEntityModifier(am);
						AlphaModifier ptam = new AlphaModifier(0.3f, 0, 1);
						playText.registerEntityModifier(ptam);
						AlphaModifier atam = new AlphaModifier(0.5f, 0, 1);
						againaText.registerEntityModifier(atam);

						registerTouchArea(dugmePlay);
						attachChild(dugmePlay);
						attachChild(playText);
						attachChild(againaText);

					}
				}));

	}

	/**
	 * Empty, as is NovaIgraIzReklame: this scene has no work for that callback.
	 */
	@Override
	public void PraviChooserIzReklame() {
	}

	@Override
	public void NovaIgraIzReklame() {
	}

	/**
	 * In mode 1 scoreCurrent and kojiNivo are zeroed before leaving, while other modes keep them.
	 * When onBackKey is true the level scene reloads. Otherwise the camera stops chasing any
	 * entity and the rotira scene is built.
	 */
	@Override
	public void GasiChartBoost() {
		Log.d("GasiChartBoost", "Jes");

		if (resourcesManager.kojuIgruIgras == 1) {
			resourcesManager.scoreCurrent = 0;
			resourcesManager.kojiNivo = 0;
		}
		Log.d("GO() GasiChartBoost()", resourcesManager.onBackKey + " | "
				+ resourcesManager.quitIzRotira);
		if (resourcesManager.onBackKey) {
			SceneManager.getInstance().UcitajOpetNivoScene();
		} else {
			camera.setChaseEntity(null);
			SceneManager.getInstance().createRotiraScene();
		}
	}

	@Override
	public void QuitIzRotira() {
	}

	@Override
	public void MenjaMuteIzRotiraPauze() {
	}

	@Override
	public void onBackKeyPressed() {
		Log.d("GameOverScene", "onBackKeyPressed()");
		// Set before the interstitial request so GasiChartBoost takes the UcitajOpetNivoScene
		// path.
		resourcesManager.onBackKey = true;
		activity.displayInterstitial5();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME_OVER;
	}

	/**
	 * Clears onBackKey so it does not carry over into the next scene. The texture is unloaded only
	 * if it was ever created, then the scene detaches and disposes itself.
	 */
	@Override
	public void disposeScene() {
		resourcesManager.onBackKey = false;
		imageFile = null;
		if (texture != null) {
			texture.unload();
		}
		textureRegion = null;
		screenShot = null;
		detachSelf();
		dispose();
	}

	@Override
	public void onPause() {
		// Acts only once the game is loaded. The track is rewound as well as paused, so onResume
		// restarts it from the beginning.
		if (resourcesManager.activity.isGameLoaded()) {
			if (resourcesManager.ratrace.isPlaying()) {
				resourcesManager.ratrace.pause();
				resourcesManager.ratrace.seekTo(0);
			}
			engine.getSoundManager().onPause();
		}
	}

	@Override
	public synchronized void onResume() {
		if (resourcesManager.activity.isGameLoaded()) {
			if (!resourcesManager.ratrace.isPlaying()
					&& resourcesManager.mute == 0) {
				resourcesManager.ratrace.play();
				resourcesManager.ratrace.setLooping(true);
			}
		}
	}

}
