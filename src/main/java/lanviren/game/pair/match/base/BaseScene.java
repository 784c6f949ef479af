/*
 * Abstract base for the game's AndEngine scenes. On construction it copies the engine, activity,
 * vertex buffer manager, camera and scene manager from the shared singletons into protected
 * fields, then calls createScene so subclasses can build their content. Subclasses also supply
 * hooks for resume, pause, back key, disposal and their scene type.
 */
package lanviren.game.pair.match.base;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import lanviren.game.pair.match.GameActivity;
import lanviren.game.pair.match.manager.ResourcesManager;
import lanviren.game.pair.match.manager.SceneManager;

public abstract class BaseScene extends Scene
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected GameActivity activity;
    protected VertexBufferObjectManager vbom;
    protected ZoomCamera camera;
    protected SceneManager sceneManager;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------


    public BaseScene()
    {
        // These references are copied once, so if the manager's fields are reassigned later, this
        // scene keeps the old objects.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        this.sceneManager = SceneManager.getInstance();
        // This runs last so every protected field is already set, but it runs inside the
        // superclass constructor, before any subclass field initializers or constructor body, so
        // values set here can be overwritten by them.
        createScene();
    }
    
    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------

    public abstract void createScene();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onBackKeyPressed();
    public abstract SceneManager.SceneType getSceneType();
    public abstract void disposeScene();
}
