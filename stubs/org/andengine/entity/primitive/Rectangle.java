// Stand-in for AndEngine's Rectangle: a plain coloured shape (the game uses invisible ones as touch areas).
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Shape {
	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}
}
