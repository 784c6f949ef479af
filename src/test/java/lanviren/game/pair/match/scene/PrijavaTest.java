/*
 * Plays full games and Google Games requests. It checks game over and play again in time limit
 * mode, and that the leaderboard and achievement views open whether or not the client was already
 * signed in. It also checks that clearing a level after setting scoreCurrent submits the score,
 * unlocks achievements and saves it.
 */
package lanviren.game.pair.match.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.google.android.gms.common.api.GoogleApiClient;

public class PrijavaTest extends Igra {
	/**
	 * The leaderboard ID that the best time is submitted to.
	 */
	static final String TABLA = "leaderboard_memory_game_leaderboard";

	@Test
	public void krajIgreIgrajOpetPaNazadUMeni() {
		pokreni();
		igraj(VREME);
		// Seven seconds outlast the first level's countdown, so game over appears.
		vreme(7f);
		assertTrue(scena() instanceof GameOverScene);
		// The play again button on the game over screen.
		dodir(906, 94);
		assertTrue(scena() instanceof Rotira);

		vreme(7f);
		nazad();
		assertTrue(scena() instanceof NivoScene);
		assertTrue(rm.ratrace.isPlaying());
	}

	void lestvica() {
		zupcanik();
		// The leaderboard icon on the settings panel.
		dodir(720, 495);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD", pokrenuto().getAction());
	}

	void dostignuca() {
		zupcanik();
		// The achievements icon; the extra second lets the request go through.
		dodir(870, 495);
		vreme(1f);
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", pokrenuto().getAction());
	}

	@Test
	public void lestvicaIDostignucaPreIPosklePrijave() {
		pokreni();
		// Not yet signed in, so the first request waits and its view is started from onConnected;
		// after that the client is connected.
		assertFalse(activity.isSignedIn());
		lestvica();
		assertTrue(activity.isSignedIn());
		dostignuca();

		pokreni();
		assertFalse(activity.isSignedIn());
		dostignuca();
		assertTrue(activity.isSignedIn());
		lestvica();
	}

	@Test
	public void najboljeVremeSeUpisujeIDostignucaOtkljucavaju() {
		pokreni();
		dostignuca();
		igraj(VREME);
		// Clearing the level adds one pair, so 52 becomes 53; 570, 300 is the next button, 60 px
		// below centre. The next level's countdown then runs out in 13 seconds.
		rm.scoreCurrent = 52;
		ocistiNivo();
		dodir(570, 300);
		vreme(13f);
		assertTrue(scena() instanceof GameOverScene);

		GoogleApiClient klijent = rm.mGoogleApiClient;
		assertTrue(klijent.getUnlockedAchievements().containsAll(List.of("achievement_spades",
				"achievement_hearts", "achievement_clubs", "achievement_diamonds")));
		assertEquals(53L, (long) klijent.getSubmittedScores().get(TABLA));
		assertEquals(TABLA, pokrenuto().getStringExtra("leaderboardId"));
		// The second field of the saved file holds the best time score, 53.
		assertEquals("0;53;0;0", sacuvano());
	}
}
