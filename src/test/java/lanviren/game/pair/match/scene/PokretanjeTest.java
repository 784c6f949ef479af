/*
 * Covers startup: the splash scene and music, then the menu's layout and texts. It checks that a
 * saved mute setting survives a restart, that a malformed settings file falls back to sound on
 * with nothing saved, and that pausing and resuming the activity pauses and resumes the music.
 */
package lanviren.game.pair.match.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import lanviren.game.pair.match.GameActivity;

public class PokretanjeTest extends Igra {

	@Test
	public void splashPaMeniSaMuzikom() {
		// Built without pokreni, so the splash can be checked before four seconds pass.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertTrue(scena() instanceof SplashScene);
		assertTrue(rm.ratrace.isPlaying());

		vreme(4f);
		NivoScene meni = (NivoScene) scena();
		assertEquals(570f, meni.start.getX(), 0.01f);
		assertEquals(360f, meni.start.getY(), 0.01f);
		assertEquals(90f, meni.settings.getX(), 0.01f);
		assertEquals(636f, meni.settings.getY(), 0.01f);
		assertTrue(tekstovi().contains("Play"));
		assertTrue(rm.ratrace.isPlaying());
		// No settings file has been written yet, so reading gives an empty string.
		assertEquals("", sacuvano());
		System.out.println("GameActivity: SplashScene -> " + scena().getSceneType() + " " + tekstovi()
				+ ", music playing " + rm.ratrace.isPlaying());
	}

	@Test
	public void zvukOstajeUgasenPosleNovogPokretanja() {
		pokreni();
		zupcanik();
		dodir(270, 495);
		assertEquals("1;0;0;0", sacuvano());

		// The restart reads the "1;0;0;0" just saved.
		pokreni();
		NivoScene meni = (NivoScene) scena();
		assertTrue(meni.mute.isVisible());
		assertFalse(meni.zvuk.isVisible());
		assertFalse(rm.ratrace.isPlaying());
	}

	@Test
	public void osteceniFajlDajeZvukINistaSacuvano() throws Exception {
		// A file with too few fields and a non-number: the game keeps sound on, and every saved
		// value stays 0.
		upisi("1;x;3");
		pokreni();
		assertTrue(((NivoScene) scena()).zvuk.isVisible());
		assertTrue(rm.ratrace.isPlaying());
		assertEquals(0, rm.scoreTime + rm.nivoTurn + rm.nivoEndless);
	}

	@Test
	public void pauzaIPovratakAktivnostiPauzirajuMuziku() {
		pokreni();
		// The controller's pause reaches the scene through GameActivity.onPause.
		kontroler.pause();
		assertFalse(rm.ratrace.isPlaying());
		kontroler.resume();
		assertTrue(rm.ratrace.isPlaying());
	}
}
