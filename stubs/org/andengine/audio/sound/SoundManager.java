// Stand-in for AndEngine's SoundManager: sounds pause and resume with the game; none is heard here.
package org.andengine.audio.sound;

public class SoundManager {
	public void onPause() {
	}

	public void onResume() {
	}
}
