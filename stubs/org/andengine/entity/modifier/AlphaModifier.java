// Stand-in for AndEngine's AlphaModifier: fades its entity's alpha.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
	public AlphaModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, pFrom, pTo, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage, final float pValue) {
		pItem.setAlpha(pValue);
	}
}
