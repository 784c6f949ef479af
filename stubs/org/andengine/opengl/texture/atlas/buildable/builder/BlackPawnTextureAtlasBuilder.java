// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: there is no packing to do without GL.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> {
	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
	}
}
