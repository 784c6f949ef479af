// Stand-in for AndEngine's EmptyTexture: a texture of a given size with nothing in it.
package org.andengine.opengl.texture;

public class EmptyTexture extends Texture {
	public EmptyTexture(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pWidth, pHeight);
	}
}
