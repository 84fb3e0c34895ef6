/* Stand-in for the 2D engine (org.andengine), which no registry here serves: called members only; it does not draw. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A part of an atlas cut into pTileColumns x pTileRows tiles; nothing is drawn, so only the atlas is kept. */
public class TiledTextureRegion {

	private final BitmapTextureAtlas mTexture;

	public TiledTextureRegion(final BitmapTextureAtlas pTexture, final int pX, final int pY, final int pWidth,
			final int pHeight, final int pTileColumns, final int pTileRows) {
		this.mTexture = pTexture;
	}
}
