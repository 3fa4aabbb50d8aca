/*
 * A paged list of records with two filters: record type and a date range. onCreate sets a 30-day
 * range and loads page 1. Every filter change resets page to 1 and loads again, while the
 * adapter's load-more loads the current page. loadRecords builds the query on the main thread,
 * runs apiCall on a background dispatcher and returns to the main thread. There applyRecords
 * replaces or appends rows and advances page. type selects both the endpoint and the adapter mode.
 */
package activity

import adapter.EsopFundDetailsListAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TimeSelectBinding
import base.BaseActivity
import bean.EsopRecordBean
import bean.HttpResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.prinono.eurasian.R
import http.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils
import views.LoadMoreView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * ESOP 明细: the asset records (type 1) or the records of one share allotment (type 2, "allotId"),
 * filtered by record type and a date range, 20 a page.
 */
class EsopFundDetailsActivity : BaseActivity<TimeSelectBinding>(), View.OnClickListener {

    /**
     * Starts with no data. applyRecords fills it page by page.
     */
    private val adapter by lazy { EsopFundDetailsListAdapter(null) }

    /** 1 asset records, 2 share records. */
    private var type = 1
    /**
     * Sent only for share records, and only when not 0.
     */
    private var allotId = 0
    /**
     * The page the next request asks for. Filter changes reset it to 1, and applyRecords advances
     * it after each applied page.
     */
    private var page = 1
    /**
     * Each loadRecords call takes the next number, and a response is applied only if no later call
     * has started.
     */
    private var requestSeq = 0 // only the latest request's response is applied

    /** 0 all types, otherwise the recordType sent to the server. */
    private var recordType = 0
    private val typeTitles = ArrayList<String>()
    /**
     * Built on first use and reused afterwards, with the same three titles.
     */
    private var typePicker: OptionsPickerView<String>? = null

