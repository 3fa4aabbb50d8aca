/*
 * Shows a paged list of records for one record id, with pull-to-refresh, load-more and a bottom
 * date-picker dialog. Each fetch goes from requestAssetsData through apiCall on the IO dispatcher
 * and back to the main thread. There, applyAssets or showFetchError updates the list, but only if
 * no newer request has started since. The shared page counter starts at 1 and is reset to 1 by
 * refresh or a date pick. Each applied result advances it by one. requestSeq discards stale
 * responses.
 */
package activity

import adaptert.HostingDetailsListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MyApplication
import app.binding.RefreshListBinding2
import base.BaseActivity
import bean.HttpResult
import bean.TradeShareRecordBean
import storage.CacheStore
import com.prinono.eurasian.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.LogUtils
import utils.QuoteUtils
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class HostingDetailsActivity : BaseActivity<RefreshListBinding2>(), View.OnClickListener {
    /**
     * Created with no initial data; its load-more module triggers onLoadMore when the list is
     * scrolled to the end.
     */
    private val adapter by lazy {
        HostingDetailsListAdapter(null)
    }

    lateinit var timePicker: TimePickerView
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * onTimeSelected treats 1 as picking the start bound and any other value as picking the end
     * bound.
     */
    private var pickingStart = 0
    private val tabTitles = ArrayList<String>()

    private var type: Int = 1
    /**
     * Next page number to send; applyAssets increments it after each applied list, so load-more
     * asks for the following page.
     */
    private var page = 1
    /**
     * Bumped by every request; a response is applied only if its captured number still equals
     * this, so only the newest request reaches the UI.
     */
    private var requestSeq = 0
    /**
     * Read from the "id" extra (default 1) and sent as "recordId".
     */
    private var recordId: Int = 1
    private var label: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_hosting_details)
        // initViews must run first: it reads recordId and type from the extras and attaches the
        // adapter that the first response fills.
        initViews()
        requestAssetsData()
        initTabs()
        showTimePicker(0L, 0L)
    }

    /**
     * Uses the default locale and time zone, producing a zero-padded year-month-day string.
     */
    private fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    // Rebuilds the date picker; a bound of 0 falls back to the default range limit.
    private fun showTimePicker(start: Long, end: Long) {
        val selected = Calendar.getInstance()
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        // Calendar months are zero-based, so month 0 here is January.
        if (start == 0L) startCal.set(2022, 0, 1)
        else startCal.timeInMillis = start
        // A picked end bound is stretched by 11,000,000 ms (about 3 h 3 min) past the picked
        // instant before it becomes the range maximum.
        if (end == 0L) endCal.timeInMillis = System.currentTimeMillis()
        else endCal.timeInMillis = end + 11000000
        // The six booleans show only the year, month and day wheels. isDialog(true) is what makes
        // getDialog below return a dialog.
        timePicker = TimePickerBuilder(this@HostingDetailsActivity) { date, v ->
            onTimeSelected(date, v)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(QuoteUtils.getStringRes(this,R.string.s_quxiao))
            .setSubmitText(QuoteUtils.getStringRes(this,R.string.s_qd))
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(QuoteUtils.getStringRes(this,R.string.s_xzsj))
            .setTitleBgColor(QuoteUtils.resolveAttrValue(this,R.color.white))
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setDividerColor(QuoteUtils.getContextColor(this,R.color.color_0f1))
            .setTextColorCenter(QuoteUtils.resolveAttrValue(this,R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(QuoteUtils.colorOf(R.color.white))
            .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
            .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
            .setTextColorOut(QuoteUtils.resolveAttrValue(this,R.color.bg_app))
            .setBgColor(QuoteUtils.resolveAttrValue(this,R.color.bg_app))
            .setDate(selected)
            .setRangDate(startCal, endCal)
            .setLabel(QuoteUtils.getStringRes(this,R.string.s_n), QuoteUtils.getStringRes(this,R.string.s_y11), QuoteUtils.getStringRes(this,R.string.s_r), "", "", "")
            .isCenterLabel(false)
            .isDialog(true)
            .build()
        val dialog = timePicker.getDialog()
        // Full width, content height, anchored to the bottom. Together with the window gravity and
        // slide animation, this makes the picker appear as a bottom sheet with a light 0.1 dim.
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        lp.leftMargin = 0
        lp.rightMargin = 0
        timePicker.let {
            it.getDialogContainerLayout().layoutParams = lp
            dialog.window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }
        }
    }

    /**
     * After a start pick, the rebuilt range runs from that start to now. After an end pick, it
     * runs from the default start to the stretched end. Either way the list restarts from page 1.
     */
    private fun onTimeSelected(date: Date, v: View) {
        if (pickingStart == 1) {
            startTime = date.time
            startDate = formatDate(date)
            showTimePicker(startTime, 0L)
        } else {
            endTime = date.time
            endDate = formatDate(date)
            showTimePicker(0L, endTime)
        }
        page = 1
        requestAssetsData()
    }

    private fun initViews() {
        val bundle = intentExtras
        // type decides the third tab title and is passed to the adapter via setPage.
        type = bundle.getInt("type", 1)
        recordId = bundle.getInt("id", 1)
        bindingView.toolbar.frameContainer.setOnClickListener(this::onBackClick)
        bindingView.toolbar.titleText.setText(QuoteUtils.getStringRes(this,R.string.s_zcmx))
        // Default window: end is now and start is 30 days earlier (30·24·60·60 = 2,592,000 seconds
        // back). endTime is left at 0 here.
        val calendar = GregorianCalendar()
        val end = Date(System.currentTimeMillis())
        endDate = formatDate(end)
        calendar.time = end
        calendar.add(Calendar.SECOND, -30 * 24 * 60 * 60)
        val start = calendar.time
        startDate = formatDate(start)
        startTime = start.time
        bindingView.recyclerView.setLayoutManager(LinearLayoutManager(this))
        bindingView.recyclerView.setAdapter(adapter)
        // Refresh and load-more both call requestAssetsData; only refresh resets page first.
        bindingView.refreshLayout.setOnRefreshListener(this::onRefresh)
        adapter.loadMoreModule
            .setOnLoadMoreListener(this::onLoadMore)
        adapter.setPage(type)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestAssetsData()
    }

    /**
     * Uses page as already advanced by the previous applyAssets, so no reset here.
     */
    private fun onLoadMore() {
        requestAssetsData()
    }

    private fun requestAssetsData() {
        // Params are built on the calling thread, so the page value is fixed at call time.
        // Example: refresh sends seq 3 and a load-more then sends seq 4. If seq 3 answers last, 3
        // != 4 and its result (success or error) is dropped.
        val seq = ++requestSeq
        val params = JSONObject()
        params.put("recordId", recordId)
        params.put("page", page)
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                // The network call runs on IO; both UI branches switch to Main before touching
                // views.
                val result = withContext(Dispatchers.IO) {
                    apiCall(params)
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        if (seq != requestSeq) return@withContext
                        applyAssets(result)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        if (seq != requestSeq) return@withContext
                        showFetchError(result)
                    }
                }
            }
        }
    }

    private suspend fun apiCall(
        params: JSONObject
    ): bean.HttpResult<TradeShareRecordBean> {
        val context = this
        var result: bean.HttpResult<TradeShareRecordBean>
        // Any Throwable from the service call is turned into an error result by ApiErrorHandler
        // and logged, so this method always returns a result rather than throwing.
        try {
            result = network.ApiClient.initApiService(context)
                .getTradeShareTrusteeshipList(params)
        } catch (e: Throwable) {
            result = ApiErrorHandler.toErrorResult<TradeShareRecordBean>(context, e)
            LogUtils.logErrorTag("ApiCaller", e.message)
        }
        // Codes other than 1 get side effects here: toasts, logs or a login redirect. The result
        // is still returned unchanged, so the caller also runs showFetchError.
        if (result.code != 1) {
            when (result.code) {
                500 -> {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("server error")
                    }
                }
                504 -> {
                    LogUtils.logDebug("断网中，没有网络缓存")
                }
                4001 -> {
                    LogUtils.logDebug("网络连接超时或者网络连接不可达")
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        QuoteUtils.showToast("param error")
                    }
                }
                // Opens LoginActivity and passes the failing code as the "code" extra.
                401 -> {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(context, LoginActivity::class.java)
                        if (context is MyApplication) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        val extras = Bundle()
                        extras.putInt("code", result.code)
                        intent.putExtras(extras)
                        context.startActivity(intent)
                    }
                }
                4002 -> {
                    LogUtils.logError("IO异常")
                }
                4000 -> {
                    // The server message is shown only when the cached "networkStatus" value
                    // equals 1.
                    val networkStatus = CacheStore.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast(result.msg)
                        }
                    }
                }
                204 -> {
                    LogUtils.logError("---->数据拉取失败")
                }
                else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            QuoteUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        return result
    }

    private fun applyAssets(result: bean.HttpResult<TradeShareRecordBean>) {
        // Called before the null checks so the refresh spinner stops even when data or list is
        // missing. In that case page is not advanced.
        bindingView.refreshLayout.finishRefresh()
        val data = result.data ?: return
        val list = data.list ?: return

        // Page 1 replaces the list or, when empty, hides the list and shows the empty view. Later
        // pages append and finish load-more, or end load-more when empty.
        if (page == 1) {
            if (list.size == 0) {
                bindingView.refreshLayout.visibility = View.GONE
                bindingView.linearLayout.visibility = View.VISIBLE
            } else {
                bindingView.refreshLayout.visibility = View.VISIBLE
                bindingView.linearLayout.visibility = View.GONE
                adapter.setNewInstance(list)
            }
        } else {
            if (list.size == 0) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.addData(list)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Advances even after an empty page. Example: page 1 applied → 2; a 10-item load-more
        // appended → 3.
        page++
    }

    private fun showFetchError(result: bean.HttpResult<TradeShareRecordBean>) {
        bindingView.refreshLayout.finishRefresh()
        // page is not advanced on failure, so retrying load-more requests the same page again.
        if (page > 1) adapter.loadMoreModule.loadMoreFail()
    }

    private fun initTabs() {
        // Cleared first so repeated calls do not duplicate titles. The list always has three
        // entries, and only the third depends on whether type is 1.
        tabTitles.clear()
        tabTitles.add(QuoteUtils.getStringRes(this,R.string.s_qblx))
        if (type == 1) {
            tabTitles.add(QuoteUtils.getStringRes(this,R.string.s_jcxs))
            tabTitles.add(QuoteUtils.getStringRes(this,R.string.s_zcxq))
        } else {
            tabTitles.add(QuoteUtils.getStringRes(this,R.string.s_jcxs))
            tabTitles.add(QuoteUtils.getStringRes(this,R.string.s_gbxq))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

}
