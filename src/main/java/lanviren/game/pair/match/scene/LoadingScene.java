/*
 * Shows a light green background with a LOADING... caption while another scene is prepared. Scene
 * touches feed a ClickDetector, whose clicks reach onClick and are only logged. Back key, pause,
 * resume and dispose do nothing.
 */
package lanviren.game.pair.match.scene;

import android.util.Log;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.util.adt.color.Color;

import lanviren.game.pair.match.base.BaseScene;
import lanviren.game.pair.match.manager.ResourcesManager;
import lanviren.game.pair.match.manager.SceneManager;

public class LoadingScene extends BaseScene implements IOnSceneTouchListener, ClickDetector.IClickDetectorListener
{
	private ClickDetector mClickDetector = new ClickDetector(this);
	
	/**
	 * Action-down binding sends a touch's later move and up events to whatever took its down
	 * event, so the detector sees the whole press.
	 */
	public LoadingScene ()
	{
		setOnSceneTouchListener(this);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
	}
	
	@Override
	public void createScene()
	{
		setBackground(new Background(new Color(164/255f,218/255f,138/255f)));
		// Placed at a fixed (320, 240), not at the camera centre.
		attachChild(new Text(320, 240, ResourcesManager.getInstance().mFont, "LOADING...", vbom));
		Log.d("LoadingScene", "LoadingScene");
	}

	@Override
	public void onBackKeyPressed()
	{
	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene()
	{
	}

	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY)
	{
		Log.d("Loading Sc onClick", "Jes kliknuto");
		
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
		mClickDetector.onTouchEvent(pSceneTouchEvent);
		// Returns true, so every scene touch counts as handled after passing through the detector.
		return true;
	}

	@Override
	public void onPause()
	{		
	}

	@Override
	public void onResume()
	{		
	}
}
