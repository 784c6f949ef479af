// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: its spacing and padding; there is no packing to do without GL.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> {
	private final int mTextureAtlasBorderSpacing, mTextureAtlasSourceSpacing, mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
		this.mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		this.mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
		this.mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}
}
