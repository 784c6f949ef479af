// Stand-in for AndEngine's FontManager (fonts are not rendered here).
package org.andengine.opengl.font;

public class FontManager {
}
