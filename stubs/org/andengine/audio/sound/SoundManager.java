// Stand-in for AndEngine's SoundManager: sounds are paused and resumed with the game (none is heard here).
package org.andengine.audio.sound;

public class SoundManager {
	private boolean mPaused;

	public void onPause() {
		this.mPaused = true;
	}

	public void onResume() {
		this.mPaused = false;
	}

	public boolean isPaused() {
		return this.mPaused;
	}
}
