/*
 * Shows a paged, filterable list of subscription records and opens a detail screen for a tapped
 * row. The filters live in fields: a status code and start and end date strings. loadRecords sends
 * them with the current page. Any change of status, a confirmed date or a ChangeOrderEvent resets
 * page to 1 and reloads, while the adapter's load-more hook asks for the next page. A sequence
 * counter lets only the newest request's reply touch the list, and the date picker is rebuilt so
 * its allowed range follows the other end already chosen.
 */
package activity

import adapter.SubscirbeRecordAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.SubscirbeRecordBean
import app.binding.RecordListBinding2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.prinono.eurasian.R
import event.ChangeOrderEvent
import com.alibaba.fastjson.JSONObject
import org.greenrobot.eventbus.Subscribe
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import utils.QuoteUtils
import views.LoadMoreView

class SubscribeRecordActivity : BaseActivity<RecordListBinding2>(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Built once in initStatusPicker from onCreate; onClick dereferences it with !!, so it must
     * exist before any click.
     */
    private var optionsPickerView: OptionsPickerView<String>? = null
    /**
     * Sent as "status". An empty string goes with the first picker entry; the other entries map to
     * codes that do not follow picker order (see initStatusPicker).
     */
    private var statusFilter: String? = null //筛选状态
    /**
     * Request-format dates. endDate starts as today and startDate as empty, and each is replaced
     * only by a confirmed pick.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Millisecond values of the last confirmed picks. 0 means none and makes showDatePicker fall
     * back to its default bound on that side.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var pickerMode = 0 //1开始时间，2结束时间

    /**
     * Next page to request. It is reset to 1 before every fresh load and advanced only after an
     * accepted success, so a load-more asks for the page after the last one received.
     */
    private var page: Int = 0
    /**
     * Incremented per request, and a reply whose captured number no longer equals it is dropped.
     * For example, if two filter changes send requests 3 and 4 and reply 3 arrives last, it is
     * ignored, so neither the list nor page changes.
     */
    private var requestSeq = 0
    /**
     * Labels for the status picker, in the same order as the indexes handled in initStatusPicker.
     */
    private val statusNames: MutableList<String> = ArrayList()
    private var records: MutableList<SubscirbeRecordBean.ListBean> = ArrayList()
    /**
     * Created on first use over the records list; page-1 replies replace its data and later pages
     * append to it.
     */
    private val recordAdapter by lazy {
        SubscirbeRecordAdapter(records)
    }
    private var timePickerView: TimePickerView? = null
    /**
     * Request format for dates; formatDisplayDate gives the dotted form shown on the labels.
     */
    private fun formatDate(date: Date?): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Sends the current filters and page with a page size of 20. A page-1 reply replaces the list
     * and switches between the empty view and the list. A later page appends rows and completes
     * the load-more, or ends it when empty. page advances after every accepted success, including
     * an empty later page.
     */
    private fun loadRecords() {
        val seq = ++requestSeq
        val params = JSONObject()
        params.put("startDate", startDate)
        params.put("endDate", endDate)
        params.put("status", statusFilter)
        params.put("page", page)
        params.put("pageSize", 20)
        ApiClient.initApiService(this).getIpoRecords(params)
            .compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<SubscirbeRecordBean>(this) {
                override fun onSuccess(t: SubscirbeRecordBean) {
                    // A newer request has been sent, so this reply must not change the list or
                    // page.
                    if (seq != requestSeq) return
                    if (page == 1) {
                        if (t.list.size == 0) {
                            bindingView.rootLayout.visibility = View.VISIBLE
                            bindingView.recordList.visibility = View.GONE
                        } else {
                            bindingView.rootLayout.visibility = View.GONE
                            bindingView.recordList.visibility = View.VISIBLE
                        }
                        recordAdapter.setNewInstance(t.list)
                    } else {
                        if (t.list.size == 0) {
                            // An empty later page marks the end of loading more.
                            recordAdapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            recordAdapter.addData(t.list)
                            recordAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    page++
                }

                // A failed request leaves page where it was and marks a later-page load as failed,
                // so the next load-more retries the same page.
                override fun onFailure(error: Throwable?) {
                    if (seq != requestSeq) return
                    if (page > 1) {
                        recordAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    /**
     * Builds the date picker without showing it; its selectable range runs from start to endTime.
     * A zero start falls back to a fixed lower bound set here, and a zero endTime falls back to
     * the current moment. A non-zero endTime is widened by a fixed offset. The local Calendar
     * values shadow the startDate and endDate fields, which is why the callback writes those
     * through this.
     */
    private fun showDatePicker(start: Long, endTime: Long) {
        // The wheels always open on the current moment, whatever range is set.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        if (start == 0L) {
            // Calendar set with year, zero-based month and day.
            startDate[2000, 0] = 1
        } else {
            startDate.setTimeInMillis(start)
        }
        if (endTime == 0L) {
            endDate.setTimeInMillis(System.currentTimeMillis())
        } else {
            endDate.setTimeInMillis(endTime + 11 * 1000000)
        }
        // On confirm, mode 1 stores the start pick and rebuilds the picker with that pick as its
        // lower bound. Mode 2 stores the end pick and rebuilds it with that pick as its upper
        // bound. Either way the list reloads from page 1.
        timePickerView = TimePickerBuilder(this) { date, v ->
            if (pickerMode == 1) {
                startTime = date.getTime()
                bindingView.countText.text = formatDisplayDate(date)
                this.startDate = formatDate(date)
                showDatePicker(startTime, 0)
            } else {
                this.endTime = date.getTime()
                bindingView.titleText.text = formatDisplayDate(date)
                this.endDate = formatDate(date)
                showDatePicker(0, this.endTime)
            }
            page = 1
            loadRecords()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(QuoteUtils.getStringRes(this, R.string.s_quxiao))
            .setSubmitText(QuoteUtils.getStringRes(this, R.string.s_qd))
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(QuoteUtils.getStringRes(this, R.string.s_xzsj))
            .setTitleBgColor(
                QuoteUtils.resolveAttrValue(
                    this,
                    R.color.white
                )
            )
            .setOutSideCancelable(true) //点击背景是否关闭
            .isCyclic(false) //是否循环滚动
            .setDividerColor(QuoteUtils.getContextColor(this, R.color.color_0f1))
            .setTextColorCenter(
                QuoteUtils.resolveAttrValue(
                    this,
                    R.color.white
                )
            )
            .setLineSpacingMultiplier(1.6f) //行间距
            .setTitleBgColor(
                QuoteUtils.resolveAttrValue(
                    this,
                    R.color.white
                )
            )
            .setSubmitColor(QuoteUtils.colorOf(R.color.color_448)) //确定按钮文字颜色
            .setCancelColor(QuoteUtils.colorOf(R.color.color_448)) //取消按钮文字颜色
            .setTextColorOut(
                QuoteUtils.resolveAttrValue(
                    this,
                    R.color.bg_app
                )
            )
            .setBgColor(
                QuoteUtils.resolveAttrValue(
                    this,
                    R.color.bg_app
                )
            )
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel(
                QuoteUtils.getStringRes(this, R.string.s_n),
                QuoteUtils.getStringRes(this, R.string.s_y11),
                QuoteUtils.getStringRes(this, R.string.s_r),
                "",
                "",
                ""
            )
            .isCenterLabel(false)
            .isDialog(true).build()
        // Only when the picker has a dialog are its container and window restyled to sit full
        // width at the bottom.
        val dialog = timePickerView!!.getDialog()
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            ) //要在下方淡出
            params.leftMargin = 0
            params.rightMargin = 0
            timePickerView!!.getDialogContainerLayout().setLayoutParams(params)
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改包内动画
                dialogWindow.setGravity(Gravity.BOTTOM) //此处可以修改dialog的显示位置
                dialogWindow.setDimAmount(0.1f) //设置背景遮罩层的透明度
            }
        }
    }

    /**
     * Sets the defaults the first load depends on: page 1, an empty status, today as end date, and
     * an empty start date with a placeholder label. The date labels, icons and bottomLayout all
     * route to onClick. Load-more calls loadRecords with the page left by the last success.
     */
    private fun initViews() {
        page = 1
        statusFilter = ""
        val curDate = Date(System.currentTimeMillis()) // 获取当前时间
        endDate = formatDate(curDate)
        bindingView.titleText.text = formatDisplayDate(curDate)
        startDate = ""
        bindingView.countText.text = QuoteUtils.getStringRes(this, R.string.s_qxz)
        bindingView.baseHead.frameContainer.setOnClickListener(View.OnClickListener { v: View? -> finish() })
        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_rgjl)
        bindingView.countText.setOnClickListener(this)
        bindingView.countIcon.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.iconView.setOnClickListener(this)
        bindingView.bottomLayout.setOnClickListener(this)
        bindingView.recordList.layoutManager = LinearLayoutManager(this)
        bindingView.recordList.adapter = recordAdapter
        recordAdapter.setOnItemClickListener(this)
        recordAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        recordAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener { loadRecords() })
    }

    /**
     * Builds the status picker once. Picker index maps to a status code: 0 to empty, 1 to "0", 2
     * to "2", 3 to "3", 4 to "1" and 5 to "4", so the sent code is not the index. The chosen label
     * is shown and the list reloads from page 1. statusNames must be filled before this runs.
     */
    private fun initStatusPicker() {
        optionsPickerView = OptionsPickerBuilder(
            this
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            when (options1) {
                0 -> {
                    statusFilter = ""
                    bindingView.bottomText.text = QuoteUtils.getStringRes(this, R.string.s_qbzt)
                }

                1 -> {
                    statusFilter = "0"
                    bindingView.bottomText.text = QuoteUtils.getStringRes(this, R.string.s_dgb)
                }

                2 -> {
                    statusFilter = "2"
                    bindingView.bottomText.text = QuoteUtils.getStringRes(this, R.string.s_yzq)
                }

                3 -> {
                    statusFilter = "3"
                    bindingView.bottomText.text = QuoteUtils.getStringRes(this, R.string.s_wzq)
                }

                4 -> {
                    statusFilter = "1"
                    bindingView.bottomText.text = QuoteUtils.getStringRes(this, R.string.s_rgsb)
                }

                5 -> {
                    statusFilter = "4"
                    bindingView.bottomText.text = QuoteUtils.getStringRes(this, R.string.s_ycx)
                }
            }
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
            .setContentTextSize(20) //设置选项中间文字的大小
            .setCyclic(false, false, false).build()
        optionsPickerView!!.setPicker(statusNames)
        // Starts on the first entry, which matches the empty statusFilter set in initViews.
        optionsPickerView!!.setSelectOptions(0) // 设置默认选中的项
    }

    private fun formatDisplayDate(date: Date): String {
        val format = SimpleDateFormat("yyyy.MM.dd")
        return format.format(date)
    }

    private fun initStatusNames() {
        // Clearing first keeps the list at six entries if this runs again.
        statusNames.clear()
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_qbzt))
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_dgb))
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_yzq))
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_wzq))
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_rgsb))
        statusNames.add(QuoteUtils.getStringRes(this, R.string.s_ycx))
    }

    /**
     * Reloads from page 1 whenever a ChangeOrderEvent is delivered to this activity.
     */
    @Subscribe
    fun event(event: ChangeOrderEvent?) {
        page = 1
        loadRecords()
    }

    /**
     * Each date click clears the stored pick for the side being chosen and rebuilds the picker
     * bounded by the other side. Choosing the end allows dates from the start pick up to now;
     * choosing the start allows dates up to the end pick.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.xuanze_layout -> {
                optionsPickerView!!.show()
            }

            R.id.end_time_icon, R.id.end_time -> {
                pickerMode = 2
                endTime = 0
                showDatePicker(startTime, 0)
                timePickerView!!.show()
            }

            R.id.start_time_icon, R.id.start_time -> {
                pickerMode = 1
                startTime = 0
                showDatePicker(0, endTime)
                timePickerView!!.show()
            }
        }
    }

    /**
     * initViews must come before loadRecords because it sets page to 1 and the default dates. The
     * pickers are built afterwards, still inside onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_subscriberecord)
        initViews()
        loadRecords()
        initStatusNames()
        initStatusPicker()
        showDatePicker(0, 0)
    }

    /**
     * Passes the tapped record's id under "ipoId" to the detail screen. position indexes the
     * adapter's current data, which includes appended pages.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data =
            (adapter as SubscirbeRecordAdapter).data
        val bun = Bundle()
        bun.putInt("ipoId", data.get(position).id)
        baseStartActivity(IPORecordDetailsActivity::class.java, bun, false)
    }
}
