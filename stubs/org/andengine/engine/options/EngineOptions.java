// Stand-in for AndEngine's EngineOptions: what the engine is made with; here only its audio options matter.
package org.andengine.engine.options;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final RatioResolutionPolicy pResolutionPolicy, final ZoomCamera pCamera) {
	}

	public AudioOptions getAudioOptions() {
		return this.mAudioOptions;
	}
}
