// Stand-in for AndEngine's Text: a shape holding its string and options; nothing is rendered.
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Shape {
	private final Font mFont;
	private final TextOptions mTextOptions;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, new TextOptions(), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.mTextOptions = pTextOptions;
		this.mText = pText;
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) {
		this.mText = pText;
	}
}
