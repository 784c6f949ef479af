// Stand-in for AndEngine's IEntity: what entity modifiers change on the entity they run on.
package org.andengine.entity;

public interface IEntity {
	void setX(float pX);

	void setY(float pY);

	void setScale(float pScaleX, float pScaleY);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);
}
