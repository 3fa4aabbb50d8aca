/*
 * Base activity for data-binding screens: it sets the app language in the base context, sets up
 * bar colours and the binding, and offers helpers for the progress popup and for launching
 * activities. On create it registers on the event bus and notifies the push agent; on destroy it
 * unregisters and cancels lifecycleScope. The popup is created once and reused, and onPause hides
 * it.
 */
package base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import bean.EventMessage
import com.gyf.immersionbar.ImmersionBar
import com.prinono.eurasian.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.umeng.message.PushAgent
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import java.util.Locale
import utils.EventBusHelper
import utils.LocaleUtils
import utils.LogUtils
import utils.QuoteUtils

abstract class BaseLandActivity<SV : ViewDataBinding> : RxFragmentActivity() {

    protected lateinit var bindingView: SV
    protected val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }
    var mDialogView: ProgressPopWindow? = null
    /**
     * In auto mode the context is wrapped with the fixed tag "de"; otherwise the stored language
     * is used.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleUtils.wrapContext(
                newBase,
                if (LanguageManager.isAutoLanguage()) "de" else LanguageManager.getLanguage()
            )
        )
    }

    protected fun baseGetIntentExtra(): Bundle? = intent?.extras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.getInstance().register(this)
        PushAgent.getInstance(this).onAppStart()
    }

    // Instance state is intentionally not saved.
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * Unregistering before super keeps events from reaching a destroyed activity. Cancelling the
     * scope also drops a pending dismissProgressDialog delay.
     */
    override fun onDestroy() {
        EventBusHelper.getInstance().unregister(this)
        if (lifecycleScope.isActive){
            lifecycleScope.cancel()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (mDialogView != null && mDialogView!!.isShowing()) {
            mDialogView!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        mImmersionBar.autoDarkModeEnable(true)
        // A theme value of 1 picks the white bar colour; any other value picks bg_app. init() must
        // come after these settings so that they are applied.
        if (ThemeSettings.getTheme() == 1) {
            mImmersionBar.barColorInt(getColor(R.color.bg_app_white))
        } else {
            mImmersionBar.barColorInt(getColor(R.color.bg_app))
        }

        mImmersionBar.init()
    }


    override fun setContentView(layoutResID: Int) {
        // Subclasses must call this with a layout ID before touching bindingView, because it is
        // lateinit and only assigned here. Inflating with a null parent and then passing the root
        // view calls the View overload, not this one.
        bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        setContentView(bindingView.root)
        window.navigationBarColor = QuoteUtils.colorOf(R.color.color_0f10)
        val locale: Locale
        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This is the device's system locale, not the wrapped context's locale, so the
            // detected language does not depend on attachBaseContext.
            Resources.getSystem().configuration.locales[0]
        } else {
            Locale.getDefault()
        }
        val country = locale.country
        val language = locale.language

        //国家  语言
        val localeStr = if (country.contains("HK")||country.contains("MO")||country.contains("TW")) {
            "tc"
        } else if (language.contains("zh")) {
            "zh-CN"
        } else {
            locale.language
        }
        // The detected value is stored only when no language has been set or auto mode is on, so a
        // manual choice is kept.
        if (TextUtils.isEmpty(LanguageManager.getLanguage()) || LanguageManager.isAutoLanguage()) {
            LanguageManager.setLanguage(localeStr)
        }
    }

    fun showProgressDialog() {
        if (mDialogView == null) {
            mDialogView = ProgressPopWindow(this)
        }
        // Skipped when the popup is already showing or the activity is finishing.
        if (mDialogView != null && !mDialogView!!.isShowing() && !isFinishing) {
            mDialogView!!.setBackgroundColor(getColor(R.color.translate))
            mDialogView!!.showPopupWindow()
        }

    }

    protected fun startActivity(c: Class<out Activity>?, finish: Boolean) {
        startActivity(c, null, finish)
    }

    protected fun startActivityForResult(c: Class<*>?, requestCode: Int) {
        startActivityForResult(c, null, requestCode)
    }

    protected fun startActivity(c: Class<*>?, bundle: Bundle?, finish: Boolean) {
        val intent = Intent(this, c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (finish) {
            finish()
        }
    }

    protected fun startActivityForResult(c: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    fun dismissProgressDialog() {
        // The check runs only after the 500 ms wait, so a popup that is still showing at that time
        // is dismissed too, whichever call showed it.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                if (mDialogView != null) {
                    if (mDialogView!!.isShowing()) {
                        mDialogView!!.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Unlike baseGetIntentExtra, this never returns null; when there are no extras it returns a
     * new empty Bundle.
     */
    protected val intentExtras: Bundle
        get() = intent?.extras ?: Bundle()


    /**
     * True when the session token is neither null nor empty.
     */
    protected val isLogin: Boolean
        get() = !TextUtils.isEmpty(UserSession.getToken())

    /**
     * Delivered on the main thread. Only the message ID is logged, and null messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: EventMessage?) {
        if (message == null) return
        LogUtils.logDebug(message.msgId.toString())
    }
}
