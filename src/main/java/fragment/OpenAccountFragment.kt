/*
 * Plays a theme-matched intro video beside account-opening text, and opens
 * OpenAccountWebViewActivity from its buttons. Each onResume reloads and restarts the video,
 * picking the light clip when ThemeSettings reports theme 0 and the dark clip otherwise. It then
 * swaps in logged-in text when a token is present. onDestroyView stops playback and clears the
 * completion and prepared listeners.
 */
package fragment

import activity.OpenAccountWebViewActivity
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import app.binding.VideoBinding
import base.BaseFragment
import com.prinono.eurasian.R
import data.ThemeSettings
import data.UserSession
import event.KhFragmentEvent
import org.greenrobot.eventbus.Subscribe
import utils.QuoteUtils

/**
 * 开户Fragment
 */
open class OpenAccountFragment : BaseFragment<VideoBinding>(), View.OnClickListener {
    /**
     * Mirrors whether UserSession holds a non-empty token; refreshed on every resume and on each
     * KhFragmentEvent.
     */
    private var loggedIn = false

    override fun initView() {
        bindView.textTwo.setOnClickListener(this)
        bindView.imageCover.setOnClickListener(this)
        // The video view keeps the opaque background set in onResume until the first frame
        // renders, then turns transparent so the picture shows.
        bindView.videoView.setOnPreparedListener { mp ->
            mp.setOnInfoListener { mp, what, extra ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    bindView.videoView.setBackgroundColor(Color.TRANSPARENT)
                }
                true
            }
        }

    }

    override fun initData() {}

    override fun onClick(v: View) {
        when (v.id) {
            // Both ids lead to the same account-opening web screen.
            R.id.open, R.id.open_icon -> {
                startActivity(OpenAccountWebViewActivity::class.java)
            }
        }
    }

    @Subscribe
    fun event(event: KhFragmentEvent?) {
        event?.let {
            loggedIn = UserSession.getToken().isNotEmpty()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindView.videoView.stopPlayback()
        bindView.videoView.setOnCompletionListener(null)
        bindView.videoView.setOnPreparedListener(null)
    }

    override fun onResume() {
        super.onResume()
        // Restores the opaque background on every resume; the info listener from initView clears
        // it again once rendering starts.
        bindView.videoView.setBackgroundColor(
            QuoteUtils.resolveAttrValue(
                mContext,
                R.color.bg_app
            )
        )
        if (ThemeSettings.getTheme() == 0) {
            //视频播放
            bindView.videoView.setVideoURI(Uri.parse("android.resource://" + mContext.packageName + "/" + R.raw.open_light))
        } else {
            //视频播放
            bindView.videoView.setVideoURI(Uri.parse("android.resource://" + mContext.packageName + "/" + R.raw.open_dark))
        }
        bindView.videoView.start()
        loggedIn = UserSession.getToken().isNotEmpty()
        // Texts change only when a token exists; otherwise they are left as they are.
        if (loggedIn) {
            bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_ktzh)
            bindView.textOne.text = QuoteUtils.getStringRes(mContext, R.string.s_qmfg)
            bindView.textTwo.text = QuoteUtils.getStringRes(mContext, R.string.s_ljkh)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_open_account
    }

}
