// Stand-in for AndEngine's MusicManager (no sound output here).
package org.andengine.audio.music;

public class MusicManager {
}