    /**
     * Rebuilt on every open so its allowed range follows the current dates.
     */
    private var timePicker: TimePickerView? = null
    /** 1 while the start date is being picked, 2 for the end date. */
    private var pickingStart = 1
    private var startTime = 0L
    private var endTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_esop_fund_details)
        initViews()
        loadRecords()
    }

    private fun initViews() {
        // Missing extras mean asset records (type 1) and no allotment.
        type = intentExtras.getInt("type", 1)
        allotId = intentExtras.getInt("allotId", 0)
        bindingView.baseHead.frameContainer.setOnClickListener { finish() }
        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_zcmx)

        // The range starts as the last 30 days.
        endTime = System.currentTimeMillis()
        val start = Calendar.getInstance()
        start.timeInMillis = endTime
        // The start is 30 calendar days before now, keeping the time of day.
        start.add(Calendar.DAY_OF_MONTH, -30)
        startTime = start.timeInMillis
        bindingView.startTime.text = formatDate(startTime)
        bindingView.endTime.text = formatDate(endTime)

        // The titles' order is the option index that becomes recordType. Index 0 is all types, so
        // no recordType is sent, while 1 and 2 are sent as they are.
        typeTitles.add(QuoteUtils.getStringRes(this, R.string.s_qblx))
        typeTitles.add(QuoteUtils.getStringRes(this, R.string.s_jcxs))
        // Only the third title depends on type.
        typeTitles.add(QuoteUtils.getStringRes(this, if (type == 1) R.string.s_zcxq else R.string.s_gbxq))
        bindingView.xuanzeText.text = typeTitles[0]

        // The adapter uses the same 1 or 2 as the page type.
        adapter.mode = type
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        // Load-more asks for the current page, which the previous success already moved past the
        // last page shown.
        adapter.loadMoreModule.setOnLoadMoreListener { loadRecords() }
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter

        bindingView.startTime.setOnClickListener(this)
        bindingView.startTimeIcon.setOnClickListener(this)
        bindingView.endTime.setOnClickListener(this)
        bindingView.endTimeIcon.setOnClickListener(this)
        bindingView.xuanzeLayout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_time, R.id.start_time_icon -> showTimePicker(1)
            R.id.end_time, R.id.end_time_icon -> showTimePicker(2)
            R.id.xuanze_layout -> showTypePicker()
        }
    }

    /**
     * Both the shown dates and the sent startDate and endDate use this format, in the device's
     * default time zone.
     */
    private fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd").format(Date(time))

    private fun showTypePicker() {
        if (typePicker == null) {
            typePicker = OptionsPickerBuilder(this) { options1, _, _, _ ->
                recordType = options1
                bindingView.xuanzeText.text = typeTitles[options1]
                page = 1
                loadRecords()
            }
                .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
                .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
                .setLineSpacingMultiplier(1.6f)
                .setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
                .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
                .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .build<String>()
            typePicker?.setPicker(typeTitles)
        }
        // Reopening the picker preselects the type in use.
        typePicker?.setSelectOptions(recordType)
        typePicker?.show()
    }

    /**
     * The start date can't pass the end date and the end date can't pass today or precede the
     * start date.
     */
    private fun showTimePicker(which: Int) {
        pickingStart = which
        val selected = Calendar.getInstance()
        val rangeStart = Calendar.getInstance()
        val rangeEnd = Calendar.getInstance()
        // The start can go back to a fixed earliest day and forward only to the current end. The
        // end can go from the current start up to now.
        if (which == 1) {
            selected.timeInMillis = startTime
            rangeStart.set(2000, 0, 1)
            rangeEnd.timeInMillis = endTime
        } else {
            selected.timeInMillis = endTime
            rangeStart.timeInMillis = startTime
            rangeEnd.timeInMillis = System.currentTimeMillis()
        }
        // Only the year, month and day columns are shown.
        timePicker = TimePickerBuilder(this) { date, _ -> onTimeSelected(date) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(QuoteUtils.getStringRes(this, R.string.s_quxiao))
            .setSubmitText(QuoteUtils.getStringRes(this, R.string.s_qd))
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(QuoteUtils.getStringRes(this, R.string.s_xzsj))
            .setTitleBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
            .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTextColorOut(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
            .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
            .setRangDate(rangeStart, rangeEnd)
            .setDate(selected)
            .setLabel(QuoteUtils.getStringRes(this, R.string.s_n), QuoteUtils.getStringRes(this, R.string.s_y11), QuoteUtils.getStringRes(this, R.string.s_r), "", "", "")
            .isCenterLabel(false)
            .isDialog(true)
            .build()
        timePicker?.let { picker ->
            val dialog = picker.getDialog()
            // The layout and window are adjusted only when the picker was built as a dialog.
            if (dialog != null) {
                // Full width at the bottom of the screen, with a light dim.
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                picker.getDialogContainerLayout().layoutParams = lp
                dialog.window?.apply {
                    setWindowAnimations(R.style.picker_view_slide_anim)
                    setGravity(Gravity.BOTTOM)
                    setDimAmount(0.1f)
                }
            }
            picker.show()
        }
    }

    private fun onTimeSelected(date: Date) {
        // pickingStart, set when the picker opened, decides which date the choice replaces.
        if (pickingStart == 1) {
            startTime = date.time
            bindingView.startTime.text = formatDate(startTime)
        } else {
            endTime = date.time
            bindingView.endTime.text = formatDate(endTime)
        }
        // A new range reloads from the first page.
        page = 1
        loadRecords()
    }

    private fun loadRecords() {
        val seq = ++requestSeq
        // Only the first page shows the progress dialog. Later pages rely on the load-more footer.
        if (page == 1) showProgressDialog()
        val params = JSONObject()
        params.put("page", page)
        params.put("pageSize", 20)
        params.put("startDate", formatDate(startTime))
        params.put("endDate", formatDate(endTime))
        // recordType 0 is left out of the query, which asks for all types.
        if (recordType != 0) params.put("recordType", recordType)
        if (type == 2 && allotId != 0) params.put("allotId", allotId)
        lifecycleScope.launch(Dispatchers.Default) {
            val result = apiCall(this@EsopFundDetailsActivity) {
                // Type 1 reads asset records, and any other type reads share records.
                if (type == 1) ApiClient.initApiService(this@EsopFundDetailsActivity).getEsopAssetRecords(params)
                else ApiClient.initApiService(this@EsopFundDetailsActivity).getShareRecords(params)
            }
            withContext(Dispatchers.Main) {
                // A stale response returns without closing the dialog or touching the list. The
                // newest request's response does both.
                if (seq != requestSeq) return@withContext
                // The dialog is closed before either outcome is handled.
                dismissProgressDialog()
                // apiCall already reported a failure; only a success changes the list.
                if (result.code == 1) applyRecords(result)
                else adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * page 1 replaces the rows and sets the empty view. Later pages append.
     */
    private fun applyRecords(result: HttpResult<EsopRecordBean>) {
        // A success with null data or a null list changes nothing, and page does not advance.
        val list = result.data?.list ?: return
        if (page == 1) {
            // An empty first page shows the empty view instead of the list.
            bindingView.emptyLayout.visibility = if (list.size == 0) View.VISIBLE else View.GONE
            bindingView.recyclerView.visibility = if (list.size == 0) View.GONE else View.VISIBLE
            adapter.setNewInstance(list)
        } else {
            adapter.addData(list)
        }
        // Fewer than 20 rows means this was the last page. For example, 20 rows allow another
        // load-more, while 7 end it.
        if (list.size < 20) adapter.loadMoreModule.loadMoreEnd(true)
        else adapter.loadMoreModule.loadMoreComplete()
        // Advances only after rows are applied. After a full page 1 the next load-more asks for
        // page 2, and a failed request asks for the same page again.
        page++
    }
}
