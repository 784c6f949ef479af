// Stand-in for AndEngine's MoveXModifier: moves its entity along x.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends EntityModifier {
	public MoveXModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, pFrom, pTo, null);
	}

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		super(pDuration, pFrom, pTo, pEaseFunction);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage, final float pValue) {
		pItem.setX(pValue);
	}
}
