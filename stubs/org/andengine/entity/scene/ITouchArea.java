// Stand-in for AndEngine's ITouchArea: a scene area that can take touches.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
	boolean contains(float pX, float pY);

	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
