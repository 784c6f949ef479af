// Stand-in for AndEngine's IBitmapTextureAtlasSource (a picture placed in an atlas).
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
