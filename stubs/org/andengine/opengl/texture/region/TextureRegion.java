// Stand-in for AndEngine's TextureRegion: a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	protected final ITexture mTexture;
	protected final float mTextureX, mTextureY, mTextureWidth, mTextureHeight;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pTextureWidth, final float pTextureHeight) {
		this.mTexture = pTexture;
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mTextureWidth = pTextureWidth;
		this.mTextureHeight = pTextureHeight;
	}

	@Override
	public float getWidth() {
		// Ignores scale and rotation, unlike AndEngine, which swaps width and height when rotated.
		return this.mTextureWidth;
	}

	@Override
	public float getHeight() {
		return this.mTextureHeight;
	}

	@Override
	public TextureRegion deepCopy() {
		return new TextureRegion(this.mTexture, this.mTextureX, this.mTextureY, this.mTextureWidth, this.mTextureHeight);
	}
}
