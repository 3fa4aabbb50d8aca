/*
 * The Application class: onCreate does the process-wide setup in a fixed order, and the static
 * helpers limit density work to the main thread.
 */
package app

import android.app.Application
import android.os.Looper
import app.skin.SkinViewInflater
import app.skin.SpManager
import com.umeng.message.PushAgent
import storage.CacheStore
import utils.QuoteUtils

/**
 * The application: opens the key-value store before any screen reads the session or settings, and
 * hands QuoteUtils the context its resource and toast helpers use, and gives the push SDK the app's
 * handlers (PushHandlers); starts the skin manager with the skin widgets' inflater and loads the
 * skin last chosen (theme and rise/fall colours).
 */
open class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Comes first so that the steps after it, and every screen, find the store open.
        CacheStore.init(this)
        QuoteUtils.setAppContext(this)
        SpManager.initWith(this).addListener(SkinViewInflater()).loadCurrentSkin()
        PushAgent.getInstance(this).setMessageHandler(PushHandlers.arrival)
        PushAgent.getInstance(this).setNotificationClickHandler(PushHandlers.click)
    }

    /**
     * A thread without a looper has a null myLooper, so it also counts as not the main thread.
     */
    companion object {
        /** Density is converted on the main thread only, because inflation can also run elsewhere. */
        @JvmStatic
        fun isOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        /**
         * Both flags equal the main-thread check, so auto-sizing is configured and enabled only on
         * the main thread.
         */
        @JvmStatic
        fun configureAutoSize(): Boolean = isOnMainThread()

        @JvmStatic
        fun isAutoSizeEnabled(): Boolean = isOnMainThread()
    }
}
