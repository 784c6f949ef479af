/*
 * Sets up the AndEngine game on a fixed 1140 by 720 landscape camera and prepares the shared
 * ResourcesManager, a Google Games client and an interstitial ad. It then shows the splash scene
 * and, two seconds later, the menu. The back key and pause/resume go to whichever scene
 * SceneManager holds as current. Ads are shown through displayInterstitialStart, which records in
 * kojaReklama what should follow. PosleReklame then runs that follow-up on a ZaReklame callback
 * registered through the add methods, either right away or once the ad is closed. onConnected
 * carries out leaderboard, achievement and score requests that other code queued in
 * ResourcesManager flags while the client was not connected.
 */
package lanviren.game.pair.match;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.io.IOException;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

import lanviren.game.pair.match.manager.ResourcesManager;
import lanviren.game.pair.match.manager.SceneManager;
import lanviren.game.pair.match.manager.ZaReklame;

public class GameActivity extends BaseGameActivity implements
		GoogleApiClient.ConnectionCallbacks {
	/**
	 * Kept apart from 0 and 1, the values the start screen passes, so that PosleReklame can send
	 * the game over ad to zaInterfejsGO instead of zaInterfejsNS.
	 */
	static final int REKLAMA_GAME_OVER = -1;
	// the interstitial's ad unit: Google's sample unit until the game's own is set here
	static final String REKLAMA_ID = "ca-app-pub-3940256099942544/1033173712";

	private ZoomCamera camera;
	private ResourcesManager resourcesManager;
	private InterstitialAd interstitial;
	/**
	 * Callbacks registered by the screens through the add methods below; each must be set before
	 * an ad follow-up or a mute change reaches it.
	 */
	private ZaReklame zaInterfejsNS, zaInterfejsGO, zaInterfejsMenja;
	/**
	 * Which follow-up comes after the ad. It is written by displayInterstitialStart and read by
	 * PosleReklame, possibly much later, when the ad closes.
	 */
	private int kojaReklama;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera size equals the ratio policy's size, so scenes place sprites in a 1140 by 720
		// space centred at 570, 360.
		camera = new ZoomCamera(0, 0, 1140, 720);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(
						1140, 720), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true)
				.setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {
		// The manager gets the engine, activity, camera and buffer manager before its instance is
		// used here and by the scenes.
		ResourcesManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());
		resourcesManager = ResourcesManager.getInstance();
		// This activity is the client's connection callback, so a successful connect ends in
		// onConnected below.
		resourcesManager.mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this).addApi(Games.API).build();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(REKLAMA_ID);
		// After an ad closes, a new one is requested at once so a later show can find it loaded,
		// and only then does the recorded follow-up run.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				interstitial.loadAd(new AdRequest.Builder().build());
				PosleReklame();
			}
		});
		// Loading starts this early so an ad may be ready when first asked for; if it is not,
		// displayInterstitialStart skips straight to PosleReklame.
		interstitial.loadAd(new AdRequest.Builder().build());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws IOException {
		// A one-shot two-second timer; it unregisters itself so the menu is loaded once only.
		mEngine.registerUpdateHandler(new TimerHandler(2f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						SceneManager.getInstance().loadNivoScene();
					}
				}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true swallows the key, so the activity does not finish; the scene decides
			// instead (Rotira toggles its pause).
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Passes the pause to the current scene only once the game has loaded.
		if (isGameLoaded())
			SceneManager.getInstance().getCurrentScene().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isGameLoaded())
			SceneManager.getInstance().getCurrentScene().onResume();
	}

	public void addZaInterfejsNS(ZaReklame zaReklame) {
		zaInterfejsNS = zaReklame;
	}

	public void addZaInterfejsGO(ZaReklame zaReklame) {
		zaInterfejsGO = zaReklame;
	}

	public void addZaInterfejsMenja(ZaReklame zaReklame) {
		zaInterfejsMenja = zaReklame;
	}

	// 0: the mode chooser after the ad, 1: a new game after the ad
	public void displayInterstitialStart(final int kojaReklama) {
		// The kind is stored before the Runnable runs, and the ad is used on the UI thread. The
		// follow-up happens either now or in onAdClosed.
		this.kojaReklama = kojaReklama;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (interstitial.isLoaded())
					interstitial.show();
				else
					PosleReklame();
			}
		});
	}

	// the game over screen's ad: play again or back to the menu after it
	public void displayInterstitial5() {
		displayInterstitialStart(REKLAMA_GAME_OVER);
	}

	void PosleReklame() {
		// Any value other than 0, 1 or REKLAMA_GAME_OVER leads to no follow-up.
		Log.d("PosleReklame()", "kojaReklama " + kojaReklama);
		if (kojaReklama == 0)
			zaInterfejsNS.PraviChooserIzReklame();
		else if (kojaReklama == 1)
			zaInterfejsNS.NovaIgraIzReklame();
		else if (kojaReklama == REKLAMA_GAME_OVER)
			zaInterfejsGO.GasiChartBoost();
	}

	/**
	 * Lets the board's pause screen report a mute change to whatever screen registered through
	 * addZaInterfejsMenja.
	 */
	public void MenjaMuteIzRotiraPauze() {
		zaInterfejsMenja.MenjaMuteIzRotiraPauze();
	}

	public boolean isSignedIn() {
		// True only while the client is connected; requests made before that wait in the manager's
		// flags for onConnected.
		return resourcesManager.mGoogleApiClient.isConnected();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		Log.d("onConnected()", "achievement " + resourcesManager.oceDaVidiAchievement
				+ " | leaderboard " + resourcesManager.oceDaVidiLeaderBoard
				+ " | score " + resourcesManager.daIpakUpiseScore);
		// Each request flag is cleared as it is handled, so a later reconnect does not reopen a
		// view or resend a score.
		if (resourcesManager.oceDaVidiAchievement) {
			resourcesManager.oceDaVidiAchievement = false;
			startActivityForResult(Games.Achievements
					.getAchievementsIntent(resourcesManager.mGoogleApiClient), 0);
		}
		// A non-empty leaderboard ID marks a pending request; it is reset to "" after the view is
		// started.
		if (!resourcesManager.oceDaVidiLeaderBoard.equals("")) {
			startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
					resourcesManager.mGoogleApiClient,
					resourcesManager.oceDaVidiLeaderBoard), 0);
			resourcesManager.oceDaVidiLeaderBoard = "";
		}
		if (resourcesManager.daIpakUpiseScore) {
			// Sends scoreCurrent to the leaderboard named in daIpakUpiseLeaderBoard, then clears
			// both the flag and the name.
			Games.Leaderboards.submitScore(resourcesManager.mGoogleApiClient,
					resourcesManager.daIpakUpiseLeaderBoard,
					resourcesManager.scoreCurrent);
			resourcesManager.daIpakUpiseScore = false;
			resourcesManager.daIpakUpiseLeaderBoard = "";
		}
	}
}
