/*
 * Shows a pull-to-refresh list of IPO subscription entries for one market, fetched from getIpoList
 * with status 1. The list reloads on pull, on IPOSubSuccessEvent and on ChangeOrderEvent. The
 * request sends whatever market initView read from the arguments, and onSuccess fills the adapter
 * that initView attached. Row taps open the details screen. The subscribe button routes by login
 * and token state to the login screen, the subscription screen, the record screen or a no-account
 * popup whose confirm button opens MainActivity. The prospectus button opens a PDF viewer or a web
 * view.
 */
package fragment

import activity.IPODetailsActivity
import activity.IPOSubscribeActivity
import activity.LoginActivity
import activity.MainActivity
import activity.PdfOpenV2Activity
import activity.SubscribeRecordActivity
import activity.WebViewActivity
import adapter.SubscribeListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshRecyclerBinding
import base.BaseFragment
import bean.RGZBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R
import data.UserSession
import event.ChangeOrderEvent
import event.IPOSubSuccessEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.Subscribe
import com.alibaba.fastjson.JSONObject
import popWindow.DefPopWindow
import utils.LogUtils
import utils.QuoteUtils

/**
 * 新股认购列表Fragment
 */
class IpoListFragment : BaseFragment<RefreshRecyclerBinding>(), OnItemChildClickListener,
    OnItemClickListener, View.OnClickListener {
    /**
     * Set from the "market" argument in initView and sent unchanged in each list request; it stays
     * null until initView runs.
     */
    private var market: String? = null
    private var popWindow: DefPopWindow? = null
    /**
     * Only the initial list handed to the adapter. setNewInstance later replaces the adapter's
     * data with each response's list, so rows are read through adapter.data, not this field.
     */
    private var beans: MutableList<RGZBean.ListBean> = ArrayList()
    /**
     * Created on first access, which is initView attaching it to the recycler view.
     */
    private val adapter: SubscribeListAdapter by lazy {
        SubscribeListAdapter(beans)
    }

    /**
     * EventBus handler: a successful subscription reloads the list so rows reflect the new
     * subscription state; a null event is ignored.
     */
    @Subscribe
    fun event(event: IPOSubSuccessEvent?) {
        event?.let {
            initData()
        }
    }

    /**
     * bindToLifecycle ties the request to the fragment's lifecycle, so a response arriving after
     * teardown is not delivered to the callbacks.
     */
    override fun initData() {
        ApiClient.initApiService(mContext).getIpoList(JSONObject().apply {
            put("market", market)
            put("status", 1)
        }).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle())
            .subscribe(object : ApiObserver<RGZBean>(mContext) {
                override fun onSuccess(t: RGZBean) {
                    // The refresh indicator is finished on success and on error alike. An empty
                    // list shows rootLayout and a non-empty one hides it, before the adapter gets
                    // the new rows.
                    bindView.refreshLayout.finishRefresh(true)
                    if (t.list.size == 0) {
                        bindView.rootLayout.visibility = View.VISIBLE
                    } else {
                        bindView.rootLayout.visibility = View.GONE
                    }
                    adapter.setNewInstance(t.list)
                }

                // On failure the rows from the last successful load stay in place; only the
                // refresh indicator is closed as failed.
                override fun onError(e: Throwable?) {
                    bindView.refreshLayout.finishRefresh(false)
                }
            })
    }

    override fun initView() {
        market = getArgumentBundle().getString("market")
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = adapter
        // Only these two child views raise onItemChildClick; a tap anywhere else on a row goes to
        // onItemClick.
        adapter.addChildClickViewIds(R.id.subscribe, R.id.zgs)
        adapter.setOnItemChildClickListener(this)
        adapter.setOnItemClickListener(this)
        bindView.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // Handles the no-account popup's two buttons, which onItemChildClick wires to this
        // fragment before showing the popup.
        when (v.id) {
            R.id.cancel -> {
                popWindow?.dismiss()
            }
            R.id.confirm -> {
                popWindow?.dismiss()
                val bundle = Bundle()
                // Confirm opens MainActivity with type 2 and isskip true, but only if the host
                // activity is not finishing.
                bundle.putInt("type", 2)
                bundle.putBoolean("isskip", true)
                val isFinishing = activity?.isFinishing
                if (!isFinishing!!) startActivity(
                    MainActivity::class.java,
                    bundle
                )
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter's data, which setNewInstance replaced, rather than from beans.
        val bean = this.adapter.data[position] as RGZBean.ListBean
        when (view.id) {
            R.id.subscribe -> {
                // Two checks: isLogin sends users to the login screen, while
                // UserSession.getToken().isNotEmpty() decides between subscribing and the no-account popup.
                if (!isLogin) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                if (UserSession.getToken().isNotEmpty()) {
                    //已登录
                    val bundle = Bundle()
                    // Per the branch comments, isSub 0 means not yet subscribed and opens the
                    // subscription screen with that entry's type, market and symbol. Any other
                    // value opens the record list.
                    if (bean.isSub == 0) {
                        //未认购
                        bundle.putInt("securityType", bean.securityType)
                        bundle.putString("market", bean.market)
                        bundle.putString("symbol", bean.symbol)
                        startActivity(IPOSubscribeActivity::class.java, bundle)
                    } else {
                        //已认购,去看记录
                        startActivity(SubscribeRecordActivity::class.java)
                    }

                } else {
                    //未开户
                    popWindow = DefPopWindow(mContext)
                    popWindow?.setOutSideDismiss(false)
                    popWindow?.contentView?.findViewById<TextView?>(R.id.title)
                        ?.let {
                            it.text = QuoteUtils.getStringRes(mContext, R.string.s_zwkh)
                        }
                    popWindow?.contentView?.findViewById<View>(R.id.cancel)
                        ?.setOnClickListener(this)
                    popWindow?.contentView?.findViewById<View>(R.id.confirm)
                        ?.setOnClickListener(this)
                    popWindow?.showPopupWindow()
                }
            }

            R.id.zgs -> {
                // A null prospectus only logs a message. Otherwise only a ".pdf" or ".PDF" suffix
                // picks the PDF viewer; any other value, such as a link ending in ".Pdf", opens
                // the web view with type 3.
                val document = bean.prospectus
                document?.let {
                    val bundle = Bundle()
                    if (document.endsWith(".pdf")
                        || document.endsWith(".PDF")
                    ) {
                        bundle.putString("url", document)
                        bundle.putString("title", QuoteUtils.getStringRes(mContext, R.string.s_zgs))
                        startActivity(PdfOpenV2Activity::class.java, bundle)
                    } else {
                        bundle.putString("url", document)
                        bundle.putInt("type", 3)
                        startActivity(WebViewActivity::class.java, bundle)
                    }
                } ?: LogUtils.logDebug("没有招股书")
            }
        }
    }

    /**
     * A tap on a row outside the two child buttons opens the details screen for that entry's
     * market, symbol and security type.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.data[position] as RGZBean.ListBean
        val bundle = Bundle()
        bundle.putString("market", bean.market)
        bundle.putString("symbol", bean.symbol)
        bundle.putInt("securityType", bean.securityType)
        startActivity(IPODetailsActivity::class.java, bundle)
    }

    /**
     * Reloads the list on ChangeOrderEvent, the same way as after a subscription; a null event is
     * ignored.
     */
    @Subscribe
    fun event(event: ChangeOrderEvent?) {
        event?.let {
            initData()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_xgrg
    }
}
