/*
 * Keeps one shared manager that creates, switches and disposes the game's scenes. Startup builds
 * the splash scene, hands it to the engine callback, then loads level resources. loadNivoScene
 * then replaces the splash with the level scene and builds the loading scene. Rotira and game-over
 * scenes are built on demand, and UcitajOpetNivoScene returns to the kept level scene, freeing
 * whichever of those two is showing.
 */
package lanviren.game.pair.match.manager;

import android.util.Log;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

import lanviren.game.pair.match.base.BaseScene;
import lanviren.game.pair.match.scene.GameOverScene;
import lanviren.game.pair.match.scene.LoadingScene;
import lanviren.game.pair.match.scene.NivoScene;
import lanviren.game.pair.match.scene.Rotira;
import lanviren.game.pair.match.scene.SplashScene;

public class SceneManager {
    private BaseScene splashScene;
    private BaseScene nivoScene;
    private BaseScene gameOverScene,loadingScene,rotiraScene;

    private Engine engine = ResourcesManager.getInstance().engine;

    public enum SceneType {
        SCENE_SPLASH,
        SCENE_Nivo,
        SCENE_ROTIRA,
        SCENE_GAME_OVER,
        SCENE_LOADING
    }
    private static final SceneManager INSTANCE = new SceneManager();
    /**
     * Starts as SCENE_SPLASH because createSplashScene sets currentScene directly without going
     * through setScene, so the type is never updated there.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    private BaseScene currentScene;


    /**
     * Every switch by type ends here, which keeps currentScene and currentSceneType in step with
     * what the engine shows.
     */
    public void setScene(BaseScene scene){
        ResourcesManager.getInstance().engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    /**
     * The matching scene field must already hold a scene, since setScene(BaseScene) reads its
     * type.
     */
    public void setScene(SceneType sceneType){

        switch (sceneType){
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_Nivo:
                setScene(nivoScene);
                break;
            case SCENE_LOADING:
                setScene(loadingScene);
                break;

            case SCENE_ROTIRA:
                setScene(rotiraScene);
                break;

            case SCENE_GAME_OVER:
                setScene(gameOverScene);
                break;

        }

    }

    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
        // The callback gets the splash scene before loadNivoResources is called.
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
        ResourcesManager.getInstance().loadNivoResources();
    }
    /**
     * rotiraScene must exist here, because it is disposed right after the switch.
     */
    public void createGameOverScene() {
        gameOverScene = new GameOverScene();
        setScene(SceneType.SCENE_GAME_OVER);
        currentScene= gameOverScene;
        //unloading rotira
        disposeRotiraScene();
    }
    private void disposeGameOverScene() {
        gameOverScene.disposeScene();
        gameOverScene = null;
        Log.d("disposeGameOverScene","disposeGameOverScene()");
    }
    public void createRotiraScene() {
        rotiraScene = new Rotira();
        setScene(SceneType.SCENE_ROTIRA);
        currentScene= rotiraScene;
    }

    private void disposeRotiraScene() {
        rotiraScene.disposeScene();
        rotiraScene = null;

    }

    public void loadNivoScene() {
        nivoScene = new NivoScene();
        setScene(SceneType.SCENE_Nivo);
        disposeSplashScene();
    }
    public void UcitajOpetNivoScene() {
        // Reference comparisons pick which transient scene to free; nivoScene itself is kept and
        // resumed rather than rebuilt.
        if(getCurrentScene()== rotiraScene){
            disposeRotiraScene();
        }
        if(getCurrentScene()== gameOverScene){
            disposeGameOverScene();
        }
        setScene(nivoScene);
        nivoScene.onResume();
    }

    /**
     * The loading scene is only created here, so SCENE_LOADING works only after loadNivoScene has
     * run.
     */
    private void disposeSplashScene() {

        ResourcesManager.getInstance().unloadSplashScreen();
        loadingScene = new LoadingScene();
        splashScene.disposeScene();
        splashScene = null;

    }

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

}
