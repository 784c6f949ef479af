// Stand-in for AndEngine's VertexBufferObjectManager (no GL buffers here).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
