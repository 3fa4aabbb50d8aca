/*
 * Plays an intro animation for the guide screen. Three icons slide to their laid-out vertical
 * position and become fully opaque one at a time, and each step is started from the previous
 * step's end callback. Two labels fade in at the same time, and nothing waits on them. The icon
 * order is iconFour, iconThree, then iconOne.
 */
package fragment

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

import base.BaseFragment

import com.prinono.eurasian.R

import app.binding.IconRowBinding

/**
 * initView is empty because all the animation work starts from initData.
 */
class GuideFragment : BaseFragment<IconRowBinding>() {
    override fun getLayoutRes(): Int = R.layout.f_guide1

    override fun initView() {}

    /**
     * Fades the view to full opacity over 600 ms at constant speed. withLayer draws it on a
     * hardware layer while the animation runs, and the listener triggers nothing afterwards.
     */
    private fun fadeInText(view: TextView) {
        ViewCompat.animate(view)
                .setDuration(600)
                .setInterpolator(LinearInterpolator())
                .alpha(1f)
                .setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationStart(view: View) {}

                    override fun onAnimationEnd(view: View) {

                    }

                    override fun onAnimationCancel(view: View) {}
                })
                .withLayer()
                .start()
    }

    // the icons animate one after another: first, then second, then third
    private fun animateFirst() {
        // Despite the method name, this targets iconFour. translationY(0f) brings it back to its
        // layout position while its alpha reaches 1 over 500 ms.
        ViewCompat.animate(bindView.iconFour)
                .setDuration(500)
                .setInterpolator(LinearInterpolator())
                .translationY(0f)
                .alpha(1f)
                .setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationStart(view: View) {}

                    override fun onAnimationEnd(view: View) {
                        // Starting the next step here makes it wait until this one has finished.
                        // If an animation is cancelled, the chain stops, because onAnimationCancel
                        // does nothing.
                        animateSecond()
                    }

                    override fun onAnimationCancel(view: View) {}
                })
                .withLayer()
                .start()
    }

    private fun animateSecond() {
        ViewCompat.animate(bindView.iconThree)
                .setDuration(500)
                .setInterpolator(LinearInterpolator())
                .translationY(0f)
                .alpha(1f)
                .setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationStart(view: View) {}

                    override fun onAnimationEnd(view: View) {
                        // iconOne starts only once iconThree has finished moving.
                        animateThird()
                    }

                    override fun onAnimationCancel(view: View) {}
                })
                .withLayer()
                .start()
    }

    private fun animateThird() {
        ViewCompat.animate(bindView.iconOne)
                .setDuration(500)
                .setInterpolator(LinearInterpolator())
                .translationY(0f)
                .alpha(1f)
                .setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationStart(view: View) {}

                    // This is the end of the chain, so nothing follows iconOne.
                    override fun onAnimationEnd(view: View) {

                    }

                    override fun onAnimationCancel(view: View) {}
                })
                .withLayer()
                .start()
    }

    /**
     * The icon chain and both label fades start in the same call. The labels' 600 ms fade
     * therefore overlaps the first icons' 500 ms steps.
     */
    override fun initData() {
        animateFirst()
        fadeInText(bindView.labelOne)
        fadeInText(bindView.labelTwo)
    }
}
