package app

import android.app.Application
import android.os.Looper
import storage.CacheStore

/**
 * The application: opens the key-value store before any screen reads the session or settings.
 */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        CacheStore.init(this)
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
