/*
 * Runs a guide screen's entrance animations and its exit to the main screen. When data is
 * initialised, three icon views are animated one after another, each to translationY 0 and alpha
 * 1. At the same time the two text views and the title fade in over 600 ms. Every animation uses a
 * ViewCompat property animator with a linear interpolator and a hardware layer. A tap on the title
 * records in CacheStore that the guide was seen, opens MainActivity and finishes the hosting
 * activity.
 */
package fragment

import activity.MainActivity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import base.BaseFragment
import app.binding.SimpleImageBinding
import storage.CacheStore
import com.prinono.eurasian.R

class GuideFragment2 : BaseFragment<SimpleImageBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.f_guide3
    }

    override fun initData() {

        // The icon chain does not block: start() returns at once, so the three fades below begin
        // alongside the first icon animation.
        fadeOutFirstPage()
        fadeIn(bindView.textOne)
        fadeIn(bindView.textTwo)
        fadeIn(bindView.titleText)
    }

    override fun initView() {
        bindView.titleText.setOnClickListener {
            finishGuide(it)
        }
    }


    private fun fadeIn(view: TextView) {
        // Only alpha is animated, from the view's current value to 1. The listener callbacks are
        // empty, so nothing follows the end of this fade.
        ViewCompat.animate(view)
            .setDuration(600)
            .setInterpolator(LinearInterpolator())
            .alpha(1.0f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {

                }

                override fun onAnimationEnd(view: View) {

                }

                override fun onAnimationCancel(view: View) {

                }
            }).withLayer().start()

    }

    // The three images are animated one after another, each starting when the previous one ends
    private fun fadeOutFirstPage() {
        // iconFour moves to translationY 0 and alpha 1 over 500 ms. Its end callback starts the
        // iconThree step, so the three steps run for about 1500 ms in total.
        ViewCompat.animate(bindView.iconFour)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0.0f)
            .alpha(1.0f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {

                }

                override fun onAnimationEnd(view: View) {
                    fadeOutSecondPage()
                }

                override fun onAnimationCancel(view: View) {

                }
            }).withLayer().start()
    }

    private fun fadeOutSecondPage() {
        ViewCompat.animate(bindView.iconThree)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0.0f)
            .alpha(1.0f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {

                }

                override fun onAnimationEnd(view: View) {
                    fadeOutThirdPage()
                }

                override fun onAnimationCancel(view: View) {

                }
            }).withLayer().start()
    }

    private fun fadeOutThirdPage() {
        // This is the last step of the chain, and its end callback schedules nothing further.
        ViewCompat.animate(bindView.iconOne)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0.0f)
            .alpha(1.0f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {

                }

                override fun onAnimationEnd(view: View) {

                }

                override fun onAnimationCancel(view: View) {

                }
            }).withLayer().start()
    }

    private fun finishGuide(view: View) {
        // The "isGuide" flag is stored as true before MainActivity is launched. The ?. call skips
        // finish() when the fragment has no activity.
        CacheStore.put("isGuide", true)
        startActivity(MainActivity::class.java)
        activity?.finish()
    }
}
