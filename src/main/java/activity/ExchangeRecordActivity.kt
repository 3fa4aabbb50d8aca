/*
 * Shows the user's exchange records as a paged list, filtered by a start date, an end date and a
 * status. Every filter change, pull-to-refresh and load-more goes through loadRecords. loadRecords
 * sends the current filter fields and page, then either fills page 1 afresh or appends, and
 * advances page. The status and date pickers write their filter field and reset page to 1 before
 * calling it, so the fields must be set before the load. requestSeq ties each reply to the latest
 * request, so a slower, earlier reply is dropped.
 */
package activity

import adapter.ExchangeRecordAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshListBinding4
import base.BaseActivity
import bean.ExchangeRecordBean
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.prinono.eurasian.R
import com.alibaba.fastjson.JSONObject
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import utils.QuoteUtils
import views.LoadMoreView

/**
 * 兑换记录: currency exchanges of the user, filtered by date range and status (1 exchanging,
 * 2 exchanged, 3 failed), 20 rows a page.
 */
class ExchangeRecordActivity : BaseActivity<RefreshListBinding4>(), View.OnClickListener {
    /**
     * Built once in initStatusPicker and reused; the date picker in the next field is rebuilt on
     * every open instead.
     */
    private var statusPicker: OptionsPickerView<String>? = null
    private var timePicker: TimePickerView? = null
    private var status = ""
    /**
     * startDate stays empty until a start date is picked, so the first load sends an empty
     * startDate; both dates are sent as yyyy-MM-dd.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Millisecond values of the picked dates, used only to bound the other picker; 0 until that
     * date is picked, which showDatePicker reads as unbounded.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var pickerMode = 0 // 1 start date, 2 end date
    /**
     * Next page to ask for: set to 1 before a fresh load and advanced after each accepted reply,
     * so after page 1 succeeds a load-more asks for page 2.
     */
    private var page = 1
    private var requestSeq = 0 // only the latest request's response is applied
    private val statusNames = ArrayList<String>()
    private val recordAdapter by lazy { ExchangeRecordAdapter(ArrayList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_exchangerecord)
        initViews()
        initStatusPicker()
        loadRecords()
    }

