// Stand-in for AndEngine's ClickDetector: a touch that goes down and comes up within its time is a click.
package org.andengine.input.touch.detector;

import android.os.SystemClock;

import org.andengine.input.touch.TouchEvent;

public class ClickDetector {
	private static final long TRIGGER_CLICK_MAXIMUM_MILLISECONDS_DEFAULT = 200;

	private final IClickDetectorListener mClickDetectorListener;
	private long mDownTimeMilliseconds = Long.MIN_VALUE;

	public ClickDetector(final IClickDetectorListener pClickDetectorListener) {
		this.mClickDetectorListener = pClickDetectorListener;
	}

	/**
	 * Uses SystemClock and ignores pointer IDs, unlike AndEngine, which times the MotionEvent and
	 * clicks only for the pointer that went down.
	 */
	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			this.mDownTimeMilliseconds = SystemClock.uptimeMillis();
			return true;
		}
		if (pSceneTouchEvent.isActionUp() && this.mDownTimeMilliseconds != Long.MIN_VALUE) {
			final boolean click = SystemClock.uptimeMillis() - this.mDownTimeMilliseconds <= TRIGGER_CLICK_MAXIMUM_MILLISECONDS_DEFAULT;
			this.mDownTimeMilliseconds = Long.MIN_VALUE;
			if (click) {
				this.mClickDetectorListener.onClick(this, pSceneTouchEvent.getPointerID(), pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			}
			return click;
		}
		return false;
	}

	public interface IClickDetectorListener {
		void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY);
	}
}
