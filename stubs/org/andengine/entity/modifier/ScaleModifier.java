// Stand-in for AndEngine's ScaleModifier: scales its entity, both axes alike or each with its own span.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {
	private final float mFromValueY, mToValueY;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale);
	}

	public ScaleModifier(final float pDuration, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY) {
		super(pDuration, pFromScaleX, pToScaleX, null);
		this.mFromValueY = pFromScaleY;
		this.mToValueY = pToScaleY;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage, final float pValue) {
		pItem.setScale(pValue, this.mFromValueY + (this.mToValueY - this.mFromValueY) * pPercentage);
	}
}
