// Stand-in for Google Play Games' Games entry point (the sign-in service is not rebuilt): unlock and submitScore
// keep what they are given on the signed-in client; the intents name the screen they would show.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
	public static final Api API = new Api();
	public static final AchievementsApi Achievements = new AchievementsApi();
	public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();

	private static GoogleApiClient signedIn(final GoogleApiClient pClient) {
		if (!pClient.isConnected() || !pClient.hasApi(API)) {
			throw new IllegalStateException("GoogleApiClient is not connected to Games.API");
		}
		return pClient;
	}

	public static final class AchievementsApi {
		public void unlock(final GoogleApiClient pClient, final String pId) {
			signedIn(pClient).getUnlockedAchievements().add(pId);
		}

		public Intent getAchievementsIntent(final GoogleApiClient pClient) {
			signedIn(pClient);
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}
	}

	public static final class LeaderboardsApi {
		public void submitScore(final GoogleApiClient pClient, final String pLeaderboardId, final long pScore) {
			signedIn(pClient).getSubmittedScores().put(pLeaderboardId, pScore);
		}

		public Intent getLeaderboardIntent(final GoogleApiClient pClient, final String pLeaderboardId) {
			signedIn(pClient);
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD").putExtra("leaderboardId", pLeaderboardId);
		}
	}
}
