/* Stand-in for the 2D engine (org.andengine), which no registry here serves: called members only; it does not draw. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	/** The camera already has the display's ratio, so the view keeps the whole display. */
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
