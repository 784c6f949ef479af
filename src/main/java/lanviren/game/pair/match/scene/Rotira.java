/*
 * Runs one level of the memory game. A shuffled deck of face pairs is dealt face down, and the
 * player turns two cards per turn. Equal faces stay up and count toward scoreCurrent; unequal ones
 * turn back after a second, and input is blocked meanwhile. Turns add to the manager's potezi and
 * to this level's poteziNivoa. In time limit mode a countdown ends the game when it reaches zero;
 * in taps limit mode the game ends when the level's turns run out. Clearing the board shows a next
 * button that saves progress and builds a fresh scene for the next level, and the back key toggles
 * a modal pause scene with quit, back and mute controls.
 */
package lanviren.game.pair.match.scene;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

import lanviren.game.pair.match.R;
import lanviren.game.pair.match.base.BaseScene;
import lanviren.game.pair.match.manager.SceneManager;
import lanviren.game.pair.match.manager.Varijable;
import lanviren.game.pair.match.manager.ZaXml;

// the game board: kojuIgruIgras 1 time limit, 0 endless, 2 taps limit
public class Rotira extends BaseScene {

	static final int POLEDJINA = 0; // tile of kvadrati on the back of every card
	/**
	 * Time allowed per card in time limit mode: for example, 12 cards give 12 × 3 = 36 seconds.
	 */
	static final int SEKUNDI_PO_KARTI = 3;

	/**
	 * Supplies zoom, card count, column count, grid origin, HUD row and taps limit for this scene.
	 */
	Varijable varijable;
	/**
	 * karte, lica and pogodjena are parallel, indexed by a card's position on the board; lica
	 * holds the face tile and pogodjena marks matched cards.
	 */
	TiledSprite[] karte;
	int[] lica;
	boolean[] pogodjena;
	/**
	 * prvaKarta and drugaKarta are -1 when no card is chosen; ostaloParova counts the pairs left,
	 * and sekunde is the time left in time limit mode.
	 */
	int prvaKarta, drugaKarta, ostaloParova, poteziNivoa, sekunde;
	/**
	 * gledaPar is true only during the one-second look at a mismatch; pauza is true while the
	 * pause scene is shown.
	 */
	boolean gledaPar, pauza;
	Text poteziText, preostaloText, tajmerText;
	TimerHandler tajmer;
	private CameraScene mPauseScene;

	@Override
	public void createScene() {
		varijable = new Varijable();
		// The zoom set here is undone in disposeScene, so the next scene starts at zoom 1.
		camera.setZoomFactor(varijable.get_zoom());
		setBackground(new SpriteBackground(new Sprite(camera.getCenterX(),
				camera.getCenterY(), camera.getWidth(), camera.getHeight(),
				resourcesManager.igraTextureRegion, vbom)));
		prvaKarta = -1;
		drugaKarta = -1;
		poteziNivoa = 0;
		gledaPar = false;
		pauza = false;

		DeliKarte();
		KaoVadiHud();
		// Only time limit mode has the countdown, and only that mode creates tajmerText, which
		// PokreniTajmer writes to.
		if (resourcesManager.kojuIgruIgras == 1)
			PokreniTajmer();
		Log.d("Rotira", "kojiNivo " + resourcesManager.kojiNivo
				+ " | kojuIgruIgras " + resourcesManager.kojuIgruIgras);
	}

