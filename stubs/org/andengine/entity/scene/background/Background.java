/* Stand-in for the 2D engine (org.andengine), which no registry here serves: called members only; it does not draw. */
package org.andengine.entity.scene.background;

public class Background {

	/** Nothing is drawn, so the colour is not kept. */
	public Background(final float pRed, final float pGreen, final float pBlue) {
	}
}
