/*
 * Lets the user pick one of two up/down preferences, stored through ColorModeHelper as 0 or 1.
 * Each choice reloads the skin from the same theme-by-preference table ThemeActivity uses and
 * posts SwitchSuccess to EventBus subscribers.
 */
package activity

import android.os.Bundle
import android.view.View
import app.binding.ImageRowBaseBinding
import base.BaseActivity
import com.prinono.eurasian.R
import event.SwitchSuccess
import data.ColorModeHelper
import data.ThemeSettings
import app.skin.SpManager
import org.greenrobot.eventbus.EventBus
import utils.QuoteUtils

class UpDownLikeActivity : BaseActivity<ImageRowBaseBinding>(), View.OnClickListener {
    private fun initViews() {
        bindingView.titleBar.titleText.setText(
            QuoteUtils.getStringRes(
                this,
                R.string.s_zdph
            )
        )
        bindingView.titleBar.frameContainer.setOnClickListener(this)
        bindingView.leftLayout.setOnClickListener(this)
        bindingView.rightLayout.setOnClickListener(this)
        // Only 0 and 1 change the icons; any other stored value leaves both as the layout sets
        // them.
        val downLike = ColorModeHelper.getUpDown()
        when (downLike) {
            0 -> {
                bindingView.leftIcon.setImageResource(R.mipmap.ovel_select)
                bindingView.rightIcon.setImageResource(R.mipmap.ovel_nor)
            }

            1 -> {
                bindingView.leftIcon.setImageResource(R.mipmap.ovel_nor)
                bindingView.rightIcon.setImageResource(R.mipmap.ovel_select)
            }
        }
    }

    /**
     * The preference is saved before the event is posted, so SwitchSuccess receivers that read
     * ColorModeHelper see the new value.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            // Preference 0 uses the default skin for theme 0 and "white" otherwise.
            R.id.hzlv_layout -> {
                ColorModeHelper.setUpDown(0)
                bindingView.leftIcon.setImageResource(R.mipmap.ovel_select)
                bindingView.rightIcon.setImageResource(R.mipmap.ovel_nor)
                val month: Int = ThemeSettings.getTheme()
                if (month == 0) {
                    SpManager.getInstance(this).restoreDefaultSkin()
                } else {
                    SpManager.getInstance(this).loadSkinAt("white", 1)
                }
                EventBus.getDefault().post(SwitchSuccess())
            }

            // Preference 1 first restores the default skin, then loads "lzhd" for theme 0 or
            // "whitelzhd" otherwise.
            R.id.lzhd_layout -> {
                SpManager.getInstance(this).restoreDefaultSkin()
                ColorModeHelper.setUpDown(1)
                bindingView.leftIcon.setImageResource(R.mipmap.ovel_nor)
                bindingView.rightIcon.setImageResource(R.mipmap.ovel_select)
                val month: Int = ThemeSettings.getTheme()
                if (month == 0) {
                    SpManager.getInstance(this).loadSkinAt("lzhd", 1)
                } else {
                    SpManager.getInstance(this).loadSkinAt("whitelzhd", 1)
                }
                EventBus.getDefault().post(SwitchSuccess())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_zdph)
        initViews()
    }
}
