// Stand-in for AndEngine's TimerHandler: calls its callback once its seconds have passed (again and again
// when it resets itself).
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsPassed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mTimerCallbackTriggered) {
			return;
		}
		this.mSecondsPassed += pSecondsElapsed;
		while (!this.mTimerCallbackTriggered && this.mSecondsPassed >= this.mTimerSeconds) {
			if (this.mAutoReset) {
				this.mSecondsPassed -= this.mTimerSeconds;
			} else {
				this.mTimerCallbackTriggered = true;
			}
			this.mTimerCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		this.mTimerCallbackTriggered = false;
		this.mSecondsPassed = 0;
	}
}
