// Stand-in for AndEngine's Engine: no GL thread and no drawing; it updates its handlers and its scene 60 times
// a second on the main looper while started, so a Robolectric run that advances the looper's clock plays the game.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private final EngineOptions mEngineOptions;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			Engine.this.onUpdate((now - Engine.this.mLastTick) * 1000000L);
			Engine.this.mLastTick = now;
			Engine.this.mHandler.postDelayed(this, 1000 / 60);
		}
	};

	/**
	 * Only the audio flags of the options are used here; AndEngine's Engine also takes its camera
	 * from them.
	 */
	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTick = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mTick, 1000 / 60);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	/**
	 * Only the update handlers and the scene are updated here; AndEngine's engine also updates its
	 * touch controller and camera on each tick.
	 */
	public void onUpdate(final long pNanosecondsElapsed) {
		final float secondsElapsed = pNanosecondsElapsed / 1000000000f;
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			if (this.mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(secondsElapsed);
			}
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(secondsElapsed);
		}
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		if (!this.mEngineOptions.getAudioOptions().needsSound()) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		if (!this.mEngineOptions.getAudioOptions().needsMusic()) {
			throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
		}
		return this.mMusicManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}
}
