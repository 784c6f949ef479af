// Stand-in for AndEngine's Entity (GLES2-AnchorCenter): the entity tree, position of the anchor (the centre
// unless set), size, scale, rotation, alpha, colour, visibility, modifiers and update handlers. Nothing is
// drawn, so dispose frees nothing.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight;
	protected float mScaleX = 1, mScaleY = 1, mRotation, mAnchorCenterX = 0.5f, mAnchorCenterY = 0.5f;
	protected boolean mVisible = true;
	protected Color mColor = new Color(1, 1, 1);
	protected Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setX(final float pX) {
		this.mX = pX;
	}

	public void setY(final float pY) {
		this.mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setAnchorCenter(final float pAnchorCenterX, final float pAnchorCenterY) {
		this.mAnchorCenterX = pAnchorCenterX;
		this.mAnchorCenterY = pAnchorCenterY;
	}

	public void setScale(final float pScale) {
		this.setScale(pScale, pScale);
	}

	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	public void setScaleX(final float pScaleX) {
		this.mScaleX = pScaleX;
	}

	public void setScaleY(final float pScaleY) {
		this.mScaleY = pScaleY;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setAlpha(final float pAlpha) {
		this.mColor = new Color(this.mColor.getRed(), this.mColor.getGreen(), this.mColor.getBlue(), pAlpha);
	}

	public void setColor(final Color pColor) {
		this.mColor = pColor;
	}

	public void setColor(final int pARGBPackedInt) {
		this.mColor = new Color((pARGBPackedInt >> 16 & 0xFF) / 255f, (pARGBPackedInt >> 8 & 0xFF) / 255f, (pARGBPackedInt & 0xFF) / 255f, this.mColor.getAlpha());
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void attachChild(final Entity pEntity) {
		if (pEntity.mParent != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		if (this.mChildren.remove(pEntity)) {
			pEntity.mParent = null;
			return true;
		}
		return false;
	}

	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	/**
	 * Update handlers run before entity modifiers here; AndEngine's Entity runs its modifiers
	 * first, then its handlers, then its children, and skips all of it while set to ignore
	 * updates.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			if (this.mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		for (final EntityModifier entityModifier : new ArrayList<EntityModifier>(this.mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished() && entityModifier.isAutoUnregisterWhenFinished()) {
				this.mEntityModifiers.remove(entityModifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	public void dispose() {
	}
}
