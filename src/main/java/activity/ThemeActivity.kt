/*
 * Lets the user switch between two color themes and applies the choice at once. The stored theme
 * and ColorModeHelper.getUpDown() together pick the skin: theme 0 with up/down 0 restores the
 * default skin, and theme 0 with 1 loads "lzhd". Theme 1 with 0 loads "white", and theme 1 with 1
 * loads "whitelzhd", the same table UpDownLikeActivity uses. After saving, a ThemeSuccess event is
 * posted and the status bar is recolored.
 */
package activity

import android.os.Bundle
import android.view.View
import app.binding.ImageRowBinding
import base.BaseActivity
import com.prinono.eurasian.R
import event.ThemeSuccess
import data.ColorModeHelper
import data.ThemeSettings
import app.skin.SpManager
import org.greenrobot.eventbus.EventBus
import utils.QuoteUtils

class ThemeActivity : BaseActivity<ImageRowBinding>(), View.OnClickListener {
    private fun initViews() {
        bindingView.baseHead.frameContainer.setOnClickListener(View.OnClickListener { v: View? -> finish() })
        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_pfqh)
        bindingView.linearContainer.setOnClickListener(this)
        bindingView.relativeContainer.setOnClickListener(this)
        // The stored theme value is read into month. 0 highlights the first row and any other
        // value the second, the same highlight the click handlers set.
        val month: Int = ThemeSettings.getTheme()
        if (month == 0) {
            bindingView.imageLeft.setImageResource(R.mipmap.ovel_select)
            bindingView.textTitle.setTextColor(
                QuoteUtils.getContextColor(
                    this,
                    R.color.color_448
                )
            )
            bindingView.imageFirst.setImageResource(R.mipmap.ovel_nor)
            bindingView.textValue.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))
        } else {
            bindingView.imageFirst.setImageResource(R.mipmap.ovel_select)
            bindingView.textValue.setTextColor(
                QuoteUtils.getContextColor(
                    this,
                    R.color.color_448
                )
            )
            bindingView.imageLeft.setImageResource(R.mipmap.ovel_nor)
            bindingView.textTitle.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))
        }
    }

    /**
     * Each branch updates the highlight, loads the skin for the new theme combined with the
     * current up/down setting, and saves the theme. It then posts ThemeSuccess and reapplies the
     * bar color for that theme.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.night_layout -> {
                bindingView.imageLeft.setImageResource(R.mipmap.ovel_select)
                bindingView.textTitle.setTextColor(
                    QuoteUtils.getContextColor(
                        this,
                        R.color.color_448
                    )
                )
                bindingView.imageFirst.setImageResource(R.mipmap.ovel_nor)
                bindingView.textValue.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))
                if (ColorModeHelper.getUpDown() == 0) {
                    SpManager.getInstance(this).restoreDefaultSkin()
                } else {
                    SpManager.getInstance(this).loadSkinAt("lzhd", 1)
                }
                // Saved before the event is posted, so ThemeSuccess receivers that read
                // ThemeSettings see the new value.
                ThemeSettings.setTheme(0)
                EventBus.getDefault().post(ThemeSuccess())
                mImmersionBar.autoDarkModeEnable(true)
                mImmersionBar.barColorInt(getColor(R.color.bg_app))
                mImmersionBar.init()
            }

            R.id.white_layout -> {
                bindingView.imageFirst.setImageResource(R.mipmap.ovel_select)
                bindingView.textValue.setTextColor(
                    QuoteUtils.getContextColor(
                        this,
                        R.color.color_448
                    )
                )
                bindingView.imageLeft.setImageResource(R.mipmap.ovel_nor)
                bindingView.textTitle.setTextColor(QuoteUtils.getContextColor(this, R.color.color_afb0))
                if (ColorModeHelper.getUpDown() == 0) {
                    SpManager.getInstance(this).loadSkinAt("white", 1)
                } else {
                    SpManager.getInstance(this).loadSkinAt("whitelzhd", 1)
                }
                ThemeSettings.setTheme(1)
                EventBus.getDefault().post(ThemeSuccess())
                mImmersionBar.autoDarkModeEnable(true)
                mImmersionBar.barColorInt(getColor(R.color.bg_app_white))
                mImmersionBar.init()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_theme)
        initViews()
    }
}
