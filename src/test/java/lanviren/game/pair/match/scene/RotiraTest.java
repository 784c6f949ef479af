/*
 * Drives the Rotira scene through helpers inherited from Igra: pokreni and igraj start a game in
 * the VREME, KRAJ or TAPS mode, okreni shows the chosen cards' lica tiles, vreme advances time,
 * and dodir taps screen points. The tests then read the scene's karte and lica, the shared rm
 * counters and sacuvano() to check dealing, turns, scoring, level progress, game over and pausing.
 */
package lanviren.game.pair.match.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class RotiraTest extends Igra {

	@Test
	public void nultiNivoSvakogModaDeliDveKarteUSredini() {
		pokreni();
		for (float mod : new float[] { VREME, KRAJ, TAPS }) {
			igraj(mod);
			Rotira r = (Rotira) scena();
			assertEquals(2, r.karte.length);
			assertEquals(481f, r.karte[0].getX(), 0.01f);
			assertEquals(660f, r.karte[1].getX(), 0.01f);
			assertEquals(360f, r.karte[1].getY(), 0.01f);
			// Tile indices are never negative, so a sum of 0 means both cards start on tile 0, the
			// tile missed cards return to; the equal lica make the two a pair.
			assertEquals(0, r.karte[0].getCurrentTileIndex() + r.karte[1].getCurrentTileIndex());
			assertEquals(r.lica[0], r.lica[1]);
			// nazad() then a tap at (335, 360) leads back to NivoScene, as the pause test checks,
			// so the next mode is picked from there.
			nazad();
			dodir(335, 360);
		}
	}

	// taps limit: level 0 cleared, next: level 1, four cards
	void drugiNivo() {
		pokreni();
		igraj(TAPS);
		ocistiNivo();
		dodir(570, 300);
	}

	@Test
	public void parBodujeAPromasajSeVraca() {
		drugiNivo();
		Rotira r = (Rotira) scena();
		int[] krivo = par(false);
		okreni(krivo);
		assertEquals(r.lica[krivo[0]], r.karte[krivo[0]].getCurrentTileIndex());
		assertEquals(r.lica[krivo[1]], r.karte[krivo[1]].getCurrentTileIndex());
		// Picks the card outside the missed pair: with four cards and krivo {0, 2}, the loop ends
		// with treca = 3.
		int treca = 0;
		for (int k = 0; k < 4; k++)
			if (k != krivo[0] && k != krivo[1])
				treca = k;
		okreni(new int[] { treca }); // while the pair is shown: nothing
		assertEquals(0, r.karte[treca].getCurrentTileIndex());
		vreme(1f);
		// One second later both missed cards are back on tile 0.
		assertEquals(0, r.karte[krivo[0]].getCurrentTileIndex() + r.karte[krivo[1]].getCurrentTileIndex());
		assertEquals(2, rm.potezi);
		assertEquals(1, rm.scoreCurrent);

		int[] dobro = par(true);
		okreni(dobro);
		okreni(new int[] { dobro[0] }); // an open card: nothing
		vreme(2f);
		assertEquals(r.lica[dobro[0]], r.karte[dobro[1]].getCurrentTileIndex());
		// The tap on the already open card adds no turn: one more pair moves potezi from 2 to 3.
		assertEquals(3, rm.potezi);
		assertEquals(2, rm.scoreCurrent);
	}

	@Test
	public void sledeciNivoDeliViseKarataIPamtiNivo() {
		pokreni();
		igraj(KRAJ);
		ocistiNivo();
		assertTrue(tekstovi().containsAll(List.of("Good job!", "Level 0 completed", "Next")));
		dodir(570, 300);
		assertEquals(4, ((Rotira) scena()).karte.length);
		assertEquals(1, rm.kojiNivo);
		assertEquals("0;0;0;1", sacuvano());
	}

	@Test
	public void istekloVremeVodiNaKrajSaBodovima() {
		pokreni();
		igraj(VREME);
		ocistiNivo();
		dodir(570, 300);
		Rotira r = (Rotira) scena();
		assertEquals("12", r.tajmerText.getText().toString());
		okreni(par(false));
		vreme(11f);
		assertTrue(scena() instanceof GameOverScene);
		List<String> tekstovi = tekstovi();
		assertEquals("1", tekstovi.get(tekstovi.indexOf("Level") + 1));
		assertEquals("1", tekstovi.get(tekstovi.indexOf("Points") + 1));
		assertEquals("2", tekstovi.get(tekstovi.indexOf("Turns") + 1));
		assertEquals("0;1;0;0", sacuvano());
	}

	@Test
	public void potrosenePotezeVodeNaKraj() {
		drugiNivo();
		assertTrue(tekstovi().contains("Taps limit: 5"));
		// Each missed pair lowers the shown limit by one: four misses take it from 5 to 1, and the
		// fifth ends the game.
		for (int i = 0; i < 4; i++) {
			okreni(par(false));
			vreme(1f);
		}
		assertTrue(tekstovi().contains("Taps limit: 1"));
		okreni(par(false));
		vreme(1f);
		assertTrue(scena() instanceof GameOverScene);
	}

	@Test
	public void pauzaZaustavljaVremeZvukIzlaz() {
		pokreni();
		NivoScene meni = (NivoScene) scena();
		igraj(VREME);
		Rotira r = (Rotira) scena();
		// nazad() during play pauses it: ten seconds pass and the timer text does not change.
		nazad();
		String sekunde = r.tajmerText.getText().toString();
		vreme(10f);
		assertEquals(sekunde, r.tajmerText.getText().toString());

		// A tap at (570, 140) changes the saved string to 1;0;0;0 and makes meni.mute visible, so
		// the setting also reaches the menu scene.
		dodir(570, 140);
		assertEquals("1;0;0;0", sacuvano());
		assertTrue(meni.mute.isVisible());
		// A tap at (815, 360) closes the pause child scene, after which the timer runs again.
		dodir(815, 360);
		assertNull(r.getChildScene());
		vreme(1f);
		assertFalse(sekunde.equals(r.tajmerText.getText().toString()));

		// Two nazad() presses open and close the pause scene, leaving no child scene.
		nazad();
		nazad();
		assertNull(r.getChildScene());
		nazad();
		dodir(335, 360);
		assertTrue(scena() instanceof NivoScene);
		// Leaving restores the camera zoom to 1 and stops the ratrace music.
		assertEquals(1f, rm.camera.getZoomFactor(), 0f);
		assertFalse(rm.ratrace.isPlaying());
	}
}
