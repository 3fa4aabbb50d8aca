package app

import org.robolectric.Robolectric
import razerdp.basepopup.BasePopupInitializer

/**
 * The application under Robolectric (which uses it in place of MyApplication by its name): also
 * starts the pop-up library's initializer, which a device starts from the manifest's provider.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        super.onCreate()
        Robolectric.setupContentProvider(BasePopupInitializer::class.java)
    }
}
