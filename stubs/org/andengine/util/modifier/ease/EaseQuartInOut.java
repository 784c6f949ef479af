// Stand-in for AndEngine's EaseQuartInOut: speeds up with the fourth power, then slows down the same way.
package org.andengine.util.modifier.ease;

public class EaseQuartInOut implements IEaseFunction {
	private static final EaseQuartInOut INSTANCE = new EaseQuartInOut();

	public static EaseQuartInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pSecondsElapsed / pDuration;
		if (t < 0.5f) {
			return 8 * t * t * t * t;
		}
		final float u = t - 1;
		return 1 - 8 * u * u * u * u;
	}
}
