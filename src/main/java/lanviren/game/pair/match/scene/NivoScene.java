/*
 * Runs the main menu: a background, a logo, a play button, a card sprite and a settings control
 * that slides a row of five icon buttons in from the left edge and back out. createScene builds
 * every element, most of them off-screen, then a half-second timer calls Efekat to animate them
 * into place and sets resourcesManager.ucito. Overlays (a three-option chooser, a
 * continue-or-reset choice and a pause screen) are CameraScene children shown through
 * setChildScene, and the child flag records whether one is up so the back key can open or close
 * them. Taps start a ripple from AnimWodu whose integer code selects the action that runs when the
 * ripple fades. Sound state lives in resourcesManager.mute and is saved through ZaXml.PisiXml.
 */
package lanviren.game.pair.match.scene;

import android.content.Intent;
import android.net.Uri;
import android.opengl.GLES20;
import android.util.Log;

import com.google.android.gms.games.Games;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseQuartInOut;

import lanviren.game.pair.match.R;
import lanviren.game.pair.match.base.BaseScene;
import lanviren.game.pair.match.manager.SceneManager;
import lanviren.game.pair.match.manager.ZaReklame;
import lanviren.game.pair.match.manager.ZaXml;

/**
 * The ZaReklame methods near the end are entry points called from outside this scene; createScene
 * registers this instance with the activity twice, through addZaInterfejsNS and
 * addZaInterfejsMenja, before anything else is built.
 */
public class NivoScene extends BaseScene implements ZaReklame {

	/**
	 * One background sprite covering the camera, reused as the background of every overlay scene
	 * built here.
	 */
	SpriteBackground bckgr;

	/**
	 * efektSetings is true while the settings row is slid out, and is flipped on every EfekatSet
	 * call; child is true while an overlay scene is attached and decides what onBackKeyPressed
	 * does.
	 */
	boolean efektSetings, child;
	/**
	 * The five row buttons (zvuk or mute, glasaj, shareDe, highScore, achievement) start at x =
	 * -200, off the left edge, and settings and start start at y = -380, below the bottom edge,
	 * until an animation moves them.
	 */
	Sprite logo, karte, start, settings, zvuk, mute, glasaj, shareDe,
			highScore, achievement;
	Text textPlay;
	/**
	 * mChooserEndlessScene is reassigned by both PraviChooserZaEndless and PraviChooserZaTurn, and
	 * the touch handlers of whichever one ran last attach their ripples to it.
	 */
	private CameraScene mPauseScene, mChooserScene, mChooserEndlessScene;

	public void createScene() {
		// The scene is made current and registered with the activity before any sprite exists, so
		// the callbacks can reach it from the start.
		SceneManager.getInstance().setScene(this);
		activity.addZaInterfejsNS(this);
		activity.addZaInterfejsMenja(this);

		// Zoom is reset to 1 so the layout, which is computed from the camera centre and size,
		// lines up with the screen.
		camera.setZoomFactor(1f);
		efektSetings = false;
		bckgr = new SpriteBackground(new Sprite(camera.getCenterX(),
				camera.getCenterY(), camera.getWidth(), camera.getHeight(),
				resourcesManager.startPozadinaRegion, vbom));
		setBackground(bckgr);

		logo = new Sprite(camera.getCenterX(), camera.getCenterY(),
				resourcesManager.logo_region, vbom);
		attachChild(logo);

		// Sound-on button, shown while mute is 0; tapping it mutes. Its y is centerY + 135 (270 /
		// 2), the shared height of the whole settings row.
		zvuk = new Sprite(-200f, camera.getCenterY() + 270f / 2f,
				resourcesManager.zvukRegion, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// On release the two sound icons swap: mute takes this icon's x and this one is
				// parked at -830, the same x that the closing branch of EfekatSet uses. If the row
				// is open, EfekatSet then slides it closed, moving only the icon that is now
				// visible.
				if (pSceneTouchEvent.isActionUp()) {
					mute.setX(this.getX());
					mute.setVisible(true);
					this.setVisible(false);
					this.setX(-830f);
					if (efektSetings)
						EfekatSet();
					Log.d("() Zvuk", "isActionUp");

				}
				// The state change happens on press, so the click sound plays before the music is
				// stopped. The music is rewound to 0, mute becomes 1 and the setting is written
				// out at once.
				if (pSceneTouchEvent.isActionDown()) {
					resourcesManager.klick.play();
					// muzika se pauzira ako je bila aktivna
					if (resourcesManager.ratrace.isPlaying()) {
						resourcesManager.ratrace.pause();
						resourcesManager.ratrace.seekTo(0);
					}
					// i i dalje se vode uipdatovane musbs
					resourcesManager.mute = 1;
					ZaXml zx = new ZaXml();
					zx.PisiXml();
					Log.d("() Zvuk", "isActionDown");
				}
				return true;
			}
		};
		// Both icons share one position, and the saved mute value decides which one of them is
		// visible on entry.
		if (resourcesManager.mute == 1)
			zvuk.setVisible(false);
		attachChild(zvuk);
		registerTouchArea(zvuk);

