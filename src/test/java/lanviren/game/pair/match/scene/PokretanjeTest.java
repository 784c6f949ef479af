package lanviren.game.pair.match.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import lanviren.game.pair.match.GameActivity;

public class PokretanjeTest extends Igra {

	@Test
	public void splashPaMeniSaMuzikom() {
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
	}
}
