/* Stand-in for the 2D engine (org.andengine), which no registry here serves: called members only; it does not draw. */
package org.andengine.opengl.texture;

/** Textures are never uploaded here, so there is nothing to manage. */
public class TextureManager {
}
