// Stand-in for AndEngine's ITexture: a texture's size and whether it is loaded (no GL here).
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();

	void unload();

	boolean isLoadedToHardware();
}
