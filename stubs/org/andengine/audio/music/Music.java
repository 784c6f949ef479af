// Stand-in for AndEngine's Music: keeps whether it plays and loops; no sound is heard.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying, mLooping;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	/**
	 * Ignored here; AndEngine seeks the player.
	 */
	public void seekTo(final int pMilliseconds) {
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