		// Sound-off button, the mirror of zvuk: it is shown while mute is 1, and tapping it turns
		// sound back on.
		mute = new Sprite(-200.f, camera.getCenterY() + 270f / 2f,
				resourcesManager.muteRegion, vbom) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					zvuk.setVisible(true);
					zvuk.setX(this.getX());
					this.setVisible(false);
					this.setX(-830f);
					if (efektSetings)
						EfekatSet();
					Log.d("() Mute", "isActionUp");
				}
				if (pSceneTouchEvent.isActionDown()) {
					resourcesManager.klick.play();
					// The music starts only if it is not already playing, so a repeated tap does
					// not restart the track. Looping is switched on right after play.
					if (!resourcesManager.ratrace.isPlaying()) {
						resourcesManager.ratrace.play();
						resourcesManager.ratrace.setLooping(true);
					}
					// i i dalje se vode uipdatovane musbs
					resourcesManager.mute = 0;
					ZaXml zx = new ZaXml();
					zx.PisiXml();
					Log.d("() Mute", "isActionDown");
				}
				return true;
			}
		};
		if (resourcesManager.mute == 0)
			mute.setVisible(false);
		attachChild(mute);
		registerTouchArea(mute);

		// Button whose whole action runs on press: it closes the row if open and starts a ripple
		// with code 8, which opens an ACTION_VIEW intent for a market details URI.
		glasaj = new Sprite(-200.f, camera.getCenterY() + 270f / 2f,
				resourcesManager.glasajRegion, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float localX, float localY) {

				// The release branch is empty on purpose, because acting on release as well would
				// fire the ripple twice.
				if (pSceneTouchEvent.isActionUp()) {
				} else if (pSceneTouchEvent.isActionDown()) {
					resourcesManager.klick.play();
					if (efektSetings)
						EfekatSet();
					AnimWodu(null, pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), 8);
					Log.d("PraviInfoScenu() Glava", "isActionUp");
				}
				return true;
			}
		};

		attachChild(glasaj);
		registerTouchArea(glasaj);

		// Share button; its ripple code 7 opens a system chooser for an ACTION_SEND plain-text
		// intent.
		shareDe = new Sprite(-200.f, camera.getCenterY() + 270f / 2f,
				resourcesManager.shareRealRegion, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float localX, float localY) {

				if (pSceneTouchEvent.isActionUp()) {
				} else if (pSceneTouchEvent.isActionDown()) {
					resourcesManager.klick.play();
					if (efektSetings)
						EfekatSet();
					AnimWodu(null, pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), 7);
					Log.d("PraviInfoScenu() Glava", "isActionUp");
				}
				return true;
			}
		};
		attachChild(shareDe);
		registerTouchArea(shareDe);

		// Achievements button. Press only plays the click; release closes the row if it is open
		// and waits 1.1 s before acting, whether or not the row was open.
		achievement = new Sprite(-200.f, camera.getCenterY() + 270f / 2f,
				resourcesManager.achievementRegion, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float localX, float localY) {

				if (pSceneTouchEvent.isActionUp()) {
					// When signed in, the achievements screen opens. Otherwise the request is
					// recorded in oceDaVidiAchievement = true before mGoogleApiClient.connect() is
					// started.
					if (activity.isSignedIn()) {
						if (efektSetings)
							EfekatSet();
						engine.registerUpdateHandler(new TimerHandler(1.1f,
								new ITimerCallback() {
									public void onTimePassed(
											TimerHandler pTimerHandler) {
										// Each timer removes itself from the engine in its
										// callback, so it acts once.
										engine.unregisterUpdateHandler(pTimerHandler);
										Log.d("achievement klik", "Sign jeste");
										resourcesManager.oceDaVidiAchievement = false;
										activity.startActivityForResult(
												Games.Achievements
														.getAchievementsIntent(resourcesManager.mGoogleApiClient),
												0);
									}
								}));
					} else {
						if (efektSetings)
							EfekatSet();
						engine.registerUpdateHandler(new TimerHandler(1.1f,
								new ITimerCallback() {
									public void onTimePassed(
											TimerHandler pTimerHandler) {
										engine.unregisterUpdateHandler(pTimerHandler);
										Log.d("achievement klik",
												"Sign nije");
										resourcesManager.oceDaVidiAchievement = true;
										resourcesManager.mGoogleApiClient
												.connect();
									}
								}));
					}
				} else if (pSceneTouchEvent.isActionDown()) {
					resourcesManager.klick.play();
					Log.d("PraviInfoScenu() Glava", "isActionUp");
				}
				return true;
			}

		};
		attachChild(achievement);
		registerTouchArea(achievement);

		// Leaderboard button. Press grows the logo through LeaderboardUP, which also plays the
		// click; release closes the row if open, and LeaderboardDOWN shrinks the logo and opens
		// the leaderboard when the shrink ends.
		highScore = new Sprite(-200.f, camera.getCenterY() + 270f / 2f,
				resourcesManager.highScoreRegion, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float localX, float localY) {

				if (pSceneTouchEvent.isActionUp()) {
					if (efektSetings)
						EfekatSet();
					LeaderboardDOWN();
				} else if (pSceneTouchEvent.isActionDown()) {
					Log.d("Leaderboards() Glava", "isActionDown");
					LeaderboardUP();
				}

				return true;
			}

		};
		attachChild(highScore);
		registerTouchArea(highScore);

		// The settings sprite only draws and spins; touches go to the invisible kaoSettings
		// rectangle placed where Efekat moves this sprite.
		settings = new Sprite(camera.getCenterX(), -278f - 102f,
				resourcesManager.settingsRegion, vbom);
		attachChild(settings);
		// The hit area sits at (centerX - 490, centerY + 286), close to the sprite's final spot
		// (centerX - 480, centerY + 276). It is 80 px wider and 60 px taller than the sprite, so
		// an imprecise tap still counts.
		Rectangle kaoSettings = new Rectangle(camera.getCenterX() - 490f,
				camera.getCenterY() + 286f,
				settings.getWidth() + 80f,
				settings.getHeight() + 30f * 2f, vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Unlike the row buttons, this always calls EfekatSet, so each release toggles the
				// row open or shut.
				if (pSceneTouchEvent.isActionUp()) {
					EfekatSet();
					Log.d("PraviInfoScenu() Glava", "isActionDown");
				}
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				return true;
			}
		};
		kaoSettings.setVisible(false);
		attachChild(kaoSettings);
		registerTouchArea(kaoSettings);

		// Play button. It rises from below to the centre in Efekat, and release runs
		// KlikUPNaStart.
		start = new Sprite(camera.getCenterX(), -278f - 102f,
				resourcesManager.startRegion, vbom) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					KlikUPNaStart();
					Log.d("onAreaTouched() Glava", "isActionDown");
				}
				if (pSceneTouchEvent.isActionDown()) {
					resourcesManager.klick.play();
					Log.d("onAreaTouched() Glava", "isActionUp");
				}
				return true;
			}
		};
		attachChild(start);
		registerTouchArea(start);

		// In this coordinate system y grows upward, so 2 * centerY + 400 puts the cards 400 px
		// above the top edge. Efekat drops them to centerY - 200.
		karte = new Sprite(camera.getCenterX(), camera.getCenterY() * 2f + 400f,
				resourcesManager.karteRegion, vbom);
		attachChild(karte);

		// Long localised labels are shrunk: a string of 7 or more characters gets scale 0.8,
		// shorter ones stay at 1.
		float sklaPlaya = 1.f;
		String playDe = activity.getResources().getString(R.string.play);
		
		if (playDe.length() >= 7)
			sklaPlaya = 0.8f;

		textPlay = new Text(camera.getCenterX(), camera.getCenterY() - 8f,
				resourcesManager.mFont, playDe, new TextOptions(
						HorizontalAlign.CENTER), this.vbom);
		textPlay.setScale(1.4f);
		// Standard alpha blending, needed so the alpha fade from 0 to 1 shows as a gradual
		// fade-in.
		textPlay.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		textPlay.setAlpha(0f);
		// This later setScale replaces the 1.4 set above, so the label's final scale is 1 or 0.8.
		textPlay.setScale(sklaPlaya);
		attachChild(textPlay);

		Log.d("NivoScene", "Stan malo kafanski sviracu 1");

		// ovo je tajmer da se pokrene menu igrica iza splashscrena
		// sacekati da se sve ucita kako treba
		engine.registerUpdateHandler(new TimerHandler(0.5f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Runs 0.5 s after createScene. Efekat moves the menu into place, and the
						// Play label fades in after a further 0.35 s delay over 0.5 s, fully
						// visible about 1.35 s after creation.
						engine.unregisterUpdateHandler(pTimerHandler);
						Log.d("NivoScene", "Stan malo kafanski sviracu 2");

						Efekat();

						SequenceEntityModifier semam = new SequenceEntityModifier(
								new DelayModifier(0.35f), new AlphaModifier(
										0.5f, 0f, 1f));
						textPlay.registerEntityModifier(semam);

						// Once ucito is true the back key opens the pause overlay instead of
						// ending the process.
						resourcesManager.ucito = true;
					}
				}));

	}

	/**
	 * Pulses the start button 1 → 1.5 → 1 over 0.3 s and acts only when the pulse ends. If the row
	 * is open it is closed first and the action waits another 1.1 s. The action resets
	 * scoreCurrent and kojiNivo to 0 and calls displayInterstitialStart(0).
	 */
	void KlikUPNaStart() {
		SequenceEntityModifier semStart = new SequenceEntityModifier(
				new ScaleModifier(0.15f, 1f, 1.5f), new ScaleModifier(0.15f,
						1.5f, 1f)) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				if (efektSetings) {
					EfekatSet();
					engine.registerUpdateHandler(new TimerHandler(1.1f,
							new ITimerCallback() {
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									engine.unregisterUpdateHandler(pTimerHandler);
									resourcesManager.scoreCurrent = 0;
									resourcesManager.kojiNivo = 0;
									activity.displayInterstitialStart(0);
								}
							}));
				} else {
					resourcesManager.scoreCurrent = 0;
					resourcesManager.kojiNivo = 0;
					activity.displayInterstitialStart(0);
				}
			}
		};
		start.registerEntityModifier(semStart);
	}

	/**
	 * Toggles the icon row; which branch runs depends on efektSetings before the flip at the end.
	 * Opening takes 1.5 s and spreads the row 150 px apart at centerX - 300, -150, 0, +150, +300.
	 * Closing takes 0.5 s and sends the buttons to -830, -680, -530, -380, -230, also 150 px apart
	 * and all left of the screen.
	 */
	void EfekatSet() {
		if (!efektSetings) {
			SequenceEntityModifier semLogo = new SequenceEntityModifier(
					new ScaleModifier(0.5f, 1f, 1.5f), new ScaleModifier(0.5f,
							1.5f, 1f));
			logo.registerEntityModifier(semLogo);

			RotationModifier rm = new RotationModifier(1.5f, 0f, 720f,
					EaseBackOut.getInstance());
			settings.registerEntityModifier(rm);

			// Only the visible sound icon moves; the hidden one stays wherever the tap handlers
			// parked it.
			if (zvuk.isVisible()) {
				MoveXModifier mxmzvuk = new MoveXModifier(1.5f, zvuk.getX(),
						camera.getCenterX() - 300f,
						EaseQuartInOut.getInstance());
				zvuk.registerEntityModifier(mxmzvuk);
			}
			if (mute.isVisible()) {
				MoveXModifier mxmmute = new MoveXModifier(1.5f, mute.getX(),
						camera.getCenterX() - 300f,
						EaseQuartInOut.getInstance());
				mute.registerEntityModifier(mxmmute);
			}

			MoveXModifier mxmglasaj = new MoveXModifier(1.5f, glasaj.getX(),
					camera.getCenterX() - 150f,
					EaseQuartInOut.getInstance());
			glasaj.registerEntityModifier(mxmglasaj);

			MoveXModifier mxmshare = new MoveXModifier(1.5f, shareDe.getX(),
					camera.getCenterX(),
					EaseQuartInOut.getInstance());
			shareDe.registerEntityModifier(mxmshare);

			MoveXModifier mxmhighscore = new MoveXModifier(1.5f,
					highScore.getX(),
					camera.getCenterX() + 150f,
					EaseQuartInOut.getInstance());
			highScore.registerEntityModifier(mxmhighscore);

			MoveXModifier mxmachievement = new MoveXModifier(1.5f,
					achievement.getX(),
					camera.getCenterX() + 300f,
					EaseQuartInOut.getInstance());
			achievement.registerEntityModifier(mxmachievement);

		} else {
			// Closing mirrors opening with shorter animations: a 0.2 s + 0.2 s logo pulse and a
			// 0.5 s spin.
			SequenceEntityModifier semLogo = new SequenceEntityModifier(
					new ScaleModifier(0.2f, 1f, 1.5f), new ScaleModifier(0.2f,
							1.5f, 1f));
			logo.registerEntityModifier(semLogo);
			RotationModifier rm = new RotationModifier(0.5f, 0f, 720f,
					EaseBackOut.getInstance());
			settings.registerEntityModifier(rm);

			if (zvuk.isVisible()) {
				MoveXModifier mxmzvuk = new MoveXModifier(0.5f, zvuk.getX(),
						-830f, EaseQuartInOut.getInstance());
				zvuk.registerEntityModifier(mxmzvuk);
			}
			if (mute.isVisible()) {
				MoveXModifier mxmmute = new MoveXModifier(0.5f, mute.getX(),
						-830f, EaseQuartInOut.getInstance());
				mute.registerEntityModifier(mxmmute);
			}
			MoveXModifier mxmglasaj = new MoveXModifier(0.5f, glasaj.getX(),
					-680f, EaseQuartInOut.getInstance());
			glasaj.registerEntityModifier(mxmglasaj);

			MoveXModifier mxmshare = new MoveXModifier(0.5f, shareDe.getX(),
					-530f, EaseQuartInOut.getInstance());
			shareDe.registerEntityModifier(mxmshare);

			MoveXModifier mxmhighscore = new MoveXModifier(0.5f,
					highScore.getX(), -380f, EaseQuartInOut.getInstance());
			highScore.registerEntityModifier(mxmhighscore);

			MoveXModifier mxmachievement = new MoveXModifier(0.5f,
					achievement.getX(), -230f, EaseQuartInOut.getInstance());
			achievement.registerEntityModifier(mxmachievement);
		}

		// The flag is flipped only after the animations are registered, so every caller sees the
		// old state while choosing branch timing and the new state afterwards.
		if (efektSetings)
			efektSetings = false;
		else
			efektSetings = true;
	}

	/**
	 * Animates the menu into its resting layout over about 1 s: a logo pulse, the cards dropping
	 * to centerY - 200, settings to (centerX - 480, centerY + 276) and start to the screen centre.
	 * It runs at startup and again whenever an overlay is closed. Targets are fixed, so a repeat
	 * call from the resting layout moves nothing and only pulses the logo.
	 */
	void Efekat() {
		SequenceEntityModifier semLogo = new SequenceEntityModifier(
				new ScaleModifier(0.5f, 1f, 1.5f), new ScaleModifier(0.5f,
						1.5f, 1f)) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				// The logo rises to centerY + 276 only after its pulse ends. The exact float
				// comparison holds once an earlier MoveYModifier has finished at this same target,
				// so later calls skip the move.
				if (logo.getY() != camera.getCenterY() + 276f)
				{
					MoveYModifier mymLogo = new MoveYModifier(0.4f, logo.getY(), camera.getCenterY() + 276f);
					logo.registerEntityModifier(mymLogo);
				}
			}
		};
		logo.registerEntityModifier(semLogo);

		MoveYModifier mymKarte = new MoveYModifier(1f, karte.getY(),
				camera.getCenterY() - 200f);
		karte.registerEntityModifier(mymKarte);

		ParallelEntityModifier parSettings = new ParallelEntityModifier(
				new MoveXModifier(1f, settings.getX(),
						camera.getCenterX() - 480f, EaseQuartInOut
								.getInstance()),
				new MoveYModifier(1f, settings.getY(), camera.getCenterY()
						+ 276f, EaseQuartInOut.getInstance()));
		settings.registerEntityModifier(parSettings);

		ParallelEntityModifier parStart = new ParallelEntityModifier(
				new MoveXModifier(1f, start.getX(), camera.getCenterX(),
						EaseQuartInOut.getInstance()), new MoveYModifier(1f,
						start.getY(), camera.getCenterY(),
						EaseQuartInOut.getInstance()));
		start.registerEntityModifier(parStart);
	}

	/**
	 * Press half of the leaderboard button: a click and a 0.25 s logo grow to 1.5, which
	 * LeaderboardDOWN undoes.
	 */
	void LeaderboardUP() {
		resourcesManager.klick.play();
		ScaleModifier sm = new ScaleModifier(0.25f, 1f, 1.5f);
		logo.registerEntityModifier(sm);

		sm.setAutoUnregisterWhenFinished(true);
	}

	/**
	 * Release half: music is stopped and rewound, then the logo shrinks from 1.5 to 1 over 0.5 s,
	 * and only when that finishes is the leaderboard opened and any overlay cleared.
	 */
	void LeaderboardDOWN() {
		if (resourcesManager.ratrace.isPlaying()) {
			resourcesManager.ratrace.pause();
			resourcesManager.ratrace.seekTo(0);
		}

		ScaleModifier sm = new ScaleModifier(0.5f, 1.5f, 1f) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				OtvaraLeaderBoard();
				clearChildScene();
				child = false;
			}
		};
		logo.registerEntityModifier(sm);

		sm.setAutoUnregisterWhenFinished(true);
	}

	/**
	 * Press feedback for a chooser option: a click, a ripple with code 1 (which matches no branch
	 * in AnimWodu, so it is only visual) on the chooser scene, and karteDe grows to 1.5. Music is
	 * stopped and rewound here, on press, before the option is handled.
	 */
	void AkcijaUPChooser(float kujX, float kujY, Sprite karteDe) {
		resourcesManager.klick.play();
		AnimWodu(mChooserScene, kujX, kujY, 1);

		ScaleModifier sm = new ScaleModifier(0.25f, 1f, 1.5f);
		karteDe.registerEntityModifier(sm);

		sm.setAutoUnregisterWhenFinished(true);

		if (resourcesManager.ratrace.isPlaying()) {
			resourcesManager.ratrace.pause();
			resourcesManager.ratrace.seekTo(0);
		}
	}

	/**
	 * Release half of a chooser option. secDe is stored in kojuIgruIgras: 1 from the left area, 0
	 * from the middle and 2 from the right. The action waits until karteDe shrinks back over 0.5
	 * s.
	 */
	void AkcijaDOWNChooser(int secDe, Sprite karteDe) {
		resourcesManager.kojuIgruIgras = secDe;
		ScaleModifier sm = new ScaleModifier(0.5f, 1.5f, 1f) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				// A saved level in the chosen mode swaps the chooser for a continue-or-reset
				// overlay; for example nivoEndless = 3 with option 0 opens PraviChooserZaEndless
				// showing 3. Option 1, or a saved level of 0, goes to displayInterstitialStart(1).
				if (resourcesManager.nivoEndless != 0
						&& resourcesManager.kojuIgruIgras == 0) {
					clearChildScene();
					child = false;
					PraviChooserZaEndless();
				} else if (resourcesManager.nivoTurn != 0
						&& resourcesManager.kojuIgruIgras == 2) {
					clearChildScene();
					child = false;
					PraviChooserZaTurn();
				} else
					activity.displayInterstitialStart(1);
			}
		};
		karteDe.registerEntityModifier(sm);

		sm.setAutoUnregisterWhenFinished(true);
	}

	/**
	 * Builds the three-option chooser from invisible hit rectangles placed over a single chooser
	 * image. With a 1280-wide camera (centerX 640) the centres are at x = 213.3, 640 and 1066.7.
	 * Each is 386.7 wide (1280 / 3 - 40) and 260 tall, leaving 40 px gaps between them.
	 */
	void PraviChooserNov() {
		Log.d("PraviChooser()", "Uso u chooser de");
		child = false;
		mChooserScene = new CameraScene(camera);
		// This local logo hides the field. It uses a deep copy of the region, and the chooser
		// handlers scale this copy, not the menu logo.
		Sprite logo = new Sprite(camera.getCenterX(), camera.getCenterY() + 276f,
				resourcesManager.logo_region.deepCopy(), vbom);
		Sprite spriteChooser = new Sprite(camera.getCenterX(),
				camera.getCenterY(),
				resourcesManager.chooserRegion.deepCopy(), vbom);

		Rectangle timeLimit = new Rectangle(camera.getCenterX()
				- camera.getWidth() / 3f, camera.getCenterY(), camera.getWidth() / 3f - 40f, 180f + 80f, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// All three areas share this pattern: press runs AkcijaUPChooser and release runs
				// AkcijaDOWNChooser with the area's code.
				if (pSceneTouchEvent.isActionDown())
					AkcijaUPChooser(pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), logo);
				if (pSceneTouchEvent.isActionUp())
					AkcijaDOWNChooser(1, logo);
				return true;
			}
		};
		Rectangle endlessLimit = new Rectangle(camera.getCenterX(),
				camera.getCenterY(), camera.getWidth() / 3f - 40f, 180f + 80f, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					AkcijaUPChooser(pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), logo);
				if (pSceneTouchEvent.isActionUp())
					AkcijaDOWNChooser(0, logo);
				return true;
			}
		};
		Rectangle turnLimit = new Rectangle(camera.getCenterX()
				+ camera.getWidth() / 3f, camera.getCenterY(), camera.getWidth() / 3f - 40f, 180f + 80f, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					AkcijaUPChooser(pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), logo);
				if (pSceneTouchEvent.isActionUp())
					AkcijaDOWNChooser(2, logo);
				return true;
			}
		};

		//rezovanje text u novim okvirima
		
		String tekstTimeLimitDe = activity.getResources().getString(R.string.time_limit);
		String tekstEndlessLimitDe = activity.getResources().getString(R.string.endlless);
		String tekstTurnLimitDe = activity.getResources().getString(R.string.taps_limit);
		
		// Labels sit 65 px below each area's centre, with the outer two nudged 30 px toward the
		// middle. They wrap by words at the area width minus 100.
		Text tekstTimeLimit = new Text(
				timeLimit.getX() + 30f,timeLimit.getY() - 65f, resourcesManager.mFontMinutes,
				tekstTimeLimitDe, 
				new TextOptions(AutoWrap.WORDS, timeLimit.getWidth() - 100f, HorizontalAlign.CENTER), 
				vbom);
		
		Text tekstEndlessLimit = new Text(
				endlessLimit.getX(),endlessLimit.getY() - 65f, resourcesManager.mFontMinutes,
				tekstEndlessLimitDe, 
				new TextOptions(AutoWrap.WORDS, endlessLimit.getWidth() - 100f, HorizontalAlign.CENTER), 
				vbom);
		
		Text tekstTurnLimit = new Text(
				turnLimit.getX() - 30f, turnLimit.getY() - 65f, resourcesManager.mFontMinutes,
				tekstTurnLimitDe, 
				new TextOptions(AutoWrap.WORDS, turnLimit.getWidth() - 100f, HorizontalAlign.CENTER), 
				vbom);
		
		// Each label is scaled by its own length, so a long translation in one column does not
		// shrink the other two.
		tekstTimeLimit.setScale(dajeScaluTextu(tekstTimeLimitDe));
		tekstEndlessLimit.setScale(dajeScaluTextu(tekstEndlessLimitDe));
		tekstTurnLimit.setScale(dajeScaluTextu(tekstTurnLimitDe));
		

		mChooserScene.setBackground(bckgr);
		mChooserScene.attachChild(logo);
		mChooserScene.attachChild(spriteChooser);

		mChooserScene.attachChild(tekstTimeLimit);
		mChooserScene.attachChild(tekstEndlessLimit);
		mChooserScene.attachChild(tekstTurnLimit);

		// The hit areas are hidden but still registered as touch areas, so they keep receiving
		// taps over the artwork.
		timeLimit.setVisible(false);
		endlessLimit.setVisible(false);
		turnLimit.setVisible(false);
		mChooserScene.registerTouchArea(timeLimit);
		mChooserScene.registerTouchArea(endlessLimit);
		mChooserScene.registerTouchArea(turnLimit);
		mChooserScene.attachChild(timeLimit);
		mChooserScene.attachChild(endlessLimit);
		mChooserScene.attachChild(turnLimit);

		// With binding on, the area that got the press also receives the matching release even if
		// the finger moved outside it, so AkcijaDOWNChooser still runs.
		mChooserScene.setTouchAreaBindingOnActionDownEnabled(true);
		mChooserScene.setBackgroundEnabled(true);
		// modalDraw false keeps the menu drawn underneath, while modalUpdate and modalTouch true
		// freeze its animations and block its touches. The child's own background hides the menu.
		setChildScene(mChooserScene, false, true, true);
		// Set after setChildScene so that onBackKeyPressed closes this overlay rather than opening
		// the pause screen.
		child = true;
	}


	/**
	 * Maps label length to scale in steps: 20 or more characters gives 1.1, 18–19 gives 1.2, 15–17
	 * gives 1.3 and 12–14 gives 1.4. Anything shorter, including an empty string, gets 1.5. For
	 * example, a 16-character label gets 1.3.
	 */
	private float dajeScaluTextu(String tekst) {
		int kolkoKarakteraLimit = tekst.length();
		float vratiScalu;
		Log.d("dajeScaluTextu()", tekst + " | " + kolkoKarakteraLimit);
		if (kolkoKarakteraLimit >= 20)
			vratiScalu = 1.1f;
		else if (kolkoKarakteraLimit >= 18)
			vratiScalu = 1.2f;
		else if (kolkoKarakteraLimit >= 15)
			vratiScalu = 1.3f;
		else if (kolkoKarakteraLimit >= 12)
			vratiScalu = 1.4f;
		else {
			Log.d("dajeScaluTextu()", tekst + " | defolt");
			vratiScalu = 1.5f;
		}
		return vratiScalu;
	}
	
	/**
	 * Continue-or-reset overlay for a saved level in the mode picked with code 0. With centerX 640
	 * the left area is centred at 370 and the right at 920, each 520 wide and 200 tall. Left runs
	 * ripple code 2 (reset) and right runs code 3 (continue).
	 */
	void PraviChooserZaEndless() {
		child = false;
		mChooserEndlessScene = new CameraScene(camera);

		Sprite logo = new Sprite(camera.getCenterX(), camera.getCenterY() + 276f,
				resourcesManager.logo_region, vbom);
		Sprite spriteQuit = new Sprite(camera.getCenterX(),
				camera.getCenterY(), resourcesManager.dugmeQuitRegion, vbom);
		String prica = activity.getResources().getString(R.string.prica);
		// The saved level number is appended directly to the prica text, with no separator.
		Text tekstPick = new Text(camera.getCenterX(), camera.getCenterY() - 200f,
				resourcesManager.mFontMinutes, prica + resourcesManager.nivoEndless, vbom);
		tekstPick.setScale(2f);

		Rectangle prekiniDe = new Rectangle(camera.getCenterX() / 2f + 50f,
				camera.getCenterY(), camera.getCenterX() - 120f, 200f, vbom) {
			// Press only plays the click; the action rides on the ripple started at release.
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp())
					AnimWodu(mChooserEndlessScene, pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), 2);
				return true;
			}
		};
		Rectangle nastaviDe = new Rectangle(camera.getCenterX() + camera.getCenterX() / 2f - 40f,
				camera.getCenterY(), camera.getCenterX() - 120f, 200f, vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp())
					AnimWodu(mChooserEndlessScene, pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), 3);
				return true;
			}
		};
		// Labels shift 70 px from each area's centre toward the screen middle, wrap at 200 px and
		// are drawn at scale 1.7.
		Text tekstPrekini = new Text(prekiniDe.getX() + 70f,
				prekiniDe.getY() - 30f, resourcesManager.mFontMinutes, activity.getResources().getString(R.string.reset), 
				new TextOptions(AutoWrap.WORDS, 200f, HorizontalAlign.CENTER), vbom);

		Text tekstNastavi = new Text(nastaviDe.getX() - 70f,
				nastaviDe.getY() - 30f, resourcesManager.mFontMinutes, activity.getResources().getString(R.string.continueDe), 
				new TextOptions(AutoWrap.WORDS, 200f, HorizontalAlign.CENTER), vbom);
		
		tekstPrekini.setScale(1.7f);
		tekstNastavi.setScale(1.7f);
		

		mChooserEndlessScene.setBackground(bckgr);

		mChooserEndlessScene.attachChild(spriteQuit);
		mChooserEndlessScene.registerTouchArea(prekiniDe);
		mChooserEndlessScene.registerTouchArea(nastaviDe);

		prekiniDe.setVisible(false);
		nastaviDe.setVisible(false);

		mChooserEndlessScene.attachChild(prekiniDe);
		mChooserEndlessScene.attachChild(nastaviDe);

		mChooserEndlessScene.attachChild(tekstPrekini);
		mChooserEndlessScene.attachChild(tekstNastavi);
		mChooserEndlessScene.attachChild(tekstPick);
		// The logo is attached last, so it draws above the other children.
		mChooserEndlessScene.attachChild(logo);

		mChooserEndlessScene.setTouchAreaBindingOnActionDownEnabled(true);
		mChooserEndlessScene.setBackgroundEnabled(true);
		setChildScene(mChooserEndlessScene, false, true, true);

		child = true;
	}

	/**
	 * Same layout as PraviChooserZaEndless, but for nivoTurn, with a space before the number and
	 * ripple codes 5 (reset) and 6 (continue). It stores its scene in mChooserEndlessScene too.
	 */
	void PraviChooserZaTurn() {
		child = false;
		mChooserEndlessScene = new CameraScene(camera);

		Sprite logo = new Sprite(camera.getCenterX(), camera.getCenterY() + 276f,
				resourcesManager.logo_region, vbom);
		Sprite spriteQuit = new Sprite(camera.getCenterX(),
				camera.getCenterY(), resourcesManager.dugmeQuitRegion, vbom);
		String prica = activity.getResources().getString(R.string.prica);
		Text tekstPick = new Text(camera.getCenterX(), camera.getCenterY() - 200f,
				resourcesManager.mFontMinutes, prica + " " + resourcesManager.nivoTurn, vbom);
		tekstPick.setScale(2f);

		Rectangle prekiniDe = new Rectangle(camera.getCenterX() / 2f + 50f,
				camera.getCenterY(), camera.getCenterX() - 120f, 200f, vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp())
					AnimWodu(mChooserEndlessScene, pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), 5);
				return true;
			}
		};
		Rectangle nastaviDe = new Rectangle(camera.getCenterX() + camera.getCenterX() / 2f - 40f,
				camera.getCenterY(), camera.getCenterX() - 120f,200f, vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp())
					AnimWodu(mChooserEndlessScene, pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), 6);
				return true;
			}
		};
		Text tekstPrekini = new Text(prekiniDe.getX() + 70f,
				prekiniDe.getY() - 30f, resourcesManager.mFontMinutes, activity.getResources().getString(R.string.reset), 
				new TextOptions(AutoWrap.WORDS, 200f, HorizontalAlign.CENTER), vbom);

		Text tekstNastavi = new Text(nastaviDe.getX() - 70f,
				nastaviDe.getY() - 30f, resourcesManager.mFontMinutes, activity.getResources().getString(R.string.continueDe), 
				new TextOptions(AutoWrap.WORDS, 200f, HorizontalAlign.CENTER), vbom);
		tekstPrekini.setScale(1.7f);
		tekstNastavi.setScale(1.7f);

		mChooserEndlessScene.setBackground(bckgr);

		mChooserEndlessScene.attachChild(spriteQuit);
		mChooserEndlessScene.registerTouchArea(prekiniDe);
		mChooserEndlessScene.registerTouchArea(nastaviDe);

		prekiniDe.setVisible(false);
		nastaviDe.setVisible(false);

		mChooserEndlessScene.attachChild(prekiniDe);
		mChooserEndlessScene.attachChild(nastaviDe);

		mChooserEndlessScene.attachChild(tekstPrekini);
		mChooserEndlessScene.attachChild(tekstNastavi);
		mChooserEndlessScene.attachChild(tekstPick);
		mChooserEndlessScene.attachChild(logo);

		mChooserEndlessScene.setTouchAreaBindingOnActionDownEnabled(true);
		mChooserEndlessScene.setBackgroundEnabled(true);
		setChildScene(mChooserEndlessScene, false, true, true);

		child = true;
	}

	/**
	 * Takes the leaderboard id from the string resources. When signed in, it clears
	 * oceDaVidiLeaderBoard to "" and opens the leaderboard. Otherwise it stores the id there and
	 * starts connecting.
	 */
	void OtvaraLeaderBoard() {
		String kujTabla = activity
				.getResources()
				.getString(
						R.string.leaderboard_memory_game_leaderboard);
		if (activity.isSignedIn()) {
			resourcesManager.oceDaVidiLeaderBoard = "";
			activity.startActivityForResult(
					Games.Leaderboards.getLeaderboardIntent(
							resourcesManager.mGoogleApiClient, kujTabla), 0);
		} else {
			resourcesManager.oceDaVidiLeaderBoard = kujTabla;
			resourcesManager.mGoogleApiClient.connect();
		}
	}

	/**
	 * Pause overlay with the same two-area layout. The left area's ripple code 4 ends the process,
	 * and the right area's code 0 closes the overlay and replays Efekat. This method leaves child
	 * false; onBackKeyPressed sets it to true after the call.
	 */
	void PraviPauzu() {
		child = false;
		mPauseScene = new CameraScene(camera);

		Sprite logo = new Sprite(camera.getCenterX(), camera.getCenterY() + 276f,
				resourcesManager.logo_region.deepCopy(), vbom);
		Sprite spriteQuit = new Sprite(camera.getCenterX(),
				camera.getCenterY(), resourcesManager.dugmeQuitRegion.deepCopy(), vbom);

		Rectangle prekiniDe = new Rectangle(camera.getCenterX() / 2f + 50f,
				camera.getCenterY(), camera.getCenterX() - 120f, 200f, vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp())
					AnimWodu(mPauseScene, pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), 4);
				return true;
			}
		};
		Rectangle nastaviDe = new Rectangle(camera.getCenterX() + camera.getCenterX() / 2f - 40f,
				camera.getCenterY(),camera.getCenterX() - 120f,200f, vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp())
					AnimWodu(mPauseScene, pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY(), 0);
				return true;
			}
		};
		Text tekstPrekini = new Text(prekiniDe.getX() + 70f,
				prekiniDe.getY() - 30f, resourcesManager.mFontMinutes, activity.getResources().getString(R.string.quit), 
				new TextOptions(AutoWrap.WORDS, 200f, HorizontalAlign.CENTER), vbom);

		Text tekstNastavi = new Text(nastaviDe.getX() - 70f,
				nastaviDe.getY() - 30f, resourcesManager.mFontMinutes, activity.getResources().getString(R.string.back), 
				new TextOptions(AutoWrap.WORDS, 200f, HorizontalAlign.CENTER), vbom);
		tekstPrekini.setScale(1.7f);
		tekstNastavi.setScale(1.7f);

		mPauseScene.setBackground(bckgr);
		mPauseScene.attachChild(logo);
		mPauseScene.attachChild(spriteQuit);

		prekiniDe.setVisible(false);
		nastaviDe.setVisible(false);

		mPauseScene.registerTouchArea(prekiniDe);
		mPauseScene.registerTouchArea(nastaviDe);

		mPauseScene.attachChild(prekiniDe);
		mPauseScene.attachChild(nastaviDe);

		mPauseScene.attachChild(tekstPrekini);
		mPauseScene.attachChild(tekstNastavi);

		mPauseScene.setTouchAreaBindingOnActionDownEnabled(true);
		mPauseScene.setBackgroundEnabled(true);
		setChildScene(mPauseScene, false, true, true);
	}

	// click ripple at the touch point; runs the chosen action once it fades out
	private void AnimWodu(final CameraScene kojaScena, float gdeKliknuoX,
			float gdeKliknuoY, final int kojiMetod) {

		// The ripple uses a deep copy of the region, is placed at the touch point and is attached
		// to the given overlay, or to the menu when the scene is null. It then grows from 1 to 2.8
		// while fading from 1 to 0 over 0.5 s.
		try {
			Sprite praznoDugme = new Sprite(camera.getCenterX(),
					camera.getCenterY(), resourcesManager.praznoDugmeRegion
							.deepCopy(), vbom);
			praznoDugme.setPosition(gdeKliknuoX, gdeKliknuoY);
			praznoDugme.setVisible(true);
			if (kojaScena == null)
				attachChild(praznoDugme);
			else
				kojaScena.attachChild(praznoDugme);

			ParallelEntityModifier par = new ParallelEntityModifier(
					new ScaleModifier(0.5f, 1f, 2.8f), new AlphaModifier(0.5f,
							1f, 0f)) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					// The codes are tested one by one, but they are distinct, so at most one
					// branch runs. Code 1 and any unlisted value do nothing.
					if (kojiMetod == 0) {
						child = false;
						clearChildScene();
						Efekat();
					}
					// Reset (2, and 5 for the turn mode) writes the zeroed level to storage before
					// the next scene is created.
					if (kojiMetod == 2) {
						resourcesManager.nivoEndless = 0;
						ZaXml zx = new ZaXml();
						zx.PisiXml();
						SceneManager.getInstance().createRotiraScene();
						clearChildScene();
						child = false;
					}
					if (kojiMetod == 3) {
						// Continue (3, and 6 for the turn mode) copies the saved level into
						// kojiNivo for the next scene.
						resourcesManager.kojiNivo = resourcesManager.nivoEndless;
						SceneManager.getInstance().createRotiraScene();
						clearChildScene();
						child = false;

					}
					if (kojiMetod == 4) {
						// Ends the whole process at once, skipping the activity lifecycle.
						System.exit(0);
					}
					if (kojiMetod == 5) {
						resourcesManager.nivoTurn = 0;
						ZaXml zx = new ZaXml();
						zx.PisiXml();
						SceneManager.getInstance().createRotiraScene();
						clearChildScene();
						child = false;
					}
					if (kojiMetod == 6) {
						resourcesManager.kojiNivo = resourcesManager.nivoTurn;
						SceneManager.getInstance().createRotiraScene();
						clearChildScene();
						child = false;
					}
					if (kojiMetod == 7){
					    // Plain-text share through the system chooser, started from
					    // resourcesManager.activity.
					    Intent intent = new Intent(Intent.ACTION_SEND);
					    intent.setType("text/plain");
					    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=lanviren.game.pair.match");
					    intent.putExtra(Intent.EXTRA_SUBJECT, "Check out this game!");
					    resourcesManager.activity.startActivity(Intent.createChooser(intent, "Share"));
					}   
					if (kojiMetod == 8){
						resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=lanviren.game.pair.match")));
					}
				}
			};
			// Auto-unregister removes the modifier from the sprite once it finishes.
			par.setAutoUnregisterWhenFinished(true);
			praznoDugme.registerEntityModifier(par);
		} catch (Exception e) {
			// An exception while building the ripple falls back to code 0's behaviour: close any
			// overlay and replay Efekat. It covers only setup, not the later onModifierFinished
			// call.
			child = false;
			clearChildScene();
			Efekat();
		}

	}

	/**
	 * Turns a 0–255 colour channel into the 0–1 float range: 255 gives 1.0 and 128 gives about
	 * 0.502.
	 */
	private static float getKolor(float hex) {
		return hex / 255.0f;
	}

	@Override
	public void onBackKeyPressed() {
		if (!resourcesManager.ucito) { // fail safe za while tam van oka
			System.exit(0);
		}

		// Back opens the pause overlay when none is shown. Otherwise it clears whichever overlay
		// is up (chooser, continue-or-reset or pause) and replays Efekat.
		if (!child) {
			PraviPauzu();
			child = true;
		} else {
			this.clearChildScene();
			child = false;
			Efekat();
		}

		Log.d("NivoScene", "onBackKeyPressed()");

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_Nivo;
	}

	@Override
	public void disposeScene() {
		// Detaches from the parent before disposing, so the engine no longer holds a disposed
		// scene.
		this.detachSelf();
		this.dispose();
	}

	@Override
	public void PraviChooserIzReklame() {
		Log.d("PraviChooserIzReklame", "Jes");
		PraviChooserNov();
	}

	@Override
	public void NovaIgraIzReklame() {
		Log.d("NovaIgraIzReklame", "Jes");
		resourcesManager.scoreCurrent = 0;
		resourcesManager.kojiNivo = 0;
		camera.setChaseEntity(null);
		SceneManager.getInstance().createRotiraScene();
		clearChildScene();
		child = false;
	}

	@Override
	public void GasiChartBoost() {
		Log.d("GasiChartBoost Nivo", "Jes");
	}

	@Override
	public void MenjaMuteIzRotiraPauze() {
		if (resourcesManager.mute == 0) {
			zvuk.setVisible(true);
			mute.setVisible(false);
		} else {
			zvuk.setVisible(false);
			mute.setVisible(true);
		}
		Log.d("MenjaMuteIzRotiraPauze", "" + resourcesManager.mute);
	}

	@Override
	public void QuitIzRotira() {
	}

	@Override
	public void onPause() {
		if (resourcesManager.activity.isGameLoaded()) {
			if (resourcesManager.ratrace.isPlaying()) {
				resourcesManager.ratrace.pause();
				resourcesManager.ratrace.seekTo(0);
			}
			engine.getSoundManager().onPause();
		}

	}

	@Override
	public synchronized void  onResume() {
		
		   Log.d("onResume() Nivo", "onResume() RADI!");
		
		if (resourcesManager.activity.isGameLoaded()) {
			Log.d("onResume() Nivo", "onResume() and isGameLoaded() RADI!");
			if (!resourcesManager.ratrace.isPlaying()) {
				 Log.d("onResume() Nivo", "onResume() and isGameLoaded() RADI!");
				if (resourcesManager.mute == 0) {
					 Log.d("onResume() Nivo", "onResume() and isGameLoaded() RADI!");
					resourcesManager.ratrace.play();
					resourcesManager.ratrace.setLooping(true);
				}
			}
			engine.getSoundManager().onResume();
			// After 0.35 s ucito is set, and if daNePozuriAdStart is set,
			// displayInterstitialStart(10) is called.
			engine.registerUpdateHandler(new TimerHandler(0.35f,
					new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							engine.unregisterUpdateHandler(pTimerHandler);
							resourcesManager.ucito = true;
							if (resourcesManager.daNePozuriAdStart)
								activity.displayInterstitialStart(10);
						}
					}));
		}
	}

}
