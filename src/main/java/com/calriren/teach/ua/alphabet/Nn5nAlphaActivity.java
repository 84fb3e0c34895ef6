/*
 * Shows three touch boards, an alphabet grid, a shape grid and a color column, where pressing a
 * tile tints it and plays its sound. onCreateEngineOptions sizes a portrait camera to the
 * display's aspect ratio. onCreateResources loads four tiled atlases and three Sound arrays
 * indexed in step with the name arrays. onCreateScene builds the alphabet board, and each board
 * adds two bottom menu buttons that clear the shared scene and rebuild it as another board.
 * CHARACTER_WIDTH and CHARACTER_HEIGHT are shared fields that each board reassigns before creating
 * its tiles.
 */
package com.calriren.teach.ua.alphabet;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Nn5nAlphaActivity extends SimpleBaseGameActivity {

	/**
	 * The width is only a starting value: onCreateEngineOptions replaces it from the display
	 * ratio, while the height stays 960.
	 */
	private int CAMERA_WIDTH = 640;
	private int CAMERA_HEIGHT = 960;
	/**
	 * Each board overwrites both sizes before placing tiles, and every tile constructor reads them
	 * at that moment.
	 */
	private int CHARACTER_WIDTH = 96;
	private int CHARACTER_HEIGHT = 100;

	/**
	 * Entry i names sound asset i + ".mp3" and selects tile i of the 5 by 7 alphabet atlas, so
	 * order here must match the image.
	 */
	private static final String[] UA_CHARACTER = new String[] { "a", "b", "v",
			"g", "gg", "d", "e", "ee", "jg", "z", "ii", "i", "ji", "jj", "k",
			"l", "m", "n", "o", "p", "r", "s", "t", "u", "f", "h", "c", "ch",
			"sh", "st", "ju", "ya", "mz" };

	/**
	 * Entry i selects tile i of the 2 by 4 shapes atlas and names sound i + "_ua.mp3".
	 */
	private static final String[] UA_SHAPES = new String[] { "kvadrat",
			"pryamokutnik", "kolo", "oval", "trikutnik", "romb", "trapeciya",
			"shestikutnik" };

	/**
	 * Entry i selects row i of the 1 by 7 colors atlas and names sound i + "_ua.mp3".
	 */
	private static final String[] UA_COLORS = new String[] { "red", "orange",
			"yellow", "green", "sky_blue", "blue", "violet" };

	private Scene mScene;
	private SmoothCamera mCamera;

	private void setLog(String log) {
		Log.d("nn5nAlpha", log);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		WindowManager wm = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Keeps the display's aspect ratio at a fixed height: a 1080 by 1920 display gives 960 *
		// 0.5625 = 540.
		CAMERA_WIDTH = (int) (CAMERA_HEIGHT * ((float) display.getWidth() / display
				.getHeight()));
		// Camera movement speed is a third of each dimension per second, and zoom changes by 0.1
		// per second.
		this.mCamera = new SmoothCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,
				CAMERA_WIDTH / 3, CAMERA_HEIGHT / 3, 0.1f);
		EngineOptions options = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
		// The Sound objects are later created through mEngine.getSoundManager(), which needs sound
		// enabled here.
		options.getAudioOptions().setNeedsSound(true);
		return options;
	}

	private BitmapTextureAtlas mUAAlphapbetTexture;
	private TiledTextureRegion mUAAlphapbetTextureRegion;

	private BitmapTextureAtlas mUAShapesTexture;
	private TiledTextureRegion mUAShapesTextureRegion;

	private BitmapTextureAtlas mUAColorTexture;
	private TiledTextureRegion mUAColorTextureRegion;

	private BitmapTextureAtlas mUAMenuTexture;
	private TiledTextureRegion mUAMenuTextureRegion;

	private Sound mSoundUAAlpha[];
	private Sound mSoundUAShapes[];
	private Sound mSoundUAColors[];

	@Override
	protected void onCreateResources() {
		setLog("onCreateResources");
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/");

		// alphabet UA
		mUAAlphapbetTexture = new BitmapTextureAtlas(this.getTextureManager(),
				480, 700, TextureOptions.BILINEAR);
		// The image at the atlas origin is cut into 5 columns by 7 rows, giving tile indices 0 to
		// 34.
		mUAAlphapbetTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mUAAlphapbetTexture, this,
						"alphabet_ua.jpg", 0, 0, 5, 7);
		mUAAlphapbetTexture.load();

		mUAShapesTexture = new BitmapTextureAtlas(this.getTextureManager(),
				480, 700, TextureOptions.BILINEAR);
		mUAShapesTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mUAShapesTexture, this, "shapes_ua.jpg",
						0, 0, 2, 4);
		mUAShapesTexture.load();

		mUAColorTexture = new BitmapTextureAtlas(this.getTextureManager(), 480,
				700, TextureOptions.BILINEAR);
		mUAColorTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mUAColorTexture, this, "colors_ua.jpg",
						0, 0, 1, 7);
		mUAColorTexture.load();

		mUAMenuTexture = new BitmapTextureAtlas(this.getTextureManager(), 480,
				200, TextureOptions.BILINEAR);
		// Cut into 2 by 2 tiles; the menu buttons use tiles 0 (alphabet), 1 (shapes) and 2
		// (colors).
		mUAMenuTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mUAMenuTexture, this, "menu_ua.jpg", 0,
						0, 2, 2);
		mUAMenuTexture.load();

		SoundFactory.setAssetBasePath("sfx/");
		mSoundUAAlpha = new Sound[UA_CHARACTER.length];
		for (int i = 0; i < UA_CHARACTER.length; i++) {
			// A failed load is only logged, so that slot stays null and the loop goes on with the
			// next name.
			try {
				mSoundUAAlpha[i] = SoundFactory.createSoundFromAsset(mEngine
						.getSoundManager(), this, UA_CHARACTER[i] + ".mp3");
			} catch (final IOException e) {
				this.setLog("IOException :" + e);
			}
		}
		setLog("mSoundUAShapes");
		mSoundUAShapes = new Sound[UA_SHAPES.length];
		for (int i = 0; i < UA_SHAPES.length; i++) {
			try {
				mSoundUAShapes[i] = SoundFactory.createSoundFromAsset(mEngine
						.getSoundManager(), this, UA_SHAPES[i] + "_ua.mp3");
			} catch (final IOException e) {
				this.setLog("IOException :" + e);
			}
		}
		setLog("mSoundUAColors");
		mSoundUAColors = new Sound[UA_COLORS.length];
		for (int i = 0; i < UA_COLORS.length; i++) {
			try {
				mSoundUAColors[i] = SoundFactory.createSoundFromAsset(mEngine
						.getSoundManager(), this, UA_COLORS[i] + "_ua.mp3");
			} catch (final IOException e) {
				this.setLog("IOException :" + e);
			}
		}
		setLog("onCreateResources end");
	}

	@Override
	protected Scene onCreateScene() {
		setLog("onCreateScene");
		this.mScene = new Scene();
		this.mScene.setBackground(new Background(0.0f, 0.0f, 0.0f));
		this.initAlphabetUA();
		setLog("onCreateScene end");
		return this.mScene;
	}

	private void initAlphabetUA() {
		setLog("initAlphabetUA");

		final int startY = 100;
		// Seven rows fit between a 100 pixel top margin and the 100 pixel menu strip: (960 - 200)
		// / 7 = 108, and with a 540 wide camera each of 5 columns is 108.
		CHARACTER_HEIGHT = (CAMERA_HEIGHT - startY * 2) / 7;
		CHARACTER_WIDTH = (CAMERA_WIDTH) / 5;

		int indX, indY, prX, prY;
		for (int i = 0; i < UA_CHARACTER.length; i++) {
			// Indices 30 to 32 fall in row 6 and move to columns 1 to 3, e.g. i = 30 gives indX 1
			// and indY 6.
			indX = i % 5;
			// the last row is shifted one column to the right
			if (i > 29) {
				indX++;
			}
			indY = i / 5;
			prX = indX * CHARACTER_WIDTH;
			prY = startY + indY * CHARACTER_HEIGHT;
			this.initCharacterUA(i, prX, prY);
		}
		// Variant 0 adds the color and shape buttons.
		this.initMenu(0);
		setLog("initAlphabetUA end");
	}

	private void initCharacterUA(final int number, final int pX, final int pY) {
		final TiledSprite character = new TiledSprite(pX, pY,
				CHARACTER_WIDTH, CHARACTER_HEIGHT, this.mUAAlphapbetTextureRegion,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Touch down plays this letter's sound and tints it teal; up, outside or cancel
				// restores white. Returning true consumes every event on the tile.
				if (pSceneTouchEvent.isActionDown()) {
					mSoundUAAlpha[number].play();
					this.setColor(0.0f, 0.6f, 0.6f);
				} else if (pSceneTouchEvent.isActionUp()
						|| pSceneTouchEvent.isActionOutside()
						|| pSceneTouchEvent.isActionCancel()) {
					this.setColor(1.0f, 1.0f, 1.0f);
				}
				return true;
			}
		};
		// The tile index equals the array index, tying the image to the sound played.
		character.setCurrentTileIndex(number);
		this.mScene.attachChild(character);
		// Without registering, the scene never sends touches to onAreaTouched.
		this.mScene.registerTouchArea(character);
	}

	private void initShapesUA() {
		setLog("initShapesUA");

		final int startY = 100;
		// Four rows of two: (960 - 200) / 4 = 190 high, and 190 * 96 / 70 = 260.57 truncates to
		// 260 wide.
		CHARACTER_HEIGHT = (CAMERA_HEIGHT - startY * 2) / 4;
		CHARACTER_WIDTH = (int) (CHARACTER_HEIGHT * (96f / 70f));

		int indX, indY, prX, prY;
		for (int i = 0; i < UA_SHAPES.length; i++) {
			indX = i % 2;
			indY = i / 2;
			prX = indX * CHARACTER_WIDTH;

			// Centers the two columns when they are narrower than the camera: 540 - 520 = 20 gives
			// a 10 pixel offset; otherwise they start at x = 0.
			if ((CHARACTER_WIDTH * 2) < CAMERA_WIDTH) {
				prX += (CAMERA_WIDTH - CHARACTER_WIDTH * 2) / 2;
			}
			prY = startY + indY * CHARACTER_HEIGHT;
			this.initShapeUA(i, prX, prY);
		}
		this.initMenu(1);
		setLog("initShapesUA end");
	}

	private void initShapeUA(final int number, final int pX, final int pY) {
		final TiledSprite UAshape = new TiledSprite(pX, pY,
				CHARACTER_WIDTH, CHARACTER_HEIGHT, this.mUAShapesTextureRegion,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					mSoundUAShapes[number].play();
					this.setColor(0.0f, 0.6f, 0.6f);
				} else if (pSceneTouchEvent.isActionUp()
						|| pSceneTouchEvent.isActionOutside()
						|| pSceneTouchEvent.isActionCancel()) {
					this.setColor(1.0f, 1.0f, 1.0f);
				}
				return true;
			}
		};
		UAshape.setCurrentTileIndex(number);
		this.mScene.attachChild(UAshape);
		this.mScene.registerTouchArea(UAshape);
	}

	private void initColorsUA() {
		setLog("initColorsUA");

		final int startY = 100;
		// Seven full-width rows, 108 high at a 960 height.
		CHARACTER_HEIGHT = (CAMERA_HEIGHT - startY * 2) / 7;
		CHARACTER_WIDTH = CAMERA_WIDTH;

		int indX, prX, prY;
		for (int i = 0; i < UA_COLORS.length; i++) {
			// A single column, so every row starts at x = 0.
			indX = 0;
			prX = indX * CHARACTER_WIDTH;
			prY = startY + i * CHARACTER_HEIGHT;
			this.initColorUA(i, prX, prY);
		}
		this.initMenu(2);
		setLog("initColorsUA end");
	}

	private void initColorUA(final int number, final int pX, final int pY) {
		setLog("startColor [" + number + "]");
		final TiledSprite color = new TiledSprite(pX, pY,
				CHARACTER_WIDTH, CHARACTER_HEIGHT, this.mUAColorTextureRegion,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Touch down plays the color's sound and tints it gray rather than teal, which
				// would distort the color shown.
				if (pSceneTouchEvent.isActionDown()) {
					mSoundUAColors[number].play();
					this.setColor(0.6f, 0.6f, 0.6f);
				} else if (pSceneTouchEvent.isActionUp()
						|| pSceneTouchEvent.isActionOutside()
						|| pSceneTouchEvent.isActionCancel()) {
					this.setColor(1.0f, 1.0f, 1.0f);
				}
				return true;
			}
		};
		color.setCurrentTileIndex(number);
		this.mScene.attachChild(color);
		this.mScene.registerTouchArea(color);
		setLog("endColor [" + number + "]");
	}

	/**
	 * Each board shows buttons for the other two boards: 0 puts colors left and shapes right, 1
	 * puts alphabet left and colors right, and any other value puts alphabet left and shapes
	 * right.
	 */
	private void initMenu(int variant) {
		switch (variant) {
		case 0: // alphabet menu
			this.initMenuColor(true);
			this.initMenuShape();
			break;

		case 1: // shapes menu
			this.initMenuAlpha();
			this.initMenuColor(false);
			break;

		case 2: // color menu
		default:
			setLog("Menu 2 start");
			this.initMenuAlpha();
			this.initMenuShape();
			setLog("Menu 2 end");
			break;
		}
	}

	private void initMenuAlpha() {
		// Occupies the left half of the bottom 100 pixel strip, under the tiles that stop 100
		// pixels above the bottom.
		final TiledSprite alphabetMenu = new TiledSprite(0,
				this.CAMERA_HEIGHT - 100, CAMERA_WIDTH / 2, 100,
				this.mUAMenuTextureRegion, this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setColor(0.0f, 0.6f, 0.6f);
					// Both the children and the touch areas must be cleared, or tiles of the old
					// board would keep receiving touches after the new one is built over it.
					mScene.detachChildren();
					mScene.clearTouchAreas();
					initAlphabetUA();
				} else if (pSceneTouchEvent.isActionUp()
						|| pSceneTouchEvent.isActionOutside()
						|| pSceneTouchEvent.isActionCancel()) {
					this.setColor(1.0f, 1.0f, 1.0f);
				}
				return true;
			}
		};
		alphabetMenu.setCurrentTileIndex(0);
		this.mScene.attachChild(alphabetMenu);
		this.mScene.registerTouchArea(alphabetMenu);
	}

	private void initMenuShape() {
		// Occupies the right half of the bottom strip.
		final TiledSprite shapeMenu = new TiledSprite(CAMERA_WIDTH / 2,
				this.CAMERA_HEIGHT - 100, CAMERA_WIDTH / 2, 100,
				this.mUAMenuTextureRegion, this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setColor(0.0f, 0.6f, 0.6f);
					mScene.detachChildren();
					mScene.clearTouchAreas();
					initShapesUA();
				} else if (pSceneTouchEvent.isActionUp()
						|| pSceneTouchEvent.isActionOutside()
						|| pSceneTouchEvent.isActionCancel()) {
					this.setColor(1.0f, 1.0f, 1.0f);
				}
				return true;
			}
		};
		shapeMenu.setCurrentTileIndex(1);
		this.mScene.attachChild(shapeMenu);
		this.mScene.registerTouchArea(shapeMenu);
	}

	private void initMenuColor(boolean left) {
		// left picks the left or right half, so the color button can pair with either of the other
		// two buttons.
		final TiledSprite colorMenu = new TiledSprite(left ? 0 : CAMERA_WIDTH / 2,
				this.CAMERA_HEIGHT - 100, CAMERA_WIDTH / 2, 100,
				this.mUAMenuTextureRegion, this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setColor(0.0f, 0.6f, 0.6f);
					mScene.detachChildren();
					mScene.clearTouchAreas();
					initColorsUA();
				} else if (pSceneTouchEvent.isActionUp()
						|| pSceneTouchEvent.isActionOutside()
						|| pSceneTouchEvent.isActionCancel()) {
					this.setColor(1.0f, 1.0f, 1.0f);
				}
				return true;
			}
		};
		colorMenu.setCurrentTileIndex(2);
		this.mScene.attachChild(colorMenu);
		this.mScene.registerTouchArea(colorMenu);
	}
}
