/*
 * Connects the skin manager, SpManager, to each activity's lifecycle. On creation an activity's
 * inflater gets a factory: skin interceptors may wrap the context, then skin listeners may create
 * the view. The window background is taken from the skin, and a per-activity observer takes it
 * again after each skin change. On destruction that observer is removed through the windows map,
 * and so is the activity itself when it is an observer. init has to run with the Application
 * before activities are created, because only activities created after registration are hooked.
 */
package listener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.LayoutInflaterCompat;

import java.util.HashMap;
import java.util.Map;

import app.skin.SpManager;
import observable.SettingsBase;
import res.SkinResourcesHolder;

/**
 * Hooks the skin manager into every activity: views are offered to the registered skin listeners
 * while inflating, the window background (the theme's) comes from the skin and is taken again
 * after each load, and activities that observe skin changes are told after each load.
 */
public class SkinLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * volatile, so the double-checked read in init sees a fully constructed instance.
     */
    private static volatile SkinLifecycle instance;

    private final Application application;

    /**
     * Holds the background observer made for each live activity. Keeping it lets
     * onActivityDestroyed remove the same lambda from SpManager; otherwise the manager would go on
     * holding and notifying destroyed activities.
     */
    private final Map<Activity, SettingsBase.Observer> windows = new HashMap<>();

    private SkinLifecycle(Application application) {
        this.application = application;
        // Registering in the constructor ties the lifecycle callbacks to creating the single
        // instance, so they are registered once.
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Registers once; later calls return the same instance.
     */
    public static SkinLifecycle init(Application application) {
        // This is double-checked locking. Only the first caller's Application is used; a later
        // call with another Application still gets the first instance.
        if (instance == null) {
            synchronized (SkinLifecycle.class) {
                if (instance == null) {
                    instance = new SkinLifecycle(application);
                }
            }
        }
        return instance;
    }

    /**
     * The factory applies to views inflated through this activity's inflater after
     * onActivityCreated.
     */
    private void installFactory(Activity activity) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A factory can be set only once; an activity that already has one keeps it.
        if (inflater.getFactory2() != null) {
            return;
        }
        LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // SpManager is read for every view, so turning skins on or off affects later
                // inflations without reinstalling the factory. Returning null leaves the view to
                // the inflater's normal creation.
                SpManager manager = SpManager.getInstance(application);
                if (!manager.isEnabled()) {
                    return null;
                }
                Context ctx = context;
                // Interceptors run in order, each getting the context left by the one before, and
                // a null result keeps that context. For example, with two interceptors where the
                // first returns null, the second gets the original context.
                for (SkinInterceptor interceptor : manager.getInterceptors()) {
                    Context wrapped = interceptor.wrapContext(ctx, parent, attrs);
                    if (wrapped != null) {
                        ctx = wrapped;
                    }
                }
                // The first listener to return a view wins, and later listeners are not asked.
                for (SkinListener listener : manager.getListeners()) {
                    View view = listener.createView(ctx, name, attrs);
                    if (view != null) {
                        return view;
                    }
                }
                return null;
            }

            // The older factory entry point has no parent and goes through the same path.
            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
    }

    /**
     * Reads the theme's windowBackground as a resource id and asks SkinResourcesHolder for the
     * skinned drawable of that id. An id of 0 leaves the window as it is; that happens when the
     * theme sets no background or sets one that is not a resource. The TypedArray is recycled
     * before the lookup, since only the id is needed.
     */
    private static void updateWindowBackground(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int id = a.getResourceId(0, 0);
        a.recycle();
        if (id != 0) {
            activity.getWindow().setBackgroundDrawable(SkinResourcesHolder.getInstance().getDrawable(activity, id));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        installFactory(activity);
        updateWindowBackground(activity);
        // The lambda captures the activity, which is why it has to be deleted again when the
        // activity is destroyed.
        SettingsBase.Observer window = (observable, arg) -> updateWindowBackground(activity);
        windows.put(activity, window);
        SpManager.getInstance(application).addObserver(window);
        if (activity instanceof SettingsBase.Observer) {
            SpManager.getInstance(application).addObserver((SettingsBase.Observer) activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SettingsBase.Observer window = windows.remove(activity);
        if (window != null) {
            SpManager.getInstance(application).deleteObserver(window);
        }
        if (activity instanceof SettingsBase.Observer) {
            SpManager.getInstance(application).deleteObserver((SettingsBase.Observer) activity);
        }
    }
}
