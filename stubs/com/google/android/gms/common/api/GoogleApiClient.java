// Stand-in for Google Play Services' GoogleApiClient (the sign-in service is not rebuilt): connect() signs in
// at once and calls back onConnected; the client keeps the achievements unlocked and the scores submitted with it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient {
	private final List<ConnectionCallbacks> mConnectionCallbacks;
	private final List<Api> mApis;
	private final List<String> mUnlockedAchievements = new ArrayList<String>();
	private final Map<String, Long> mSubmittedScores = new HashMap<String, Long>();
	private boolean mConnected;

	private GoogleApiClient(final Builder pBuilder) {
		this.mConnectionCallbacks = pBuilder.mConnectionCallbacks;
		this.mApis = pBuilder.mApis;
	}

	/**
	 * Unlike the real client, connecting here never fails and runs every callback before it
	 * returns.
	 */
	public void connect() {
		if (this.mConnected) {
			return;
		}
		this.mConnected = true;
		for (final ConnectionCallbacks connectionCallbacks : this.mConnectionCallbacks) {
			connectionCallbacks.onConnected(null);
		}
	}

	public boolean isConnected() {
		return this.mConnected;
	}

	public boolean hasApi(final Api pApi) {
		return this.mApis.contains(pApi);
	}

	public List<String> getUnlockedAchievements() {
		return this.mUnlockedAchievements;
	}

	public Map<String, Long> getSubmittedScores() {
		return this.mSubmittedScores;
	}

	public interface ConnectionCallbacks {
		void onConnected(Bundle pConnectionHint);
	}

	public static final class Builder {
		private final List<ConnectionCallbacks> mConnectionCallbacks = new ArrayList<ConnectionCallbacks>();
		private final List<Api> mApis = new ArrayList<Api>();

		/**
		 * The context is ignored in this stub; the real Builder needs it to reach Play services.
		 */
		public Builder(final Context pContext) {
		}

		public Builder addConnectionCallbacks(final ConnectionCallbacks pConnectionCallbacks) {
			this.mConnectionCallbacks.add(pConnectionCallbacks);
			return this;
		}

		public Builder addApi(final Api pApi) {
			this.mApis.add(pApi);
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(this);
		}
	}
}
