/*
 * Tracks every activity from creation to destruction. onTerminate winds the remaining ones down
 * and drops the WebSocketManager instance. It then clears the skin singletons by reflection before
 * the base class terminates. onCreate also sets up BasePopupInitializer as a content provider.
 */
package app

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.skin.SpManager
import listener.SkinLifecycle
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowInstrumentation
import prefs.SkinPreference
import razerdp.basepopup.BasePopupInitializer
import res.SkinResourcesHolder
import utils.WebSocketManager

/**
 * The application under Robolectric (which uses it in place of MyApplication by its name): also
 * starts the pop-up library's initializer, which a device starts from the manifest's provider.
 * When a test ends, its screens close and its quote socket drops, as when the app's process ends,
 * so that their late answers (a user's details, a quote frame) don't reach the next test, and the
 * skin manager's singletons go, so that the next test's application starts them afresh.
 */
class TestMyApplication : MyApplication() {
    /**
     * Keeps insertion order, so reversed() in onTerminate closes the newest screen first.
     */
    private val open = LinkedHashSet<Activity>()

    override fun onCreate() {
        super.onCreate()
        Robolectric.setupContentProvider(BasePopupInitializer::class.java)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { open.add(activity) }
            override fun onActivityDestroyed(activity: Activity) { open.remove(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    override fun onTerminate() {
        val instrumentation = ShadowInstrumentation.getInstrumentation()
        for (activity in open.reversed()) {
            // An activity that is not a LifecycleOwner counts as only created, so it skips pause
            // and stop and is only destroyed.
            val state = (activity as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.CREATED
            // Each step is wrapped in runCatching, so a failing callback stops neither the other
            // screens nor onTerminate; steps below the current state are skipped, e.g. a stopped
            // screen goes straight to destroy.
            runCatching { if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity) }
            runCatching { if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity) }
            runCatching { instrumentation.callActivityOnDestroy(activity) }
        }
        open.clear()
        // The shared socket is disconnected before its instance is released, so the next test's
        // app builds a new one.
        WebSocketManager.getInstance("").disconnect()
        WebSocketManager.releaseInstance()
        // Each listed class holds its singleton in a static field named instance, which is set to
        // null here through reflection; a class without that field would throw.
        for (holder in listOf(SpManager::class.java, SkinLifecycle::class.java, SkinPreference::class.java, SkinResourcesHolder::class.java)) {
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        super.onTerminate()
    }
}
