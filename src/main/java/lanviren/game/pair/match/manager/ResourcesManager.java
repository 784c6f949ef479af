/*
 * Holds one shared set of game assets and run state that other code reads and writes directly
 * through public fields. prepareManager must run first, because every loader dereferences
 * activity. loadSplashScreen reads the saved settings, then creates the music and the two splash
 * atlases, and unloadSplashScreen later releases those atlases. loadNivoResources loads the tiled
 * game graphics, then the background with its audio and fonts, then the pause-menu buttons, and
 * only then resets the per-run counters. The asset base paths are static settings on the
 * factories, so each loader sets its own path before it creates regions.
 */
package lanviren.game.pair.match.manager;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.EmptyTexture;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

import lanviren.game.pair.match.GameActivity;

public class ResourcesManager {
    /**
     * Created when the class is loaded and handed out by getInstance, so all callers share the
     * same fields.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();
    public boolean ucito = false;
    /**
     * Regions stay null until the load method that assigns them has run, and the two splash
     * regions return to null after unloadSplashScreen.
     */
    public ITextureRegion logo_region, info_pozadinaRegion, igraTextureRegion,dugmeQuitRegion,muteRegion,zvukRegion,startRegion,settingsRegion,achievementRegion;
    public ITextureRegion highScoreRegion,glasajRegion,shareRealRegion,chooserRegion,praznoDugmeRegion,tajmerRegion,nextRegion,playRegion,karteRegion,logoSplash_region;
    public ITiledTextureRegion kvadrati;
    public TextureRegion startPozadinaRegion,parketRegion,zaShareRegion;
    public Engine engine;
    public GameActivity activity;
    public ZoomCamera camera;
    public VertexBufferObjectManager vbom;
    /**
     * Both fonts are assigned only in loadMenuFonts, which runs inside loadBackground.
     */
    public Font mFont,mFontMinutes;
    public Music ratrace;
    public Sound klick;
    public boolean oceDaVidiAchievement = false;
    /**
     * mute comes from the first settings field in BariXML, and scoreCurrent is set to 0 by
     * loadNivoResources.
     */
    public int scoreCurrent,mute;
    public String oceDaVidiLeaderBoard = "";
    /**
     * Only daIpakUpiseScore has an explicit initializer, but onBackKey also starts false as a
     * boolean field default.
     */
    public boolean onBackKey,daIpakUpiseScore = false;
    /**
     * scoreTime, nivoTurn and nivoEndless come from BariXML, while potezi and kojiNivo are set to
     * 0 by loadNivoResources.
     */
    public int scoreTime,potezi,nivoTurn,nivoEndless,kojuIgruIgras,kojiNivo;
    public GoogleApiClient mGoogleApiClient;
    public boolean quitIzRotira,daNePozuriAdStart;
    public String daIpakUpiseLeaderBoard = "";
    public int daNeZezaMedijaciju;
    /**
     * The two splash atlases are kept as fields rather than locals so that unloadSplashScreen can
     * reach and unload them later.
     */
    private BitmapTextureAtlas splashTextureAtlas;
    private BitmapTextureAtlas splashLogoTextureAtlas;

    /**
     * Each call creates and loads fresh textures and replaces the region fields; the textures from
     * earlier calls are not unloaded here.
     */
    public void loadNivoResources() throws IOException {
        Log.d("Resurs Menadzer", "loadNivoResources() opet ucitava");
        // The order matters because each loader sets its own base path, so a later loader would
        // otherwise resolve names against the previous directory.
        loadNivo1Graphics();
        loadBackground();
        loadPauza();
        // These resets come after the loads, so an IOException from loadBackground leaves the
        // counters at their old values.
        scoreCurrent = 0;
        kojiNivo = 0;
        potezi = 0;
        onBackKey = false;
        quitIzRotira = false;
        daNePozuriAdStart = false;
        daNeZezaMedijaciju = 0;
    }

    /**
     * Expects at least four semicolon-separated integers, for example "1;120;3;7", which gives
     * mute 1, scoreTime 120, nivoTurn 3 and nivoEndless 7, and any extra fields are ignored.
     */
    private void BariXML() {
        try{
            ZaXml zx = new ZaXml();
            String xml = zx.readFromFile();
            String[] podesavanja = xml.split(";");
            mute = Integer.valueOf(podesavanja[0]);
            Log.d("LoadSettings()",mute+"");
            scoreTime = Integer.valueOf(podesavanja[1]);
            nivoTurn = Integer.valueOf(podesavanja[2]);
            nivoEndless = Integer.valueOf(podesavanja[3]);
        }
        catch (Exception ex){
            mute = 0;
            scoreTime = 0;
            nivoTurn = 0;
            nivoEndless = 0;
        }
    }

