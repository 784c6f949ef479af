// Stand-in for AndEngine's Shape: an entity that is a touch area over its scaled size (it takes no touch unless
// onAreaTouched is overridden), with a blend function that nothing draws with here.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public class Shape extends Entity implements ITouchArea {
	protected int mBlendFunctionSource, mBlendFunctionDestination;

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
		this.mBlendFunctionSource = pBlendFunctionSource;
		this.mBlendFunctionDestination = pBlendFunctionDestination;
	}

	private float getLeft() {
		return this.mX - this.mWidth * this.mScaleX * this.mAnchorCenterX;
	}

	private float getBottom() {
		return this.mY - this.mHeight * this.mScaleY * this.mAnchorCenterY;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return pX >= this.getLeft() && pX <= this.getLeft() + this.mWidth * this.mScaleX
				&& pY >= this.getBottom() && pY <= this.getBottom() + this.mHeight * this.mScaleY;
	}

	public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY) {
		return new float[] { (pX - this.getLeft()) / this.mScaleX, (pY - this.getBottom()) / this.mScaleY };
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
