/* Stand-in for the 2D engine (org.andengine), which no registry here serves: called members only; it does not draw. */
package org.andengine.opengl.vbo;

/** No vertex buffers exist where nothing is drawn. */
public class VertexBufferObjectManager {
}
