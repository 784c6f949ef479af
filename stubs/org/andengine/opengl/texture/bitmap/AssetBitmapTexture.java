// Stand-in for AndEngine's AssetBitmapTexture: a PNG asset, sized from its header; a missing asset fails.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;

public class AssetBitmapTexture extends Texture {
	public AssetBitmapTexture(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) throws IOException {
		super(0, 0);
		final InputStream in = pAssetManager.open(pAssetPath);
		try {
			final DataInputStream png = new DataInputStream(in);
			png.skipBytes(16); // signature, IHDR length and type
			this.mWidth = png.readInt();
			this.mHeight = png.readInt();
		} finally {
			in.close();
		}
	}
}
