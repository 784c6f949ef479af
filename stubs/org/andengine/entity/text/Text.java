// Stand-in for AndEngine's Text: a shape holding its string and options; nothing is rendered. As in the engine,
// it has room for as many characters as the text it was made with, and a longer text does not fit.
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Shape {
	private final Font mFont;
	private final TextOptions mTextOptions;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, new TextOptions(), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.mTextOptions = pTextOptions;
		this.mCharactersMaximum = pText.length();
		this.mText = pText;
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) {
		if (pText.length() > this.mCharactersMaximum) {
			throw new IllegalStateException("Text is out of characters: room for " + this.mCharactersMaximum + ", needs " + pText.length());
		}
		this.mText = pText;
	}
}
