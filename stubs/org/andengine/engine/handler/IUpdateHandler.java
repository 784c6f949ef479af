// Stand-in for AndEngine's IUpdateHandler: something the engine or an entity updates every frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
