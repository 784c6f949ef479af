// Stand-in for AndEngine's TextureOptions (filtering does not matter without drawing).
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