	void DeliKarte() {
		// Deals by shuffling every tile index except the back, then taking the first kolkoKarata/2
		// of them twice each and shuffling that deck. For 6 cards, faces a, b and c become, say, b
		// c a c b a. The card count must be even, and the tile set must hold at least half that
		// many faces.
		int kolkoKarata = varijable.get_kolkoKarata();
		ArrayList<Integer> slike = new ArrayList<Integer>();
		for (int i = 0; i < resourcesManager.kvadrati.getTileCount(); i++)
			if (i != POLEDJINA)
				slike.add(i);
		Collections.shuffle(slike);
		ArrayList<Integer> spil = new ArrayList<Integer>();
		for (int i = 0; i < kolkoKarata / 2; i++) {
			spil.add(slike.get(i));
			spil.add(slike.get(i));
		}
		Collections.shuffle(spil);

		karte = new TiledSprite[kolkoKarata];
		lica = new int[kolkoKarata];
		pogodjena = new boolean[kolkoKarata];
		ostaloParova = kolkoKarata / 2;
		for (int i = 0; i < kolkoKarata; i++) {
			// A final copy of the index, for the touch handler to capture.
			final int kojaKarta = i;
			lica[i] = spil.get(i);
			// Laid out row by row: with 4 columns, card 5 sits in column 1 and row 1, at pXDe +
			// 179 and pYDe - 220.
			karte[i] = new TiledSprite(varijable.get_pXDe()
					+ (i % varijable.get_kolona()) * 179f,
					varijable.get_pYDe() - (i / varijable.get_kolona()) * 220f,
					resourcesManager.kvadrati, vbom) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					// Only the finger going down turns a card; returning true keeps the touch from
					// passing on.
					if (pSceneTouchEvent.isActionDown())
						KlikNaKartu(kojaKarta);
					return true;
				}
			};
			karte[i].setCurrentTileIndex(POLEDJINA);
			attachChild(karte[i]);
			registerTouchArea(karte[i]);
		}
	}

	void KaoVadiHud() {
		int zelena = android.graphics.Color.rgb(233, 237, 157);
		// Margins 40 px in from the camera's left and right edges. For a view spanning 0 to 1140,
		// levo is 40 and desno is 1100.
		float levo = camera.getCenterX() - camera.getWidth() / 2f + 40f;
		float desno = camera.getCenterX() + camera.getWidth() / 2f - 40f;
		float gore = varijable.get_tajmerY();

		Text levelText = new Text(levo, gore, resourcesManager.mFontMinutes,
				activity.getResources().getString(R.string.level) + " "
						+ resourcesManager.kojiNivo, new TextOptions(
						HorizontalAlign.LEFT), vbom);
		levelText.setAnchorCenter(0f, 1f);
		levelText.setColor(zelena);
		attachChild(levelText);

		Text turnsText = new Text(desno - 120f, gore,
				resourcesManager.mFontMinutes, activity.getResources()
						.getString(R.string.turns), new TextOptions(
						HorizontalAlign.LEFT), vbom);
		turnsText.setAnchorCenter(1f, 1f);
		turnsText.setColor(zelena);
		attachChild(turnsText);

		poteziText = new Text(desno, gore, resourcesManager.mFontMinutes,
				"0123456789", new TextOptions(HorizontalAlign.LEFT), vbom);
		poteziText.setAnchorCenter(1f, 1f);
		poteziText.setColor(zelena);
		attachChild(poteziText);

		if (resourcesManager.kojuIgruIgras == 1) {
			Sprite tajmerSprite = new Sprite(camera.getCenterX(), gore,
					resourcesManager.tajmerRegion, vbom);
			tajmerSprite.setAnchorCenter(0.5f, 1f);
			attachChild(tajmerSprite);
			tajmerText = new Text(camera.getCenterX(), gore
					- tajmerSprite.getHeight() / 2f,
					resourcesManager.mFontMinutes, "0123456789",
					new TextOptions(HorizontalAlign.CENTER), vbom);
			attachChild(tajmerText);
		}
		if (resourcesManager.kojuIgruIgras == 2) {
			preostaloText = new Text(camera.getCenterX(), gore,
					resourcesManager.mFontMinutes, activity.getResources()
							.getString(R.string.taps_limit) + ": 0123456789",
					new TextOptions(HorizontalAlign.CENTER), vbom);
			preostaloText.setAnchorCenter(0.5f, 1f);
			preostaloText.setColor(zelena);
			attachChild(preostaloText);
		}
		PisiPoteze();
	}

	void PisiPoteze() {
		// The turns counter shows potezi, which runs across levels. The taps-left figure uses this
		// level's poteziNivoa: with a limit of 10 and 3 turns taken, it reads 7.
		poteziText.setText("" + resourcesManager.potezi);
		if (preostaloText != null)
			preostaloText.setText(activity.getResources().getString(
					R.string.taps_limit)
					+ ": " + (int) (varijable.get_limitPoteza() - poteziNivoa));
	}

	void PokreniTajmer() {
		sekunde = varijable.get_kolkoKarata() * SEKUNDI_PO_KARTI;
		tajmerText.setText("" + sekunde);
		// Repeats every second; at zero it removes itself so game over is requested only once.
		tajmer = new TimerHandler(1f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				sekunde--;
				tajmerText.setText("" + sekunde);
				if (sekunde <= 0) {
					unregisterUpdateHandler(pTimerHandler);
					Log.d("Rotira", "isteklo vreme, score "
							+ resourcesManager.scoreCurrent);
					SceneManager.getInstance().createGameOverScene();
				}
			}
		});
		// on the scene, so it stands still while the pause is shown
		registerUpdateHandler(tajmer);
	}

	void KlikNaKartu(int kojaKarta) {
		// Ignores taps while a mismatch is shown, on cards already matched, and on the first card
		// tapped again.
		if (gledaPar || pogodjena[kojaKarta] || kojaKarta == prvaKarta)
			return;
		resourcesManager.klick.play();
		Okreni(karte[kojaKarta], lica[kojaKarta]);
		// A turn is counted only when the second card is chosen.
		if (prvaKarta == -1) {
			prvaKarta = kojaKarta;
			return;
		}
		drugaKarta = kojaKarta;
		resourcesManager.potezi++;
		poteziNivoa++;
		PisiPoteze();

		// Cards match when they show the same tile index.
		if (lica[prvaKarta] == lica[drugaKarta]) {
			pogodjena[prvaKarta] = true;
			pogodjena[drugaKarta] = true;
			prvaKarta = -1;
			drugaKarta = -1;
			resourcesManager.scoreCurrent++;
			ostaloParova--;
			// The last pair ends the level before the taps check runs, so clearing on the final
			// allowed turn still wins.
			if (ostaloParova == 0)
				ZavrsenNivo();
			else
				ProveriPoteze();
		} else {
			// Blocks taps so a third card cannot overwrite prvaKarta or drugaKarta before the
			// timer turns those two back.
			gledaPar = true;
			registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					unregisterUpdateHandler(pTimerHandler);
					Okreni(karte[prvaKarta], POLEDJINA);
					Okreni(karte[drugaKarta], POLEDJINA);
					prvaKarta = -1;
					drugaKarta = -1;
					gledaPar = false;
					// A mismatched turn also uses up the taps limit, so the check runs here as
					// well.
					ProveriPoteze();
				}
			}));
		}
	}

	// the card turns over: it narrows to nothing, shows its other side and widens again
	void Okreni(final TiledSprite karta, final int lice) {
		// Each half takes 0.15 s, so a full turn (0.3 s) finishes well inside the one-second
		// mismatch wait.
		SequenceEntityModifier okret = new SequenceEntityModifier(
				new ScaleModifier(0.15f, 1f, 0f, 1f, 1f) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						karta.setCurrentTileIndex(lice);
					}
				}, new ScaleModifier(0.15f, 0f, 1f, 1f, 1f));
		karta.registerEntityModifier(okret);
	}

	void ProveriPoteze() {
		// Only taps limit mode, and only with pairs still left. For example, with a limit of 8,
		// the 8th turn that leaves pairs ends the game.
		if (resourcesManager.kojuIgruIgras == 2 && ostaloParova > 0
				&& poteziNivoa >= varijable.get_limitPoteza()) {
			Log.d("Rotira", "nema vise poteza, score "
					+ resourcesManager.scoreCurrent);
			SceneManager.getInstance().createGameOverScene();
		}
	}

	void ZavrsenNivo() {
		// Stops the countdown so a cleared board cannot still time out into game over.
		if (tajmer != null)
			unregisterUpdateHandler(tajmer);
		// Touches no longer reach the cards; the faded board stays only as a backdrop.
		clearTouchAreas();
		for (TiledSprite karta : karte)
			karta.registerEntityModifier(new AlphaModifier(0.5f, 1f, 0.3f));

		int zelena = android.graphics.Color.rgb(233, 237, 157);
		Text bravoText = new Text(camera.getCenterX(),
				camera.getCenterY() + 250f, resourcesManager.mFontMinutes,
				activity.getResources().getString(R.string.good_job),
				new TextOptions(HorizontalAlign.CENTER), vbom);
		bravoText.setScale(2f);
		bravoText.setColor(zelena);
		attachChild(bravoText);

		Text zavrsenText = new Text(camera.getCenterX(),
				camera.getCenterY() + 180f, resourcesManager.mFontMinutes,
				activity.getResources().getString(R.string.level) + " "
						+ resourcesManager.kojiNivo + " "
						+ activity.getResources().getString(R.string.completed),
				new TextOptions(HorizontalAlign.CENTER), vbom);
		zavrsenText.setScale(1.5f);
		zavrsenText.setColor(zelena);
		attachChild(zavrsenText);

		final Sprite dalje = new Sprite(camera.getCenterX(),
				camera.getCenterY() - 60f, resourcesManager.nextRegion, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// A click on touch down, but the next level starts only on release.
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp())
					SledeciNivo();
				return true;
			}
		};
		final Text daljeText = new Text(dalje.getX(), dalje.getY(),
				resourcesManager.mFont, activity.getResources().getString(
						R.string.next), new TextOptions(HorizontalAlign.CENTER),
				vbom);
		// after a moment, so the tap that cleared the board does not also go on
		registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				dalje.registerEntityModifier(new AlphaModifier(0.5f, 0f, 1f));
				daljeText.registerEntityModifier(new AlphaModifier(0.5f, 0f, 1f));
				attachChild(dalje);
				attachChild(daljeText);
				registerTouchArea(dalje);
			}
		}));
		Log.d("Rotira", "ZavrsenNivo() " + resourcesManager.kojiNivo);
	}

	void SledeciNivo() {
		// Endless and taps limit modes save the level reached into their own field; time limit
		// mode does not.
		resourcesManager.kojiNivo++;
		if (resourcesManager.kojuIgruIgras == 0)
			resourcesManager.nivoEndless = resourcesManager.kojiNivo;
		if (resourcesManager.kojuIgruIgras == 2)
			resourcesManager.nivoTurn = resourcesManager.kojiNivo;
		ZaXml zx = new ZaXml();
		// Progress is written to the settings file before this scene is disposed and the next
		// level's Rotira is built.
		zx.PisiXml();
		disposeScene();
		SceneManager.getInstance().createRotiraScene();
	}

	void PraviPauzu() {
		// Builds the pause screen as a child scene. Invisible rectangles are the hit areas over
		// the quit and back halves and the sound icon.
		pauza = true;
		mPauseScene = new CameraScene(camera);

		Sprite logo = new Sprite(camera.getCenterX(), camera.getCenterY() + 276f,
				resourcesManager.logo_region.deepCopy(), vbom);
		Sprite spriteQuit = new Sprite(camera.getCenterX(),
				camera.getCenterY(), resourcesManager.dugmeQuitRegion.deepCopy(), vbom);

		// With the camera centred at 570, 360, quit's area is centred at 335 and back's at 815,
		// each 450 by 200.
		Rectangle prekiniDe = new Rectangle(camera.getCenterX() / 2f + 50f,
				camera.getCenterY(), camera.getCenterX() - 120f, 200f, vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp()) {
					Log.d("Rotira", "quit iz pauze");
					// Quitting leaves the board for the menu scene through SceneManager.
					SceneManager.getInstance().UcitajOpetNivoScene();
				}
				return true;
			}
		};
		Rectangle nastaviDe = new Rectangle(camera.getCenterX() + camera.getCenterX() / 2f - 40f,
				camera.getCenterY(), camera.getCenterX() - 120f, 200f, vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp()) {
					clearChildScene();
					pauza = false;
				}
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

		final Sprite zvuk = new Sprite(camera.getCenterX(),
				camera.getCenterY() - 220f, resourcesManager.zvukRegion, vbom);
		final Sprite mute = new Sprite(camera.getCenterX(),
				camera.getCenterY() - 220f, resourcesManager.muteRegion, vbom);
		zvuk.setVisible(resourcesManager.mute == 0);
		mute.setVisible(resourcesManager.mute == 1);
		Rectangle zvukDe = new Rectangle(zvuk.getX(), zvuk.getY(),
				zvuk.getWidth(), zvuk.getHeight(), vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					resourcesManager.klick.play();
				if (pSceneTouchEvent.isActionUp()) {
					// Mute flips between 0 and 1; the icon shown follows it, the choice is saved,
					// and the activity is told.
					resourcesManager.mute = resourcesManager.mute == 0 ? 1 : 0;
					zvuk.setVisible(resourcesManager.mute == 0);
					mute.setVisible(resourcesManager.mute == 1);
					ZaXml zx = new ZaXml();
					zx.PisiXml();
					activity.MenjaMuteIzRotiraPauze();
					Log.d("Rotira", "mute " + resourcesManager.mute);
				}
				return true;
			}
		};

		mPauseScene.setBackground(new SpriteBackground(new Sprite(
				camera.getCenterX(), camera.getCenterY(), camera.getWidth(),
				camera.getHeight(), resourcesManager.startPozadinaRegion, vbom)));
		mPauseScene.attachChild(logo);
		mPauseScene.attachChild(spriteQuit);

		// Hidden, so nothing is drawn for them, but they are still registered as touch areas.
		prekiniDe.setVisible(false);
		nastaviDe.setVisible(false);
		zvukDe.setVisible(false);

		mPauseScene.registerTouchArea(prekiniDe);
		mPauseScene.registerTouchArea(nastaviDe);
		mPauseScene.registerTouchArea(zvukDe);

		mPauseScene.attachChild(prekiniDe);
		mPauseScene.attachChild(nastaviDe);
		mPauseScene.attachChild(tekstPrekini);
		mPauseScene.attachChild(tekstNastavi);
		mPauseScene.attachChild(zvuk);
		mPauseScene.attachChild(mute);
		mPauseScene.attachChild(zvukDe);

		// The area that took the touch down also gets the touch up, even if the finger slides.
		mPauseScene.setTouchAreaBindingOnActionDownEnabled(true);
		mPauseScene.setBackgroundEnabled(true);
		// modal update: the board and its countdown stand still
		setChildScene(mPauseScene, false, true, true);
	}

	@Override
	public void onBackKeyPressed() {
		// The back key opens the pause, or closes it if already open.
		if (!pauza) {
			PraviPauzu();
		} else {
			clearChildScene();
			pauza = false;
		}
		Log.d("Rotira", "onBackKeyPressed() pauza " + pauza);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_ROTIRA;
	}

	@Override
	public void disposeScene() {
		// Resets the zoom and drops the pause scene before this scene is detached and disposed.
		camera.setZoomFactor(1f);
		clearChildScene();
		this.detachSelf();
		this.dispose();
	}

	@Override
	public void onPause() {
		// Only sound effects are paused here, and only once the game has loaded.
		if (resourcesManager.activity.isGameLoaded())
			engine.getSoundManager().onPause();
	}

	@Override
	public void onResume() {
		if (resourcesManager.activity.isGameLoaded())
			engine.getSoundManager().onResume();
	}
}
