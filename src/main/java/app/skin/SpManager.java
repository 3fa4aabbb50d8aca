/*
 * Keeps one process-wide skin manager that maps strategy numbers to skin loaders, holds listeners
 * and interceptors, and runs skin loads in the background. loadSkin picks the loader registered
 * for a strategy and starts a SkinLoadTask on the serial executor. The task resolves the path off
 * the main thread. Back on the main thread it saves the skin name and strategy to SkinPreference,
 * calls notifyChanged on success and reports to the optional SkinLoadListener. The shared lock and
 * loading flag keep one load in flight at a time, and loadCurrentSkin replays the saved pair that
 * getInstance has made readable by setting up SkinPreference.
 */
package app.skin;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;

import listener.SkinInterceptor;
import listener.SkinLifecycle;
import listener.SkinListener;

import java.util.ArrayList;
import java.util.List;

import loader.AndroidSkinLoader;
import loader.BuildInSkinLoader;
import loader.NoneSkinLoader;
import loader.ZipSkinLoader;

import observable.SettingsBase;

import prefs.SkinPreference;

import res.SkinResourcesHolder;

/**
 * 管理皮肤
 */

public class SpManager extends SettingsBase {

    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * activity alive; it serves every package lookup and resource build.
     */
    private final Context appContext;

    /**
     * Monitor guarding loading: a task waits on it in doInBackground and is woken by notifyAll in
     * onPostExecute.
     */
    private final Object lock = new Object();

    /**
     * True from the moment a task claims the load in doInBackground until its onPostExecute has
     * handled the result; read and written only while holding lock.
     */
    private boolean loading = false;

    /**
     * Filled only by addListener, with listeners that also implement SkinInterceptor; those
     * objects sit in listeners too.
     */
    private List<SkinInterceptor> interceptors = new ArrayList<>();

    private List<SkinListener> listeners = new ArrayList<>();

    private List<SkinListener> legacyListeners = new ArrayList<>();

    /**
     * Loaders keyed by strategy number; registerDefaultLoaders fills keys -1, 0, 1 and 2, and
     * loadSkin looks them up.
     */
    private SparseArray<SkinResources> skinLoaders = new SparseArray<>();

    private boolean enabled = true;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile SpManager instance;

    private boolean forced = false;

    private boolean changeable = true;

    private SpManager(Context context) {
        appContext = context.getApplicationContext();
        registerDefaultLoaders();
    }


    /**
     * Creates the singleton and hooks SkinLifecycle to the application; returns the same object
     * getInstance holds.
     */
    public static SpManager initWith(Application application) {
        getInstance(application);
        SkinLifecycle.init(application);
        return instance;
    }

    /**
     * 获得单例
     *
     * @param context 上下文
     */
    public static SpManager getInstance(Context context) {
        // Double-checked locking: the outer test skips the monitor once the manager exists, the
        // inner one stops two threads that both saw null from building two; the context only
        // matters on the first call.
        if (instance == null) {
            synchronized (SpManager.class) {
                if (instance == null) {
                    instance = new SpManager(context);
                }
            }
        }
        // Runs on every call, not only the first, so SkinPreference is ready before
        // loadCurrentSkin reads it.
        SkinPreference.init(context);
        return instance;
    }

    /**
     * 注册加载其他方式的皮肤包
     */
    private void registerDefaultLoaders() {
        // Strategy -1 is also what a failed load saves and what loadCurrentSkin refuses to replay.
        skinLoaders.put(-1, new NoneSkinLoader());
        skinLoaders.put(0, new BuildInSkinLoader());
        skinLoaders.put(1, new AndroidSkinLoader());
        skinLoaders.put(2, new ZipSkinLoader());
    }


    /**
     * add listener
     *
     * @param listener 监听者
     */
    public SpManager addListener(SkinListener listener) {
        // check if it is an interceptor
        if (listener instanceof SkinInterceptor) {
            // An interceptor goes into both lists; no duplicate check is made, so adding the same
            // object twice stores it twice.
            interceptors.add((SkinInterceptor) listener);
        }
        listeners.add(listener);
        return this;
    }

    /**
     * 获取皮肤包的包名
     *
     * @param skinPackagePath 皮肤包的路径
     */
    public String getPackageName(String skinPackagePath) {
        // getPackageArchiveInfo returns null for an unreadable archive, and null is returned then.
        PackageInfo info = appContext.getPackageManager().getPackageArchiveInfo(skinPackagePath,
                PackageManager.GET_ACTIVITIES);
        return info == null ? null : info.packageName;
    }

