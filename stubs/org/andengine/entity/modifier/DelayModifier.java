// Stand-in for AndEngine's DelayModifier: changes nothing for its duration (a pause in a sequence).
package org.andengine.entity.modifier;

public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration, 0, 0, null);
	}
}
