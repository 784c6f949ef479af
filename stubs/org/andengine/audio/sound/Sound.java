// Stand-in for AndEngine's Sound: play() plays nothing here.
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}
}
