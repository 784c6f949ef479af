// Stand-in for AndEngine's Scene: background, touch areas, a child scene with its modal flags, and touch dispatch:
// a child scene first; then the touch areas that contain the point (visible or not), first registered first,
// until one takes it (an area that took ACTION_DOWN keeps the touch until it ends, when binding is on); then the
// scene's touch listener. A modal-update child scene stops this scene's own updates.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.Shape;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private Background mBackground;
	private boolean mBackgroundEnabled = true;
	private Scene mChildScene;
	/**
	 * Modal draw is only stored, as nothing is drawn here; in AndEngine it keeps the parent scene
	 * from drawing beneath the child scene.
	 */
	private boolean mChildSceneModalDraw, mChildSceneModalUpdate, mChildSceneModalTouch;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mTouchAreaBindingOnActionDownEnabled, mTouchAreaBindingOnActionMoveEnabled, mOnSceneTouchListenerBindingOnActionDownEnabled;
	private ITouchArea mBoundTouchArea;

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildSceneModalDraw = pModalDraw;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	/**
	 * Stored but never read here; in AndEngine an area that takes an ACTION_MOVE is then bound to
	 * the touch as well.
	 */
	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	/**
	 * Also never read here; in AndEngine the scene touch listener stays bound to a touch after
	 * taking its ACTION_DOWN.
	 */
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
	}

	private static boolean onAreaTouchEvent(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
		float localX = pSceneTouchEvent.getX(), localY = pSceneTouchEvent.getY();
		if (pTouchArea instanceof Shape) {
			final float[] local = ((Shape) pTouchArea).convertSceneCoordinatesToLocalCoordinates(localX, localY);
			localX = local[0];
			localY = local[1];
		}
		return pTouchArea.onAreaTouched(pSceneTouchEvent, localX, localY);
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (this.mChildScene != null) {
			if (this.mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
				return true;
			} else if (this.mChildSceneModalTouch) {
				return false;
			}
		}
		final ITouchArea boundTouchArea = this.mBoundTouchArea;
		if (boundTouchArea != null && !pSceneTouchEvent.isActionDown()) {
			if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
				this.mBoundTouchArea = null;
			}
			if (this.mTouchAreas.contains(boundTouchArea) && onAreaTouchEvent(boundTouchArea, pSceneTouchEvent)) {
				return true;
			}
		}
		for (final ITouchArea touchArea : new ArrayList<ITouchArea>(this.mTouchAreas)) {
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && onAreaTouchEvent(touchArea, pSceneTouchEvent)) {
				if (this.mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					this.mBoundTouchArea = touchArea;
				}
				return true;
			}
		}
		if (this.mOnSceneTouchListener != null) {
			return this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
		}
		return false;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		final Scene childScene = this.mChildScene;
		if (childScene == null || !this.mChildSceneModalUpdate) {
			super.onUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}
}