    private void loadMenuFonts() {
        // With this path, "font2.otf" resolves to font/font2.otf in the assets.
        FontFactory.setAssetBasePath("font/");

        final ITexture mainFontTexture = new EmptyTexture(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        final ITexture mainFontTextureMinutes = new EmptyTexture(activity.getTextureManager(), 256, 512, TextureOptions.BILINEAR);

        // Size 50, antialiasing on, and color -1, which is the packed ARGB int with every bit set
        // (opaque white). Each font needs load() before it can be drawn.
        mFont = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font2.otf", 50, true, -1);
        mFont.load();
        mFontMinutes = FontFactory.createFromAsset(activity.getFontManager(), mainFontTextureMinutes, activity.getAssets(), "fontDe.otf", 37, true, -1);
        mFontMinutes.load();
    }
    /**
     * Audio and fonts are loaded here as well, so loadNivoResources gets them through this method.
     */
    private void loadBackground() throws IOException {
        loadAudio();
        loadMenuFonts();

        // This base path applies only to BitmapTextureAtlasTextureRegionFactory calls, so the
        // AssetBitmapTexture calls below give the full asset path themselves.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/bckgr/");
        BitmapTextureAtlas logoTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 622, 106, TextureOptions.BILINEAR);
        logo_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(logoTextureAtlas, activity, "logo.png", 0, 0);
        activity.getTextureManager().loadTexture(logoTextureAtlas);
        logoTextureAtlas.load();

        // AssetBitmapTexture takes its size from the image, and extractFromTexture makes a region
        // covering the whole texture, so no atlas size has to match.
        final ITexture parketTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/bckgr/parket.png");
        parketRegion = TextureRegionFactory.extractFromTexture(parketTexture);
        parketTexture.load();

        final ITexture zaShareTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/bckgr/lanviRenGame.png");
        zaShareRegion = TextureRegionFactory.extractFromTexture(zaShareTexture);
        zaShareTexture.load();

        BitmapTextureAtlas playTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 159, 157, TextureOptions.BILINEAR);
        playRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(playTextureAtlas, activity, "play.png", 0, 0);
        activity.getTextureManager().loadTexture(playTextureAtlas);
        playTextureAtlas.load();

