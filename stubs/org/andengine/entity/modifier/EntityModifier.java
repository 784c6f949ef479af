// Stand-in for AndEngine's EntityModifier: changes a value of its entity from one number to another over its
// duration, along its ease; calls onModifierStarted and onModifierFinished once each.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier {
	private static final IEaseFunction LINEAR = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

	protected final float mDuration, mFromValue, mToValue;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished, mAutoUnregisterWhenFinished = true;

	protected EntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
		this.mEaseFunction = pEaseFunction == null ? LINEAR : pEaseFunction;
	}

	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		final float secondsUsed = this.onManagedUpdate(pSecondsElapsed, pItem);
		if (this.isDone()) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float secondsLeft = this.mDuration - this.mSecondsElapsed;
		final float secondsUsed = Math.min(pSecondsElapsed, secondsLeft);
		this.mSecondsElapsed = pSecondsElapsed >= secondsLeft ? this.mDuration : this.mSecondsElapsed + secondsUsed;
		final float percentage = this.mDuration == 0 ? 1 : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		this.onSetValue(pItem, percentage, this.mFromValue + (this.mToValue - this.mFromValue) * percentage);
		return secondsUsed;
	}

	protected boolean isDone() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	protected void onSetValue(final IEntity pItem, final float pPercentage, final float pValue) {
	}

	/**
	 * Empty here; AndEngine's modifiers pass the start and the finish on to their modifier
	 * listeners, which this stub has no way to add.
	 */
	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}

	public float getDuration() {
		return this.mDuration;
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public boolean isAutoUnregisterWhenFinished() {
		return this.mAutoUnregisterWhenFinished;
	}

	public void setAutoUnregisterWhenFinished(final boolean pAutoUnregisterWhenFinished) {
		this.mAutoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
	}
}
