/* Stand-in for the 2D engine (org.andengine), which no registry here serves: called members only; it does not draw. */
package org.andengine.audio.sound;

public class Sound {

	private final SoundManager mSoundManager;
	private final int mSoundID;

	Sound(final SoundManager pSoundManager, final int pSoundID) {
		this.mSoundManager = pSoundManager;
		this.mSoundID = pSoundID;
	}

	public void play() {
		this.mSoundManager.getSoundPool().play(this.mSoundID, 1.0f, 1.0f, 1, 0, 1.0f);
	}
}
