// Stand-in for AndEngine's Texture: the base of the textures, with a size and a loaded state.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	protected int mWidth, mHeight;
	private boolean mLoadedToHardware;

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
		this.mLoadedToHardware = true;
	}

	@Override
	public void unload() {
		this.mLoadedToHardware = false;
	}

	@Override
	public boolean isLoadedToHardware() {
		return this.mLoadedToHardware;
	}
}