    /**
     * 获得资源
     */
    public Resources loadResources(String skinPkgPath) {
        // Any failure, such as an archive the package manager cannot parse so skinPkgInfo is null,
        // is caught and yields null.
        try {
            PackageInfo skinPkgInfo = appContext.getPackageManager().getPackageArchiveInfo(skinPkgPath, 0);
            // Pointing both source dirs at the archive lets getResourcesForApplication open
            // resources from a package that is not installed.
            skinPkgInfo.applicationInfo.sourceDir = skinPkgPath;
            skinPkgInfo.applicationInfo.publicSourceDir = skinPkgPath;

            Resources skinResource = appContext.getPackageManager()
                    .getResourcesForApplication(skinPkgInfo.applicationInfo);

            Resources mResources = appContext.getResources();
            // Pairs the skin's assets with the host app's display metrics and configuration so the
            // skin resolves for the running device.
            return new Resources(skinResource.getAssets(), mResources.getDisplayMetrics(), mResources.getConfiguration());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加载当前皮肤文件
     */
    public AsyncTask loadCurrentSkin() {
        String currentSkin = SkinPreference.getInstance().getSkinName();
        int currentStrategy = SkinPreference.getInstance().getSkinStrategy();
        // Example: a saved pair ("", 0) or ("x.zip", -1) starts nothing and returns null, while
        // ("x.zip", 2) reloads through the loader under key 2.
        if (!TextUtils.isEmpty(currentSkin) && currentStrategy != -1) {
            return loadSkin(currentSkin, null, currentStrategy);
        }
        return null;
    }

    /**
     * 去加载对应类型的皮肤包
     *
     * @param skinPackagePath 皮肤包的路径
     * @param callback        回调
     * @param strategy        策略
     */
    public AsyncTask loadSkin(String skinPackagePath, SkinLoadListener callback, int strategy) {
        SkinResources skinResources = skinLoaders.get(strategy);
        // An unregistered strategy such as 5 returns null before any task exists, so the callback
        // is never called.
        if (skinResources == null) {
            return null;
        }
        // Runs on the serial executor, so loads start in the order asked (a restore before the
        // skin that follows it), and each still waits through lock for the last one to finish.
        return new SkinLoadTask(callback, skinResources).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, skinPackagePath);
    }

    /**
     * 加载皮肤任务
     */
    private class SkinLoadTask extends AsyncTask<String, Void, String> {

        private final SkinLoadListener listener;
        private final SkinResources loader;

        SkinLoadTask(SkinLoadListener listener, SkinResources loader) {
            this.listener = listener;
            this.loader = loader;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Waits while another task owns the load; loading is cleared only in that task's
            // onPostExecute, so this task also waits until the previous result has been saved.
            synchronized (lock) {
                while (loading) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                loading = true;
            }
            try {
                if (params.length == 1) {
                    String skinPackagePath = params[0];
                    // A non-empty resolved path means the loader took the skin; the path as passed
                    // in, not the resolved one, is returned and later saved as the skin name.
                    if (!TextUtils.isEmpty(loader.resolveSkinPath(appContext, skinPackagePath))) {
                        return skinPackagePath;
                    } else {
                        // An empty resolution installs this loader in SkinResourcesHolder and
                        // still reports success, with an empty skin name.
                        SkinResourcesHolder.getInstance().useLoader(loader);
                        return "";
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when params is not exactly one element or the loader threw; resources go
            // back to default and null marks failure for onPostExecute.
            SkinResourcesHolder.getInstance().reset();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            synchronized (lock) {
                if (result != null) {
                    // The strategy saved is loader.getType(), so loadCurrentSkin can find the same
                    // loader on a later start.
                    SkinPreference.getInstance().setSkinName(result).setSkinStrategy(loader.getType()).commitEditor();
                    notifyChanged();
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    // Clearing the saved pair to ("", -1) keeps loadCurrentSkin from retrying a
                    // failing skin next time.
                    SkinPreference.getInstance().setSkinName("").setSkinStrategy(-1).commitEditor();
                    if (listener != null) {
                        listener.onFailed("皮肤资源获取失败");
                    }
                }
                // Released only after the result is handled; notifyAll wakes every task blocked in
                // doInBackground and the first to reacquire lock takes the load.
                loading = false;
                lock.notifyAll();
            }
        }

    }

    /**
     * 加载资源类
     */
    public interface SkinResources {

        ColorStateList getColorStateList(Context context, String key, int resId);

        ColorStateList getThemeColorStateList(Context context, String key, int resId);

        /**
         * The number onPostExecute saves as the strategy, so it should match this loader's key in
         * skinLoaders.
         */
        int getType();

        /**
         * doInBackground treats a non-empty return as success with the given path, and an empty
         * one as the cue to make this loader active.
         */
        String resolveSkinPath(Context context, String key);

        String getStringValue(Context context, String key, int resId);

        Drawable getDrawable(Context context, String key, int resId);

    }


    /**
     * Per-load callbacks: onStart from onPreExecute, then onSuccess or onFailed from
     * onPostExecute, all on the main thread.
     */
    public interface SkinLoadListener {

        void onStart();

        void onSuccess();

        void onFailed(String errMsg);

    }

    /**
     * Returns null until getInstance or initWith has run; unlike getInstance it never creates the
     * manager.
     */
    public static SpManager peekInstance() {
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }


    /**
     * get skin listeners
     */
    @Deprecated
    public List<SkinListener> getLegacyListeners() {
        // Returns the field itself, so callers' changes reach the manager directly.
        return legacyListeners;
    }

    /**
     * get skin listeners
     */
    public List<SkinListener> getListeners() {
        return listeners;
    }

    /**
     * get skin loader strategy
     */
    public SparseArray<SkinResources> getSkinLoaders() {
        return skinLoaders;
    }

    /**
     * get interceptors
     */
    public List<SkinInterceptor> getInterceptors() {
        // Returns the live list, not a copy.
        return interceptors;
    }


    public boolean isEnabled() {
        return enabled;
    }


    public boolean isChangeable() {
        return changeable;
    }


    /**
     * load skin as same as other functions. launch the skin loading task
     *
     * @param skinPackagePath skin local path
     * @param skinStrategy    strategy
     */
    public AsyncTask loadSkinAt(String skinPackagePath, int skinStrategy) {
        // Same as loadSkin with no callback, so success or failure shows only through preferences
        // and notifyChanged.
        return loadSkin(skinPackagePath, null, skinStrategy);
    }


    /**
     * restore to default skin
     */
    public void restoreDefaultSkin() {
        // Empty path with strategy -1 goes through the loader at key -1; either branch of
        // doInBackground returns "", so success saves ("", -1).
        loadSkinAt("", -1);
    }


    /**
     * set whether the skin can be changed
     */
    public SpManager setChangeable(boolean changeable) {
        // Only stored here; other code reads it through isChangeable.
        this.changeable = changeable;
        return this;
    }


}