    private fun initViews() {
        val now = Date(System.currentTimeMillis())
        // The end filter starts at today while the start stays empty, so the first load covers
        // everything up to today.
        endDate = SimpleDateFormat("yyyy-MM-dd").format(now)
        bindingView.titleView.text = SimpleDateFormat("yyyy.MM.dd").format(now)
        // emptyText holds the start-date label: this text until a start date is picked, then that
        // date as yyyy.MM.dd.
        bindingView.emptyText.text = QuoteUtils.getStringRes(this, R.string.s_qxz)
        bindingView.bottomText.text = QuoteUtils.getStringRes(this, R.string.s_qbzt)
        bindingView.toolbar.titleText.text = QuoteUtils.getStringRes(this, R.string.s_jl1)
        bindingView.toolbar.frameContainer.setOnClickListener { finish() }
        bindingView.emptyText.setOnClickListener(this)
        bindingView.fab.setOnClickListener(this)
        bindingView.titleView.setOnClickListener(this)
        bindingView.backButton.setOnClickListener(this)
        bindingView.bottomBar.setOnClickListener(this)
        bindingView.listView.layoutManager = LinearLayoutManager(this)
        bindingView.listView.adapter = recordAdapter
        recordAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        // Load-more reuses loadRecords with the page left by the last accepted reply.
        recordAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener { loadRecords() })
        bindingView.refreshLayout.setOnRefreshListener {
            // Refresh drops back to page 1 so the reply replaces the list instead of appending to
            // it.
            page = 1
            loadRecords()
        }
    }

    private fun loadRecords() {
        // Taking the number before the call lets both callbacks compare it with requestSeq; any
        // load started later makes this reply stale.
        val seq = ++requestSeq
        val params = JSONObject()
        params.put("startDate", startDate)
        params.put("endDate", endDate)
        params.put("status", status)
        params.put("page", page)
        // Fixed page size of 20; only an empty later page ends load-more, so a short page of 7 is
        // appended and the next request returns empty and ends it.
        params.put("pageSize", 20)
        ApiClient.initApiService(this).getExchangeRecords(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<ExchangeRecordBean>(this) {
                override fun onSuccess(t: ExchangeRecordBean) {
                    // A stale reply is ignored entirely, including page++, so an older load-more
                    // cannot advance the page of a refresh started after it.
                    if (seq != requestSeq) return
                    // A missing list counts as empty.
                    val list = t.list ?: ArrayList()
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(true)
                        // rootLayout is shown only when page 1 comes back empty.
                        bindingView.rootLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        recordAdapter.setNewInstance(list)
                    } else if (list.isEmpty()) {
                        // An empty later page marks the end of the data; page still advances
                        // below.
                        recordAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        recordAdapter.addData(list)
                        recordAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // Advanced only after an accepted success, so a retry after a failure asks for
                    // the same page again.
                    page++
                }

                override fun onFailure(e: Throwable?) {
                    if (seq != requestSeq) return
                    // page is left unchanged here, so the next refresh or load-more retries the
                    // same page.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        recordAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    private fun initStatusPicker() {
        // The order here fixes the row index the picker returns, and the callback maps that index
        // straight to the status sent: picking row 2 sends "2".
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_qbzt))
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_dhz))
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_dhcg))
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_dhsb))
        statusPicker = OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View? ->
            // Row 0 sends an empty status (all); rows 1..3 send the status codes 1..3.
            status = if (options1 == 0) "" else options1.toString()
            bindingView.bottomText.text = statusNames[options1]
            page = 1
            loadRecords()
        }
            .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
            .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
            .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false).build()
        statusPicker!!.setPicker(statusNames)
        // Row 0 is preselected, matching the empty initial status and the initial bottomText.
        statusPicker!!.setSelectOptions(0)
    }

    /**
     * A chosen start date bounds the end picker and the other way round; 0 means unbounded
     * (1 January 2000 .. now).
     */
    private fun showDatePicker(start: Long, end: Long) {
        val startDay = Calendar.getInstance()
        val endDay = Calendar.getInstance()
        // Calendar months count from 0, so [2000, 0] is January 2000.
        if (start == 0L) startDay[2000, 0] = 1 else startDay.timeInMillis = start
        endDay.timeInMillis = if (end == 0L) System.currentTimeMillis() else end
        timePicker = TimePickerBuilder(this) { date, _ ->
            if (pickerMode == 1) {
                startTime = date.time
                startDate = SimpleDateFormat("yyyy-MM-dd").format(date)
                bindingView.emptyText.text = SimpleDateFormat("yyyy.MM.dd").format(date)
            } else {
                endTime = date.time
                endDate = SimpleDateFormat("yyyy-MM-dd").format(date)
                bindingView.titleView.text = SimpleDateFormat("yyyy.MM.dd").format(date)
            }
            // A new date restarts from page 1 with the other filters unchanged.
            page = 1
            loadRecords()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(QuoteUtils.getStringRes(this, R.string.s_quxiao))
            .setSubmitText(QuoteUtils.getStringRes(this, R.string.s_qd))
            .setTitleText(QuoteUtils.getStringRes(this, R.string.s_xzsj))
            .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
            .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
            .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setDate(Calendar.getInstance())
            .setRangDate(startDay, endDay)
            .isDialog(true).build()
        timePicker!!.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A status choice reloads through the picker's own callback; nothing loads here.
            R.id.xuanze_layout -> statusPicker!!.show()
            R.id.start_time, R.id.start_time_icon -> {
                pickerMode = 1
                // The start picker is bounded above by the picked end date, or by now if none, and
                // below by 2000.
                showDatePicker(0, endTime)
            }
            R.id.end_time, R.id.end_time_icon -> {
                pickerMode = 2
                // The end picker runs from the picked start date, or from 2000, up to now.
                showDatePicker(startTime, 0)
            }
        }
    }
}
