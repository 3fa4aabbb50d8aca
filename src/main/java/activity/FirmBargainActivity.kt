package activity

import adapter.CangAdapter
import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import java.text.NumberFormat

/**
 * Holds a lazily built adapter, a default-locale number formatter and a listener that ignores
 * every animation callback.
 */
class FirmBargainActivity {

    private val mAdapter by lazy { CangAdapter(null) }

    private val numberFormat by lazy { NumberFormat.getInstance() }

    // Animation listener that ignores every callback
    private val animatorListener = object : ViewPropertyAnimatorListener {
        override fun onAnimationCancel(view: View) {}

        override fun onAnimationEnd(view: View) {}

        override fun onAnimationStart(view: View) {}
    }
}
