package app

import android.app.Application
import android.os.Looper
import storage.CacheStore
import utils.QuoteUtils

/**
 * The application: opens the key-value store before any screen reads the session or settings, and
 * hands QuoteUtils the context its resource and toast helpers use.
 */
open class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        CacheStore.init(this)
        QuoteUtils.setAppContext(this)
    }

    companion object {
        /** Density is converted on the main thread only, because inflation can also run elsewhere. */
        @JvmStatic
        fun isOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun configureAutoSize(): Boolean = isOnMainThread()

        @JvmStatic
        fun isAutoSizeEnabled(): Boolean = isOnMainThread()
    }
}
