// Stand-in for AndEngine's EngineOptions: the camera, the orientation and the audio options the engine is made with.
package org.andengine.engine.options;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final ScreenOrientation mScreenOrientation;
	private final ZoomCamera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final RatioResolutionPolicy pResolutionPolicy, final ZoomCamera pCamera) {
		this.mScreenOrientation = pScreenOrientation;
		this.mCamera = pCamera;
	}

	public ScreenOrientation getScreenOrientation() {
		return this.mScreenOrientation;
	}

	public ZoomCamera getCamera() {
		return this.mCamera;
	}

	public AudioOptions getAudioOptions() {
		return this.mAudioOptions;
	}
}
