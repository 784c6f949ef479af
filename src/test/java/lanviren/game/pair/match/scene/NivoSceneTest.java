/*
 * Exercises the menu scene. It checks where the settings icons slide in and out, that the sound
 * toggle is saved, and which intents rating and sharing start. It also checks the mode chooser,
 * continuing or resetting a saved level, and how the back key handles the pause and the chooser.
 */
package lanviren.game.pair.match.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import org.junit.Test;

public class NivoSceneTest extends Igra {

	@Test
	public void zupcanikIzvlaciIVracaPodesavanja() {
		pokreni();
		NivoScene meni = (NivoScene) scena();
		zupcanik();
		vreme(1f);
		// When out, the icons sit 150 px apart from 270 to 870.
		assertEquals(270f, meni.zvuk.getX(), 0.01f);
		assertEquals(420f, meni.glasaj.getX(), 0.01f);
		assertEquals(570f, meni.shareDe.getX(), 0.01f);
		assertEquals(720f, meni.highScore.getX(), 0.01f);
		assertEquals(870f, meni.achievement.getX(), 0.01f);

		zupcanik();
		// Slid back 1100 px: 270 - 1100 = -830 and 870 - 1100 = -230.
		assertEquals(-830f, meni.zvuk.getX(), 0.01f);
		assertEquals(-230f, meni.achievement.getX(), 0.01f);
	}

	@Test
	public void zvukGasiIPaliMuziku() {
		pokreni();
		NivoScene meni = (NivoScene) scena();
		zupcanik();
		// The sound icon at 270 on the panel's row, 495.
		dodir(270, 495);
		assertFalse(rm.ratrace.isPlaying());
		assertTrue(meni.mute.isVisible());
		assertFalse(meni.zvuk.isVisible());
		// The first field of the saved file is the mute flag.
		assertTrue(sacuvano().startsWith("1;"));

		zupcanik();
		dodir(270, 495);
		assertTrue(rm.ratrace.isPlaying());
		assertTrue(meni.zvuk.isVisible());
		assertFalse(meni.mute.isVisible());
		assertTrue(sacuvano().startsWith("0;"));
	}

	@Test
	public void ocenaIDeljenje() {
		pokreni();
		zupcanik();
		dodir(420, 495);
		Intent ocena = pokrenuto();
		assertEquals(Intent.ACTION_VIEW, ocena.getAction());
		assertEquals("market://details?id=lanviren.game.pair.match", ocena.getDataString());

		zupcanik();
		dodir(570, 495);
		Intent deli = pokrenuto();
		assertEquals(Intent.ACTION_CHOOSER, deli.getAction());
		Intent poruka = deli.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=lanviren.game.pair.match",
				poruka.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void startOtvaraBiracAVremenskiLimitPocinjeOdNule() {
		pokreni();
		// Set to 5 to show that time limit mode still starts at level 0.
		rm.kojiNivo = 5;
		dodir(570, 360);
		List<String> tekstovi = tekstovi();
		assertTrue(tekstovi.containsAll(List.of("Time limit", "Endless", "Taps limit")));

		dodir(VREME, 360);
		assertTrue(scena() instanceof Rotira);
		assertEquals(1, rm.kojuIgruIgras);
		assertEquals(0, rm.kojiNivo);
	}

	@Test
	public void endlessNudiSacuvaniNivo() throws Exception {
		// The fourth field holds the saved endless level, here 3.
		upisi("0;0;0;3");
		pokreni();
		igraj(KRAJ);
		assertTrue(tekstovi().containsAll(List.of("Saved level: 3", "Reset", "Continue")));

		// Continue at 815, 360 resumes level 3, which has 6 cards.
		dodir(815, 360);
		assertEquals(3, rm.kojiNivo);
		assertEquals(6, ((Rotira) scena()).karte.length);
	}

	@Test
	public void tapsResetBriseSacuvaniNivo() throws Exception {
		upisi("0;0;4;0");
		pokreni();
		igraj(TAPS);
		// Reset at 335, 360 starts level 0 with 2 cards and zeroes the saved taps level, the third
		// field.
		dodir(335, 360);
		assertEquals(0, rm.kojiNivo);
		assertEquals(2, ((Rotira) scena()).karte.length);
		assertEquals("0;0;0;0", sacuvano());
	}

	@Test
	public void nazadOtvaraPauzuIZatvaraBirac() {
		pokreni();
		nazad();
		assertTrue(tekstovi().containsAll(List.of("Quit", "Back")));
		// Back at 815 closes the pause.
		dodir(815, 360);
		assertNull(scena().getChildScene());

		dodir(570, 360);
		// Start opens the chooser as a child scene; back then closes it instead of pausing.
		assertNotNull(scena().getChildScene());
		nazad();
		assertNull(scena().getChildScene());
		assertTrue(scena() instanceof NivoScene);
	}
}
