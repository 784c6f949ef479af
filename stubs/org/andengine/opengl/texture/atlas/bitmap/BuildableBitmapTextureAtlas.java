// Stand-in for AndEngine's BuildableBitmapTextureAtlas: an atlas whose regions are placed when it is built.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;

/**
 * Packs nothing, unlike AndEngine, whose build places the added sources with the builder.
 */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	public BuildableBitmapTextureAtlas build(final BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder) {
		return this;
	}
}
