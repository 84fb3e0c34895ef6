/*
 * Starts the launcher activity under Robolectric and drives the game with taps given in camera
 * units. The shadow SoundPool records the start offset of each asset it loads and plays, so
 * assertPlayed can check which files were spoken, and in what order, by opening the same assets
 * itself. sceneList reads the activity's scene by reflection to count its tiles and touch areas.
 */
package com.calriren.teach.ua.alphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** The game as its launcher starts it on a 480x800 display, whose camera is 576x960. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp", shadows = Nn5nAlphaActivityTest.AssetSoundPool.class)
public class Nn5nAlphaActivityTest {

	/** Tells asset sounds apart: each load gets its own id, kept with the asset's place in the apk. */
	@Implements(SoundPool.class)
	public static class AssetSoundPool extends ShadowSoundPool {
		/**
		 * Entry i holds the asset offset for sound id i + 1. The lists are static, so they outlive
		 * each test.
		 */
		static final List<Long> loaded = new ArrayList<>();
		static final List<Long> played = new ArrayList<>();

		@Implementation
		protected int load(AssetFileDescriptor descriptor, int priority) {
			loaded.add(descriptor.getStartOffset());
			// Ids start at 1, so play can find the asset again at soundID - 1.
			return loaded.size();
		}

		@Implementation
		protected int play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate) {
			played.add(loaded.get(soundID - 1));
			return soundID;
		}
	}

	private Nn5nAlphaActivity activity;
	private View view;

	@Before
	public void launch() {
		// Cleared before launch, so that loads made by earlier tests are not counted.
		AssetSoundPool.loaded.clear();
		AssetSoundPool.played.clear();
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The game is started as its launcher would start it, so the manifest must name this
		// activity.
		assertEquals(Nn5nAlphaActivity.class.getName(), launcher.getComponent().getClassName());
		activity = Robolectric.buildActivity(Nn5nAlphaActivity.class, launcher).setup().get();
		// The engine's view, which SimpleBaseGameActivity sets as the only content.
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private void touch(int action, float cameraX, float cameraY) {
		// Scales camera units to view pixels, and Engine.onTouch scales them back; for example,
		// cameraX 288 lands at half the view's width. This holds only while the camera's minimum
		// is 0, 0.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cameraX * view.getWidth() / 576,
				cameraY * view.getHeight() / 960, 0));
	}

	private void tap(float cameraX, float cameraY) {
		touch(MotionEvent.ACTION_DOWN, cameraX, cameraY);
		touch(MotionEvent.ACTION_UP, cameraX, cameraY);
	}

	/**
	 * The played list must match exactly, in count and order, and is cleared so that the next
	 * check sees only new sounds.
	 */
	private void assertPlayed(String... sounds) throws IOException {
		List<Long> expected = new ArrayList<>();
		for (String sound : sounds) {
			try (AssetFileDescriptor descriptor = activity.getAssets().openFd("sfx/" + sound)) {
				expected.add(descriptor.getStartOffset());
			}
		}
		assertEquals(expected, AssetSoundPool.played);
		AssetSoundPool.played.clear();
	}

	private List<?> sceneList(String name) {
		// Reads the activity's private mScene field first, then the named list inside it.
		return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mScene"), name);
	}

	@Test
	public void opensOnTheAlphabetWithEveryAssetLoaded() {
		assertEquals(48, AssetSoundPool.loaded.size());
		// Load failures must show up in the log under this tag, as messages that start with
		// IOException.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("nn5nAlpha")) {
			assertFalse(item.msg, item.msg.startsWith("IOException"));
		}
		// The 33 letters plus the two buttons on the bottom row.
		assertEquals(33 + 2, sceneList("mChildren").size());
		assertEquals(33 + 2, sceneList("mTouchAreas").size());
	}

	@Test
	public void lettersSpeakAndAreTintedWhileTouched() throws IOException {
		tap(57, 154);
		tap(57, 802); // the last row starts one column right, so nothing is here
		tap(402, 802);
		tap(300, 50); // above the tiles
		// Only the first and third taps hit a tile.
		assertPlayed("a.mp3", "mz.mp3");

		// Index 1 is b, assuming the tiles are attached in alphabet order.
		Object letterB = sceneList("mChildren").get(1);
		touch(MotionEvent.ACTION_DOWN, 172, 154);
		assertEquals(0.6f, (float) ReflectionHelpers.getField(letterB, "mGreen"), 0f);
		touch(MotionEvent.ACTION_CANCEL, 172, 154);
		assertEquals(1.0f, (float) ReflectionHelpers.getField(letterB, "mGreen"), 0f);
		// A down and a cancel with no up still speak, so the sound plays on down.
		assertPlayed("b.mp3");
	}

	@Test
	public void shapesButtonOpensShapesThatSpeak() throws IOException {
		tap(432, 910);
		tap(418, 575); // 260 wide tiles, centred 28 from the left: second column, third row
		assertPlayed("romb_ua.mp3");
	}

	@Test
	public void coloursButtonOpensStripsThatSpeak() throws IOException {
		tap(144, 910);
		tap(300, 478);
		assertPlayed("green_ua.mp3");
	}

	@Test
	public void switchingLeavesNoOldTile() throws IOException {
		tap(144, 910); // colours
		// The alphabet's tiles are gone: 7 strips plus the two buttons.
		assertEquals(7 + 2, sceneList("mChildren").size());
		assertEquals(7 + 2, sceneList("mTouchAreas").size());
		tap(57, 154); // where the letter a stood
		tap(144, 910); // alphabet, on the left of the colours screen
		tap(57, 154);
		tap(432, 910); // shapes
		tap(57, 154);
		tap(432, 910); // colours, on the right of the shapes screen
		tap(57, 154);
		// Each tap at 57, 154 hits the first tile of whichever screen is showing.
		assertPlayed("red_ua.mp3", "a.mp3", "kvadrat_ua.mp3", "red_ua.mp3");
	}
}
