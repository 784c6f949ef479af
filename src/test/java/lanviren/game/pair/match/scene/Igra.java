/*
 * Runs the real GameActivity under Robolectric and plays it like a player. pokreni restarts the
 * activity and waits past the splash. vreme advances the main looper's clock, dodir sends a tap to
 * the current scene, and nazad sends the back key through the activity. The file helpers write and
 * read the settings file. The board helpers read Rotira's arrays directly to find and turn card
 * pairs. The test classes extend this one and chain these calls.
 */
package lanviren.game.pair.match.scene;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.OutputStreamWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import lanviren.game.pair.match.GameActivity;
import lanviren.game.pair.match.base.BaseScene;
import lanviren.game.pair.match.manager.ResourcesManager;
import lanviren.game.pair.match.manager.SceneManager;

// a player: starts GameActivity, lets the clock run, touches the current scene, reads its texts
@RunWith(RobolectricTestRunner.class)
public abstract class Igra {
	/**
	 * Chooser taps go at y 360, at these x positions.
	 */
	static final float VREME = 190f, KRAJ = 570f, TAPS = 950f; // the chooser's modes
	/**
	 * The same singleton the game uses, so tests set and read its fields directly.
	 */
	ResourcesManager rm = ResourcesManager.getInstance();
	ActivityController<GameActivity> kontroler;
	GameActivity activity;

	void pokreni() {
		// The previous activity is torn down first so only one game runs.
		if (kontroler != null)
			kontroler.pause().stop().destroy();
		kontroler = Robolectric.buildActivity(GameActivity.class).setup();
		activity = kontroler.get();
		// Four seconds passes the two-second splash timer, so the menu is current.
		vreme(4f);
	}

	static void upisi(String podesavanja) throws Exception {
		// Written before pokreni so the game reads it at start; mode 0 is private and replaces the
		// old content.
		OutputStreamWriter pisac = new OutputStreamWriter(RuntimeEnvironment.getApplication()
				.openFileOutput("podesavanja.txt", 0));
		pisac.write(podesavanja);
		pisac.close();
	}

	static String sacuvano() {
		return new lanviren.game.pair.match.manager.ZaXml().readFromFile();
	}

	static void vreme(float sekundi) {
		// Seconds become milliseconds: 0.7 becomes 700 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (sekundi * 1000)));
	}

	static BaseScene scena() {
		return SceneManager.getInstance().getCurrentScene();
	}

	static void dodir(float x, float y) {
		// Down and up at one point, then 0.7 s so the 0.3 s card turn and short delays finish.
		scena().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_DOWN, 0, null));
		scena().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_UP, 0, null));
		vreme(0.7f);
	}

	void nazad() {
		// Sent through onKeyDown, the route a real key takes to the scene.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		vreme(0.7f);
	}

	// Start, then a mode in the chooser
	void igraj(float mod) {
		// 570, 360 is the Start button's centre.
		dodir(570, 360);
		dodir(mod, 360);
	}

	// the gear: the settings panel slides in or out
	static void zupcanik() {
		// Inside the gear icon, whose centre is 90, 636.
		dodir(80, 646);
		vreme(1f);
	}

	Intent pokrenuto() {
		return shadowOf(activity).getNextStartedActivity();
	}

	static List<String> tekstovi() {
		List<String> tekstovi = new ArrayList<String>();
		// Walks the scene and each nested child scene, such as the chooser or pause, collecting
		// every Text depth first.
		for (Scene s = scena(); s != null; s = s.getChildScene())
			skupi(s, tekstovi);
		return tekstovi;
	}

	private static void skupi(Entity e, List<String> tekstovi) {
		if (e instanceof Text)
			tekstovi.add(((Text) e).getText().toString());
		for (int i = 0; i < e.getChildCount(); i++)
			skupi(e.getChildByIndex(i), tekstovi);
	}

	// the board: the first two cards still down that show the same face (isti) or not
	static int[] par(boolean isti) {
		// Reads Rotira's package-private arrays, which is why this class shares its package;
		// returns null when no such pair is left.
		Rotira r = (Rotira) scena();
		for (int i = 0; i < r.karte.length; i++)
			for (int j = i + 1; j < r.karte.length; j++)
				if (!r.pogodjena[i] && !r.pogodjena[j] && (r.lica[i] == r.lica[j]) == isti)
					return new int[] { i, j };
		return null;
	}

	static void okreni(int[] par) {
		Rotira r = (Rotira) scena();
		// Taps each card at its own position, so each tap turns that card.
		for (int k : par)
			dodir(r.karte[k].getX(), r.karte[k].getY());
	}

	static void ocistiNivo() {
		// Matches pairs until none are left, which clears the level.
		for (int[] p = par(true); p != null; p = par(true))
			okreni(p);
	}
}
