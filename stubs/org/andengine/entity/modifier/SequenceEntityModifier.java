// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after the other, the time one leaves
// over going to the next.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
		super(sumOfDurations(pEntityModifiers), 0, 0, null);
		this.mEntityModifiers = pEntityModifiers;
	}

	private static float sumOfDurations(final EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (final EntityModifier entityModifier : pEntityModifiers) {
			duration += entityModifier.getDuration();
		}
		return duration;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (this.mCurrentIndex < this.mEntityModifiers.length) {
			final EntityModifier current = this.mEntityModifiers[this.mCurrentIndex];
			secondsLeft -= current.onUpdate(secondsLeft, pItem);
			if (!current.isFinished()) {
				break;
			}
			this.mCurrentIndex++;
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	protected boolean isDone() {
		return this.mCurrentIndex == this.mEntityModifiers.length;
	}
}
