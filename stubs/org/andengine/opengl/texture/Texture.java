// Stand-in for AndEngine's Texture: the base of the textures, with a size; nothing is sent to GL.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	protected int mWidth, mHeight;

	protected Texture(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	@Override
	public void load() {
	}

	@Override
	public void unload() {
	}
}
