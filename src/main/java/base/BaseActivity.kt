/*
 * Gives data-binding activities a shared base. attachBaseContext applies the stored or automatic
 * language before onCreate, and setContentView(Int) inflates the layout into bindingView. onCreate
 * registers with the event bus, so each EventMessage reaches the overridable update hook on the
 * main thread until onDestroy unregisters it. The navigation helpers build explicit intents, and
 * the overridden startActivityForResult and finish add slide transitions. A progress popup is
 * created on first use, dismissed after a delay and closed in onPause.
 */
package base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.MyApplication
import bean.EventMessage
import com.gyf.immersionbar.ImmersionBar
import com.prinono.eurasian.R
import com.scwang.smart.refresh.header.ClassicsHeader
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
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import utils.EventBusHelper
import utils.LocaleUtils
import utils.QuoteUtils
import java.util.Locale

abstract class BaseActivity<SV : ViewDataBinding> : RxFragmentActivity() {
    /**
     * Set only inside setContentView(Int), so a subclass that reads it before calling that method
     * gets UninitializedPropertyAccessException.
     */
    protected lateinit var bindingView: SV
    /**
     * Built on first access, which is normally onResume, where the bar colours are applied.
     */
    protected val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }
    /**
     * Stays null until the first showProgressDialog call, which is why onPause and
     * dismissProgressDialog check for null first.
     */
    private var mDialogView: ProgressPopWindow? = null

    /**
     * Chooses the refresh header's primary and accent colours from the theme setting: any value
     * other than 0 gives white on black33, and 0 gives bg_app with white.
     */
    fun setHeaderColor(header: ClassicsHeader) {
        if (ThemeSettings.getTheme() != 0){
            header.setPrimaryColors(
                QuoteUtils.getContextColor(this, R.color.white),
                QuoteUtils.getContextColor(this, R.color.black33)
            )
        }else{
            header.setPrimaryColors(
                QuoteUtils.getContextColor(this, R.color.bg_app),
                QuoteUtils.getContextColor(this, R.color.white)
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // While the app follows the system language, resources are wrapped in "de", the key of
        // LanguageType.DEFAULT, which LocaleUtils maps to the device locale.
        val locale = if (LanguageManager.isAutoLanguage()){
            "de"
        }else{
            LanguageManager.getLanguage()
        }
        // The base context is wrapped before onCreate runs, so every resource this activity loads
        // uses that locale.
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, locale))
    }

    protected fun baseStartActivity(clazz: Class<out Activity>, isFinish: Boolean) {
        // Forwards with null extras, so the intent carries no bundle.
        baseStartActivity(clazz, null, isFinish)
    }

    /**
     * 开启一个activity
     *
     * @param clazz    目标activity的class
     * @param extras   传递参数
     * @param isFinish 是否finish当前的activity
     */
    protected fun baseStartActivity(clazz: Class<*>, extras: Bundle?, isFinish: Boolean) {
        val intent = Intent(this, clazz)
        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
        // finish is called after startActivity, so the overridden finish also applies its
        // left-slide transition when the caller leaves this screen.
        if (isFinish) finish()
    }

    protected fun baseStartActivityForResult(clazz: Class<*>, requestCode: Int) {
            // Forwards with null extras to the three-argument overload.
            baseStartActivityForResult(clazz, null, requestCode)
    }

    protected fun baseStartActivityForResult(
        clazz: Class<*>,
        extras: Bundle?,
        requestCode: Int
    ) {
        val intent = Intent(this, clazz)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // This goes through the overridden three-argument startActivityForResult, so the
        // right-slide transition is applied here too.
        startActivityForResult(intent, requestCode)
    }

    /**
     * 开启一个activity
     */
    protected open fun baseStartActivity(
        clazz: Class<out Activity>,
        extras: Bundle?,
        flags: Int,
        isFinish: Boolean
    ) {
        val intent = Intent(this, clazz)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // The assignment replaces the flags instead of OR-ing them, so the caller must pass the
        // complete combination. The intent is new at this point, so no earlier flags are lost.
        intent.flags = flags
        startActivity(intent)
        if (isFinish) {
            finish()
        }
    }

    /**
     * Never returns null. When there is no intent or it has no extras, a fresh empty Bundle is
     * returned, and anything written into that bundle is not kept.
     */
    protected val intentExtras: Bundle
        get() {
            val bundle = if (intent == null) null else intent.extras
            return bundle ?: Bundle()
        }

    fun hideKeyboard() {
        val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view has focus or the focused view is not attached to a window.
        if (mInputMethodManager.isActive && currentFocus != null) {
            if (currentFocus?.windowToken != null) {
                mInputMethodManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    fun hideSoftInput(token: IBinder?) {
        // A null token is ignored.
        if (token != null) {
            val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(
                token, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    // 不保存页面状态
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // Registration here pairs with unregister in onDestroy. onMessage is the @Subscribe
            // method that lets registration succeed.
            EventBusHelper.getInstance().register(this)
        PushAgent.getInstance(this).onAppStart()
    }

    override fun onDestroy() {
            EventBusHelper.getInstance().unregister(this)
        // Cancels pending coroutines in lifecycleScope, such as a delayed dialog dismissal, before
        // the activity is torn down.
        if (lifecycleScope.isActive){
            lifecycleScope.cancel()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Closes the popup when the activity pauses so that it does not stay attached to a window
        // that is leaving the screen.
        if (mDialogView != null && mDialogView!!.isShowing()) {
            mDialogView!!.dismiss()
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        // Called immediately after super, so the transition applies to this launch.
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
    }


    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    override fun onResume() {
        super.onResume()
        mImmersionBar.autoDarkModeEnable(true)
        // A theme value of 1 gives the bg_app_white bar colour, and every other value gives
        // bg_app. init() must come last to apply the configured colour.
        if (ThemeSettings.getTheme() == 1) {
            mImmersionBar.barColorInt(getColor(R.color.bg_app_white))
        } else {
            mImmersionBar.barColorInt(getColor(R.color.bg_app))
        }
        mImmersionBar.init()
    }

    /**
     * Receives every message delivered to onMessage, on the main thread. The message may be null.
     */
    protected open fun update(message: EventMessage?) {}

    override fun getResources(): Resources {
        // The density conversion runs on every call while configureAutoSize() returns true, so it
        // happens before any caller reads the resources.
        if (MyApplication.configureAutoSize()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080f, true)
        }
        return super.getResources()
    }

    override fun setContentView(layoutResID: Int) {
        // The layout is inflated without a parent and its root is then set as the content. Only
        // this overload fills bindingView.
        bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)!!
        setContentView(bindingView.root)

        var countryOrLanguage: String = ""
        // Builds a language code from the system configuration's first locale rather than this
        // activity's wrapped locale. For example, a zh locale in HK, MO or TW gives "tc", zh
        // elsewhere gives "zh-CN", and en_US gives "en".
        countryOrLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = Resources.getSystem().configuration.locales[0]
            if (
                locale.country.contains("HK") || locale.country.contains("MO")) {
                "tc"
            } else if (locale.country.contains("TW")) {
                "tc"
            } else if (locale.language.contains("zh")) {
                "zh-CN"
            } else {
                locale.language
            }
        } else {
            // Before API 24 the same mapping is applied to Locale.getDefault().
            val locale = Locale.getDefault()
            if (
                locale.country.contains("HK") || locale.country.contains("MO")) {
                "tc"
            } else if (locale.country.contains("TW")) {
                "tc"
            } else if (locale.language.contains("zh")) {
                "zh-CN"
            } else {
                locale.language
            }
        }

        // The stored language is overwritten only when it is empty or in automatic mode, so a
        // language the user picked stays unchanged. This check runs on every setContentView(Int)
        // call.
        if (TextUtils.isEmpty(LanguageManager.getLanguage()) || LanguageManager.isAutoLanguage()) {
            LanguageManager.setLanguage(countryOrLanguage)
        }
    }

    fun showProgressDialog() {
        // Creates the popup once and reuses it afterwards. It is shown only if it is not already
        // showing and the activity is not finishing.
        if (mDialogView == null) {
            mDialogView = ProgressPopWindow(this)
        }
        if (mDialogView != null && !mDialogView!!.isShowing()) {
            if (!isFinishing) {
                mDialogView!!.setBackgroundColor(getColor(R.color.translate))
                mDialogView!!.showPopupWindow()
            }
        }
    }

    fun dismissProgressDialog() {
        // Dismissal waits 500 ms inside lifecycleScope, so it is dropped if onDestroy cancels the
        // scope first.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main){
                if (mDialogView != null && mDialogView!!.isShowing()) {
                    mDialogView!!.dismiss()
                }
            }
        }
    }

    /**
     * 是否登录
     *
     */
    protected val isLogin: Boolean
        get() = !TextUtils.isEmpty(UserSession.getToken())

    /**
     * The bus delivers on the main thread, and the message is forwarded unchanged to update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: EventMessage?) {
        update(message)
    }
}
