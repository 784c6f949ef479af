// Stand-in for AndEngine's RotationModifier: turns its entity (degrees).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationModifier extends EntityModifier {
	public RotationModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		super(pDuration, pFrom, pTo, pEaseFunction);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage, final float pValue) {
		pItem.setRotation(pValue);
	}
}
