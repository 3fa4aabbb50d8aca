/*
 * Shows the settings screen, where rows for language, about, up/down colour preference, theme,
 * cache clearing and logout each open another activity or act in place. initViews fills the
 * language label and cache size once and hides the logout text when the user is not logged in.
 * onResume rereads the up/down and theme settings on every return, so choices made in
 * UpDownLikeActivity or ThemeActivity appear when the user comes back. Logout goes through a
 * lazily built confirmation dialog whose button ids are handled in onClick. Confirming calls
 * logout, which on success clears the user session, posts two events and starts MainActivity.
 */
package activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import base.BaseActivity
import app.binding.RelativeRowsBinding
import com.prinono.eurasian.R
import data.ColorModeHelper
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import event.LoginSuccessMessage
import event.WebSocketEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.EventBus
import com.alibaba.fastjson.JSONObject
import utils.CacheUtils
import utils.QuoteUtils
import views.DialogBuilder

/**
 * 设置界面
 */
open class SettingActivity : BaseActivity<RelativeRowsBinding>(), View.OnClickListener,
        DialogBuilder.ActionDialogListener {
    /**
     * Built only on first access, when the logout row is first clicked. Its two button ids,
     * confirm_txt_exit and confirm_txt_enter, have their own cases in onClick.
     */
    private val mDialog: DialogBuilder.CommonDialog by lazy {
        val build: DialogBuilder.CommonDialog =
                DialogBuilder.create(
                        this@SettingActivity, R.style.FullHeightDialog
                )
                        .setContentView(
                                R.layout.d_out_login
                        )
                        .setOnClickListeners(
                                intArrayOf(
                                        R.id.confirm_txt_exit,
                                        R.id.confirm_txt_enter
                                )
                        )
                        .setGravity(Gravity.CENTER)
                        .setCanceledOnTouchOutside(true)
                        .setActionListener(this)
                        .apply()
        return@lazy build
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_setting)
        initViews()
    }

    // 刷新
    override fun onResume() {
        super.onResume()
        // Only 0 selects the first label, and any other value, including one outside the expected
        // set, shows the second.
        if (ColorModeHelper.getUpDown() == 0) {
            //红涨绿跌
            bindingView.rowFourText.setText(
                    QuoteUtils.getStringRes(
                            this,
                            R.string.s_hzld
                    )
            )
        } else {
            //绿涨红跌
            bindingView.rowFourText.setText(
                    QuoteUtils.getStringRes(
                            this,
                            R.string.s_lzhd
                    )
            )
        }
        // Theme 0 gets s_jjh and any other value gets s_ldb, reread each time the screen resumes.
        if (ThemeSettings.getTheme() == 0) {
            bindingView.rowThreeText.setText(
                    QuoteUtils.getStringRes(
                            this,
                            R.string.s_jjh
                    )
            )
        } else {
            bindingView.rowThreeText.setText(
                    QuoteUtils.getStringRes(
                            this,
                            R.string.s_ldb
                    )
            )
        }
    }

    private fun initViews() {
        bindingView.titleBar.frameContainer.setOnClickListener { v: View -> finishActivity(v) }
        bindingView.titleBar.titleText.text = QuoteUtils.getStringRes(
                this,
                R.string.s_sz
        )

        if (!isLogin) {
            // 如果未登录，隐藏退出登录按钮
            bindingView.middleSubText.visibility = View.GONE
        }

        // Indexes 0, 1 and 2 each get their own label, and any other index, such as 3 or a
        // negative value, falls to s_ft.
        when (LanguageManager.getLanguageIndex()) {
            0 -> bindingView.middleText.text =
                    QuoteUtils.getStringRes(this, R.string.s_zidong)

            1 -> bindingView.middleText.text =
                    QuoteUtils.getStringRes(this, R.string.s_jtzw)

            2 -> bindingView.middleText.text =
                    QuoteUtils.getStringRes(this, R.string.s_english)

            else -> bindingView.middleText.text =
                    QuoteUtils.getStringRes(this, R.string.s_ft)
        }

        //显示当前缓存大小
        bindingView.topText.text = CacheUtils.getCacheSize(this)

        bindingView.rowFive.setOnClickListener(this) //语言
        bindingView.middleRow.setOnClickListener(this) //关于我们
        bindingView.rowFour.setOnClickListener(this) //涨跌偏好
        bindingView.rowThree.setOnClickListener(this) //主题
        bindingView.topRow.setOnClickListener(this) //清除缓存
        bindingView.middleSubText.setOnClickListener(this) //退出登录
    }

    /**
     * 关闭Activity
     */
    private fun finishActivity(v: View?) {
        finish()
    }

    /**
     * 退出登录
     */
    protected fun logout() {
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails. The request body is an empty JSON object.
        showProgressDialog()
        val requestParams = JSONObject()
        ApiClient
                .initApiService(this)
                .logout(requestParams)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<Any>(this) {
                    public override fun onSuccess(t: Any?) {
                        dismissProgressDialog()
                        // The session is cleared before the events are posted, so any subscriber
                        // that reads UserSession on receipt finds it already empty.
                        // WebSocketEvent(false) follows LoginSuccessMessage.
                        UserSession.clearUserData()
                        EventBus.getDefault().post(LoginSuccessMessage())
                        EventBus.getDefault().post(WebSocketEvent(false))

                        val bundle = Bundle()
                        bundle.putInt("type", 0)
                        bundle.putBoolean("isskip", true)
                        baseStartActivity(
                                MainActivity::class.java,
                                bundle,
                                true
                        )
                    }

                    public override fun onError(e: Throwable?) {
                        dismissProgressDialog()
                    }
                })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.gywm_layout -> {
                //关于我们
                baseStartActivity(AboutUsActivity::class.java, false)
            }

            // The size is recomputed right after clearing, so the row shows the new value without
            // leaving the screen.
            R.id.cache_layout -> {
                //一键清除缓存
                CacheUtils.clearCache(this)
                bindingView.topText.text = CacheUtils.getCacheSize(this)
            }

            // The first click here is what builds mDialog, because it is lazy.
            R.id.logout -> {
                //显示dialog
                mDialog.show()
            }

            R.id.theme_layout -> {
                //主题
                baseStartActivity(ThemeActivity::class.java, false)
            }

            R.id.zyw_layout -> {
                //语言
                baseStartActivity(LanguageActivity::class.java, false)
            }

            R.id.zdph_layout -> {
                //涨跌偏好
                baseStartActivity(UpDownLikeActivity::class.java, false)
            }

            R.id.confirm_txt_exit -> {
                //退出
                mDialog.dismiss()
            }

            R.id.confirm_txt_enter -> {
                //确认
                mDialog.dismiss()
                // The confirmation dialog is closed first, and logout then shows its own progress
                // dialog while the request runs.
                logout()
            }

            else -> {}
        }
    }
}
