// Stand-in for AndEngine's Font: made from a font asset; nothing is rendered with it here.
package org.andengine.opengl.font;

public class Font {
	public void load() {
	}
}
