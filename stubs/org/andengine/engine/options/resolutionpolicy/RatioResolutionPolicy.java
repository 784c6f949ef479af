// Stand-in for AndEngine's RatioResolutionPolicy: keeps the camera's width to height ratio (nothing is drawn here).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
