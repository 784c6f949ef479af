// Stand-in for AndEngine's MoveYModifier: moves its entity along y.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends EntityModifier {
	public MoveYModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, pFrom, pTo, null);
	}

	public MoveYModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		super(pDuration, pFrom, pTo, pEaseFunction);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage, final float pValue) {
		pItem.setY(pValue);
	}
}
