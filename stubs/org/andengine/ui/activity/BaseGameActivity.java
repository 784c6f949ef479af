// Stand-in for AndEngine's BaseGameActivity: onCreate builds the Engine from onCreateEngineOptions() and runs
// onCreateResources, onCreateScene and onPopulateScene in turn (the real one waits for its GL surface); then the
// game is loaded and the engine runs while the activity is resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private boolean mGameCreated;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		try {
			// Each step runs whether or not the previous callback was called; AndEngine moves on
			// only from that callback.
			this.onCreateResources(() -> Log.d("BaseGameActivity", "onCreateResourcesFinished"));
			this.onCreateScene(pScene -> this.mEngine.setScene(pScene));
			this.onPopulateScene(this.mEngine.getScene(), () -> {
				this.mGameCreated = true;
				this.mEngine.start();
			});
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.mGameCreated) {
			this.mEngine.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}

	@Override
	protected void onDestroy() {
		// AndEngine also calls onDestroyResources and onGameDestroyed here; this stub only stops
		// the engine.
		super.onDestroy();
		this.mEngine.stop();
	}

	public boolean isGameLoaded() {
		return this.mGameCreated;
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return this.mEngine.getFontManager();
	}

	public SoundManager getSoundManager() {
		return this.mEngine.getSoundManager();
	}

	public MusicManager getMusicManager() {
		return this.mEngine.getMusicManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}
}
