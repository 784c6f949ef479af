// Stand-in for AndEngine's TextureManager: keeps the textures that are loaded (there is no GL to send them to).
package org.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	public boolean loadTexture(final ITexture pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}
}
