/*
 * Listener for a highlight fade-out that forces target back to alpha 0 when the animation ends or
 * is cancelled.
 */
package adapter

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

class OptionalListResetAlphaListener(private val target: View) : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {
    }

    override fun onAnimationCancel(view: View) {
        target.setAlpha(0f)
    }

    override fun onAnimationEnd(view: View) {
        target.setAlpha(0f)
    }
}
