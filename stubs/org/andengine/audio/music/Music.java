// Stand-in for AndEngine's Music: keeps its play, pause, position and looping state; no sound is heard.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying, mLooping;
	private int mPosition;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void seekTo(final int pMilliseconds) {
		this.mPosition = pMilliseconds;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
