// Stand-in for AndEngine's ZoomCamera: the visible part of the scene; zooming out shows more of it around its centre.
package org.andengine.engine.camera;

import org.andengine.entity.IEntity;

public class ZoomCamera {
	private final float mX, mY, mWidth, mHeight;
	private float mZoomFactor = 1;
	private IEntity mChaseEntity;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getCenterX() {
		return this.mX + this.mWidth / 2;
	}

	public float getCenterY() {
		return this.mY + this.mHeight / 2;
	}

	public float getWidth() {
		return this.mWidth / this.mZoomFactor;
	}

	public float getHeight() {
		return this.mHeight / this.mZoomFactor;
	}

	public float getZoomFactor() {
		return this.mZoomFactor;
	}

	public void setZoomFactor(final float pZoomFactor) {
		this.mZoomFactor = pZoomFactor;
	}

	public void setChaseEntity(final IEntity pChaseEntity) {
		this.mChaseEntity = pChaseEntity;
	}
}
