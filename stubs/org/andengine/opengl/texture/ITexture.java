// Stand-in for AndEngine's ITexture: a texture's size and load and unload (no GL here).
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();

	void unload();
}
