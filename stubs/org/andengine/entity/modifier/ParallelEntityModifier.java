// Stand-in for AndEngine's ParallelEntityModifier: runs its modifiers together; done when all of them are.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(final EntityModifier... pEntityModifiers) {
		super(0, 0, 0, null);
		this.mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float getDuration() {
		float duration = 0;
		for (final EntityModifier entityModifier : this.mEntityModifiers) {
			duration = Math.max(duration, entityModifier.getDuration());
		}
		return duration;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsUsed = 0;
		for (final EntityModifier entityModifier : this.mEntityModifiers) {
			secondsUsed = Math.max(secondsUsed, entityModifier.onUpdate(pSecondsElapsed, pItem));
		}
		return secondsUsed;
	}

	@Override
	protected boolean isDone() {
		for (final EntityModifier entityModifier : this.mEntityModifiers) {
			if (!entityModifier.isFinished()) {
				return false;
			}
		}
		return true;
	}
}
