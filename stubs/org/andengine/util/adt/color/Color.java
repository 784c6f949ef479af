// Stand-in for AndEngine's Color: red, green, blue and alpha.
package org.andengine.util.adt.color;

public class Color {
	public static final Color RED = new Color(1, 0, 0);

	/**
	 * Immutable here, unlike AndEngine's Color, which has setters.
	 */
	private final float mRed, mGreen, mBlue, mAlpha;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this(pRed, pGreen, pBlue, 1);
	}

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
		this.mAlpha = pAlpha;
	}

	public float getRed() {
		return this.mRed;
	}

	public float getGreen() {
		return this.mGreen;
	}

	public float getBlue() {
		return this.mBlue;
	}

	public float getAlpha() {
		return this.mAlpha;
	}
}
