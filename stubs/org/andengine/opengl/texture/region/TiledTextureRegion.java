// Stand-in for AndEngine's TiledTextureRegion: a picture split into columns x rows of equal tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(final ITexture pTexture, final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, 0, 0, pWidth, pHeight);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	@Override
	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	@Override
	public float getWidth() {
		// Every tile is equal here; AndEngine returns the current tile's own width.
		return this.mTextureWidth / this.mTileColumns;
	}

	@Override
	public float getHeight() {
		return this.mTextureHeight / this.mTileRows;
	}
}
