// Stand-in for AndEngine's CameraScene: a scene laid out on the camera (used as a child scene: pause, choosers).
package org.andengine.entity.scene;

import org.andengine.engine.camera.ZoomCamera;

public class CameraScene extends Scene {
	protected ZoomCamera mCamera;

	public CameraScene(final ZoomCamera pCamera) {
		this.mCamera = pCamera;
	}
}
