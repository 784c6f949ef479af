// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions sized from their PNG asset's header;
// a tiled region splits it into columns x rows; a missing asset fails.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	private static AssetBitmapTexture openAsset(final Context pContext, final String pAssetPath) {
		try {
			return new AssetBitmapTexture(null, pContext.getAssets(), sAssetBasePath + pAssetPath);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + sAssetBasePath + pAssetPath, e);
		}
	}

	/**
	 * Only sizes the region; AndEngine's factory also adds the asset to the atlas as a source, so
	 * its pixels load with the atlas.
	 */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		final AssetBitmapTexture bitmap = openAsset(pContext, pAssetPath);
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, bitmap.getWidth(), bitmap.getHeight());
	}

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final AssetBitmapTexture bitmap = openAsset(pContext, pAssetPath);
		return new TiledTextureRegion(pBuildableBitmapTextureAtlas, bitmap.getWidth(), bitmap.getHeight(), pTileColumns, pTileRows);
	}
}