        final ITexture tajmerKontraTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/bckgr/tajmer.png");
        tajmerRegion = TextureRegionFactory.extractFromTexture(tajmerKontraTexture);
        tajmerKontraTexture.load();

//faktura:
        BitmapTextureAtlas igraTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1140, 720, TextureOptions.BILINEAR);
        igraTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(igraTextureAtlas, activity, "beton.png", 0, 0);
        igraTextureAtlas.load();
    }

    /**
     * Every failure is caught and logged through Debug.e, so the method returns normally and the
     * regions after the failing asset keep their earlier value or null.
     */
    private void loadPauza() throws IOException {
        try {
            // As in loadBackground, startPozadina is named by its full path because
            // AssetBitmapTexture ignores the factory base path.
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/pauza/");
            final ITexture startPozadinaTexture = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/pauza/startPozadina.png");
            startPozadinaRegion = TextureRegionFactory.extractFromTexture(startPozadinaTexture);
            startPozadinaTexture.load();

            // Each button gets its own atlas with the image at offset 0,0, so the atlas size must
            // be at least the image size.
            BitmapTextureAtlas karteTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 443, 196, TextureOptions.BILINEAR);
            karteRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(karteTextureAtlas, activity, "karte.png", 0, 0);
            activity.getTextureManager().loadTexture(karteTextureAtlas);
            karteTextureAtlas.load();

            BitmapTextureAtlas nextTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 339, 293, TextureOptions.BILINEAR);
            nextRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(nextTextureAtlas, activity, "next.png", 0, 0);
            activity.getTextureManager().loadTexture(nextTextureAtlas);
            nextTextureAtlas.load();

            BitmapTextureAtlas dugmeQuitTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 831, 203, TextureOptions.BILINEAR);
            dugmeQuitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(dugmeQuitTextureAtlas, activity, "back_and_quit.png", 0, 0);
            activity.getTextureManager().loadTexture(dugmeQuitTextureAtlas);
            dugmeQuitTextureAtlas.load();

            BitmapTextureAtlas praznoDugmeTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            praznoDugmeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(praznoDugmeTextureAtlas, activity, "dugme.png", 0, 0);
            activity.getTextureManager().loadTexture(praznoDugmeTextureAtlas);
            praznoDugmeTextureAtlas.load();

            BitmapTextureAtlas muteTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            muteRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(muteTextureAtlas, activity, "mute.png", 0, 0);
            activity.getTextureManager().loadTexture(muteTextureAtlas);
            muteTextureAtlas.load();

            BitmapTextureAtlas zvukTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            zvukRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(zvukTextureAtlas, activity, "zvuk.png", 0, 0);
            activity.getTextureManager().loadTexture(zvukTextureAtlas);
            zvukTextureAtlas.load();

            BitmapTextureAtlas startTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 202, 89, TextureOptions.BILINEAR);
            startRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(startTextureAtlas, activity, "dugme-plaj.png", 0, 0);
            activity.getTextureManager().loadTexture(startTextureAtlas);
            startTextureAtlas.load();

            BitmapTextureAtlas settingsTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 54, 55, TextureOptions.BILINEAR);
            settingsRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTextureAtlas, activity, "settings.png", 0, 0);
            activity.getTextureManager().loadTexture(settingsTextureAtlas);
            settingsTextureAtlas.load();

            BitmapTextureAtlas achievementTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            achievementRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(achievementTextureAtlas, activity, "achievement.png", 0, 0);
            activity.getTextureManager().loadTexture(achievementTextureAtlas);
            achievementTextureAtlas.load();

            BitmapTextureAtlas highScoreTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            highScoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(highScoreTextureAtlas, activity, "highscore.png", 0, 0);
            activity.getTextureManager().loadTexture(highScoreTextureAtlas);
            highScoreTextureAtlas.load();

            BitmapTextureAtlas glasajTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            glasajRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(glasajTextureAtlas, activity, "glasaj.png", 0, 0);
            activity.getTextureManager().loadTexture(glasajTextureAtlas);
            glasajTextureAtlas.load();

            BitmapTextureAtlas shareRealTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            shareRealRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(shareRealTextureAtlas, activity, "shareikona.png", 0, 0);
            activity.getTextureManager().loadTexture(shareRealTextureAtlas);
            shareRealTextureAtlas.load();

            BitmapTextureAtlas chooserTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1029, 296, TextureOptions.BILINEAR);
            chooserRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chooserTextureAtlas, activity, "chooser.png", 0, 0);
            activity.getTextureManager().loadTexture(chooserTextureAtlas);
            chooserTextureAtlas.load();


        } catch (Exception e) {
            Debug.e(e);
        }
    }

    /**
     * Errors are caught and logged, so a failed build can leave kvadrati assigned while its atlas
     * was never loaded.
     */
    private void loadNivo1Graphics() throws IOException {
        try {
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");

            BuildableBitmapTextureAtlas kvadratiTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2145, 1079, TextureOptions.BILINEAR);
            // The image is cut into 15 columns and 5 rows, which gives 75 tiles; for example, an
            // image 1500 pixels wide would give tiles 100 pixels wide.
            kvadrati = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(kvadratiTextureAtlas, activity, "nagomili.png", 15, 5);
            // A buildable atlas must be built before load. The builder arguments are atlas border
            // spacing 0, source spacing 1 and source padding 0, and the build fails if the image
            // plus spacing does not fit in 2145 by 1079.
            kvadratiTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            kvadratiTextureAtlas.load();
            Log.d("loadNivo1Graphics()","loadNivo1Graphics()");
        } catch (Exception ex) {
            Debug.e(ex);
        }
    }
    /**
     * Sets the Sound and Music base paths but creates only the click sound; the music is created
     * in loadSplashScreen.
     */
    private void loadAudio()
    {   SoundFactory.setAssetBasePath("audio/");
        MusicFactory.setAssetBasePath("audio/");
        try {
            klick = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "click.ogg");
            Log.d("loadAudio()","loadAudio()");
        } catch (IOException ex) {
            Debug.e(ex);
        }
    }

    /**
     * Settings are read first, so mute and the saved values are in place before any scene uses
     * them.
     */
    public void loadSplashScreen(){
        BariXML();
        MusicFactory.setAssetBasePath("audio/");
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splash/");

        try {
            // A failure here is logged, and ratrace keeps its previous value or null.
            ratrace = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "muzika.ogg");
        } catch (IOException e) {
            Debug.e(e);
        }

        // The splash atlases are stored in fields rather than locals so unloadSplashScreen can
        // release them.
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1140, 720, TextureOptions.BILINEAR);
        info_pozadinaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "info_pozadina.png", 0, 0);
        activity.getTextureManager().loadTexture(splashTextureAtlas);
        splashTextureAtlas.load();

        splashLogoTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 685, 190, TextureOptions.BILINEAR);
        logoSplash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashLogoTextureAtlas, activity, "splash-logo.png", 0, 0);
        activity.getTextureManager().loadTexture(splashLogoTextureAtlas);
        splashLogoTextureAtlas.load();
    }

    /**
     * Requires a prior loadSplashScreen call, otherwise the atlas fields are null and this throws.
     * The regions are cleared so nothing keeps drawing from the unloaded textures.
     */
    public void unloadSplashScreen(){
        splashTextureAtlas.unload();
        splashLogoTextureAtlas.unload();
        info_pozadinaRegion = null;
        logoSplash_region = null;
        Log.d("unloadSplashScreen()","unloadSplashScreen()");
    }

    /**
     * Must run before any load method, since they all use activity. A later call replaces all four
     * references.
     */
    public static void prepareManager(Engine engine, GameActivity activity, ZoomCamera camera, VertexBufferObjectManager vbom){
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
    }

    /**
     * Returns the single instance created when the class was loaded; it never returns null.
     */
    public static ResourcesManager getInstance(){
        return INSTANCE;
    }
}
