/*
 * Gives data-binding fragments a fixed lifecycle order. onCreateView inflates getLayoutRes() into
 * bindView. onViewCreated registers with the event bus and then calls initView. The first onResume
 * while the fragment is attached calls initData once. isShow tracks onResume and onPause. Progress
 * popup and launch helpers mirror the activity base, and onDestroy unregisters from the bus and
 * cancels lifecycleScope.
 */
package base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import bean.EventMessage
import com.prinono.eurasian.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.trello.rxlifecycle3.components.support.RxFragment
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
import utils.EventBusHelper
import utils.LogUtils
import utils.QuoteUtils

abstract class BaseFragment<SV : ViewDataBinding> : RxFragment() {
    private var mInflater: LayoutInflater? = null

    /**
     * Set in onCreateView, so it is usable from initView onward.
     */
    protected lateinit var bindView: SV
    /**
     * Set in onAttach. Reading it before attachment throws UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context

    /**
     * fragment是否显示
     */
    var isShow = false

    /**
     * view是否初始化
     */
    protected var isViewInitiated = false

    /**
     * data是否被初始
     */
    protected var isDataInitiated = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the fragment manager attaches the returned root to the
        // container.
        bindView = DataBindingUtil.inflate(inflater, getLayoutRes(), null, false)!!
        mInflater = inflater
        return bindView.root
    }

    override fun onDestroy() {
            EventBusHelper.getInstance().unregister(this)
        if (lifecycleScope.isActive){
            lifecycleScope.cancel()
        }
        super.onDestroy()
    }

    protected abstract fun getLayoutRes(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    override fun onPause() {
        super.onPause()
        isShow = false
    }

    override fun onResume() {
        super.onResume()
        isShow = true
        // For example, the first resume calls initData. After a pause, the next resume skips it
        // because isDataInitiated is already true. The isAdded check keeps it from running while
        // the fragment is detached.
        if (!isDataInitiated && isAdded) {
            isDataInitiated = true
            initData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // Registration happens before initView, so subscriptions are in place when
            // initialisation runs.
            EventBusHelper.getInstance().register(this)
            initView()
    }

    /**
     * Same colour choice as the activity version, but it takes the context explicitly.
     */
    fun setHeaderColor(context:Context,header: ClassicsHeader) {
        if (ThemeSettings.getTheme() != 0){
            header.setPrimaryColors(
                QuoteUtils.getContextColor(context, R.color.white),
                QuoteUtils.getContextColor(context, R.color.black33)
            )
        }else{
            header.setPrimaryColors(
                QuoteUtils.getContextColor(context, R.color.bg_app),
                QuoteUtils.getContextColor(context, R.color.white)
            )
        }
    }

    /**
     * Built on the first show or dismiss call, using the fragment's context at that moment.
     */
    private val mDialogView: ProgressPopWindow by lazy{ ProgressPopWindow(context) }

    fun showProgressDialog() {
        // Shown only while the fragment has a host activity that is not finishing and the popup is
        // not already visible.
        if (activity != null && !mDialogView.isShowing() && !activity!!.isFinishing) {
            mDialogView.setBackgroundColor(mContext.getColor(R.color.translate))
            mDialogView.showPopupWindow()
        }
    }

    fun dismissProgressDialog() {
        lifecycleScope.launch {
            // Dismissal waits 500 ms inside lifecycleScope, which onDestroy cancels.
            delay(500)
            withContext(Dispatchers.Main){
                if (mDialogView.isShowing()) {
                    mDialogView.dismiss()
                }
            }
        }
    }

    @JvmOverloads
    fun startActivity(c: Class<*>?, bundle: Bundle? = null) {
        val intent = Intent()
        intent.setClass(requireActivity(), c!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun startActivityForResult(c: Class<*>?, requestCode: Int) {
        startActivityForResult(c,null,requestCode);
    }

    fun startActivityForResult(c: Class<*>?,bundle:Bundle?, requestCode: Int) {
        val intent = Intent()
        // requireActivity() throws if the fragment is not attached.
        intent.setClass(requireActivity(), c!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    fun getArgumentBundle(): Bundle {
        // Returns an empty Bundle when the fragment has no arguments, so callers never receive
        // null.
        return if (getArguments() == null) Bundle() else getArguments()!!
    }

    /**
     * 是否登录
     *
     */
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(UserSession.getToken())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: EventMessage?) {
        // Only logs the id of non-null messages. Unlike the activity base, this class has no
        // update hook to forward messages to.
        if (message != null) {
            LogUtils.logDebug("----EventMessage:" + message.msgId)
        }
    }
}
