/*
 * Shows the details of one funding record handed over in the intent extras and lets the user ask
 * the server to cancel it. showRecordDetails, run once from onCreate, reads "type", "type2" and
 * the serialized "bean" and fills the bound views: type 0 is read as RujinRecordBean.ListBean,
 * every other type as TiXianRecordBean.ListBean. Tapping contentView toggles a lazily built
 * confirm popup whose confirm button re-reads the same bean and calls postPaymentCancel or
 * postDrawCancel by recordType. Each of those posts the id off the main thread, reports failures
 * by error code and finishes the activity on code 1. Voucher pictures open in an ImageWatcher
 * viewer that also gets the back key first.
 */
package activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.MyApplication
import base.BaseActivity
import bean.RujinRecordBean
import bean.TiXianRecordBean
import storage.CacheStore
import com.prinono.eurasian.R
import app.binding.MomentDetailBinding
import image.ImageLoaderProvider
import image.ImageLongClickListener
import image.ImagePageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiErrorHandler
import popWindow.DefPopWindow
import com.alibaba.fastjson.JSONObject
import utils.DateUtils
import utils.LogUtils
import utils.QuoteUtils
import views.imagewatcher.ImageWatcher
import views.imagewatcher.ImageWatcherHelper
import views.imagewatcher.MessagePicturesLayout

// CapitalRecordDetailsActivity：入金/提现记录详情
class CapitalRecordDetailsActivity : BaseActivity<MomentDetailBinding>(), MessagePicturesLayout.Callback, ImageWatcher.ImageWatcherCallback {

    /**
     * Set once from the "type" extra. 0 selects the RujinRecordBean layout and cancelPayment; any
     * other value selects the TiXianRecordBean layout and cancelWithdrawal. The popup's confirm
     * handler reads it again, so it must be set before the popup is first used.
     */
    var recordType: Int = 0
        private set
    /**
     * From the "type2" extra. It is only consulted for TiXianRecordBean records in status 0 or 1,
     * where a value of 1 keeps contentView from being made visible.
     */
    private var recordSubType: Int = 0
    /**
     * Replaced by the intent extras when showRecordDetails runs; the popup's confirm handler reads
     * the bean from here rather than from the intent.
     */
    var extras = Bundle()
        private set
    /**
     * Built on first use, either when a voucher picture is clicked or on the first back press,
     * with this activity as its callback. onPictureClick and onBackPressed both go through this
     * one instance.
     */
    private val imageWatcherHelper by lazy {
        ImageWatcherHelper.with(this, ImageLoaderProvider())
                .setLoadingRes(0)
                .setErrorImage(R.mipmap.error_picture)
                .setCallback(this)
                .setOnLongClickListener(ImageLongClickListener())
                .setOnPageChangeListener(ImagePageChangeListener())
    }
    /**
     * Fills every view from the extras in one pass and wires the toolbar back button and the
     * contentView popup toggle. Bundle.getInt returns 0 for a missing key, so an intent without
     * "type" is shown as a RujinRecordBean record. Views that a branch does not touch keep
     * whatever the layout gives them.
     */
    @SuppressLint("SetTextI18n")
    private fun showRecordDetails() {
        bindingView.let {
            extras = intentExtras
            recordType = extras.getInt("type")
            recordSubType = extras.getInt("type2")
            it.toolbar.frameContainer.setOnClickListener(this::onBackClick)
            it.contentView.setOnClickListener(this::onPopWindowClick)
            // Type 0: labels, fee and status come from RujinRecordBean.ListBean. The cast is to a
            // non-null type, so a missing bean or a bean of another class throws here.
            if (recordType == 0) {
                val mBean = extras.getSerializable("bean") as RujinRecordBean.ListBean
                it.toolbar.titleText.text = QuoteUtils.getStringRes(this, R.string.s_rjmx)
                it.extraView.text = QuoteUtils.getStringRes(this, R.string.s_tzje) + "(" + mBean.chargeCurrency + ")"
                it.footerView.text = QuoteUtils.getStringRes(this, R.string.s_tzrq)
                it.commentView.text = QuoteUtils.getStringRes(this, R.string.s_crzh)
                it.moreView.text = QuoteUtils.getStringRes(this, R.string.s_zzje)
                it.picLayout.visibility = View.GONE
                it.replyView.text = QuoteUtils.formatGroupedTwoDecimals(mBean.chargeFee)
                // Status picks the status text, its color and whether the completed-amount row
                // shows. Only status 1 puts chargeAmount in shareView and shows footerLayout;
                // status 2 also reveals emptyLayout with reasons; only status 0 makes contentView,
                // the popup trigger, visible. Any other status matches no branch and leaves these
                // views untouched.
                when (mBean.status) {
                    0 -> {
                        it.contentView.visibility = View.VISIBLE
                        it.shareView.text = "--"
                        it.nickView.text = QuoteUtils.getStringRes(this, R.string.s_shz)
                        it.footerLayout.visibility = View.GONE
                        it.nickView.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.white))
                    }
                    1 -> {
                        it.shareView.text = QuoteUtils.formatGroupedTwoDecimals(mBean.chargeAmount)
                        it.nickView.text = QuoteUtils.getStringRes(this, R.string.rjcg)
                        it.footerLayout.visibility = View.VISIBLE
                        it.nickView.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_448))
                    }
                    2 -> {
                        it.shareView.text = "--"
                        it.nickView.text = QuoteUtils.getStringRes(this, R.string.rjsb)
                        it.footerLayout.visibility = View.GONE
                        it.nickView.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_df))
                        it.emptyLayout.visibility = View.VISIBLE
                        it.heightView.text = mBean.reasons
                    }
                    3 -> {
                        it.shareView.text = "--"
                        it.nickView.text = QuoteUtils.getStringRes(this, R.string.s_ycx)
                        it.footerLayout.visibility = View.GONE
                        it.nickView.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_df))
                    }
                }
                // Unlike shareView, which shows "--" unless status is 1, locationView shows
                // chargeAmount for every status.
                it.locationView.text = QuoteUtils.formatGroupedTwoDecimals(mBean.chargeAmount)
                // createTime is in seconds. Appending "000" to its text turns it into milliseconds
                // before formatting, so 1234 becomes 1234000.
                it.dateView.text = DateUtils.formatDate("${mBean.createTime}000".toLong(), "yyyy-MM-dd HH:mm")
                    // HKD and USD both show remittanceAccount and remittanceCode under the same
                    // labels and differ only in the likeView account label. Any other currency
                    // shows transferAccount and hash under different labels. Every case appends
                    // the last four characters of openNum in parentheses.
                    when (mBean.chargeCurrency) {
                        "HKD" -> {
                            it.actionView.text = QuoteUtils.getStringRes(this, R.string.s_hkrzh)
                            it.followView.text = QuoteUtils.getStringRes(this, R.string.s_hkbh1)
                            it.countView.text = mBean.remittanceAccount
                            it.tagView.text = mBean.remittanceCode
                            it.likeView.text = QuoteUtils.getStringRes(this, R.string.s_ggzh) + "(" + QuoteUtils.lastFourChars(mBean.openNum) + ")"
                        }
                        "USD" -> {
                            it.countView.text = mBean.remittanceAccount
                            it.tagView.text = mBean.remittanceCode
                            it.actionView.text = QuoteUtils.getStringRes(this, R.string.s_hkrzh)
                            it.followView.text = QuoteUtils.getStringRes(this, R.string.s_hkbh1)
                            it.likeView.text = QuoteUtils.getStringRes(this, R.string.s_mgzh) + "(" + QuoteUtils.lastFourChars(mBean.openNum) + ")"
                        }
                        else -> {
                            it.actionView.text = QuoteUtils.getStringRes(this, R.string.s_zzdz)
                            it.followView.text = QuoteUtils.getStringRes(this, R.string.s_txid)
                            it.countView.text = mBean.transferAccount
                            it.tagView.text = mBean.hash
                            it.likeView.text = QuoteUtils.getStringRes(this, R.string.s_qtzh) + "(" + QuoteUtils.lastFourChars(mBean.openNum) + ")"
                        }
                }

                // Voucher rows and the picture grid appear only when chargeVoucher is non-empty,
                // and the three layouts are shown or hidden together.
                if (!TextUtils.isEmpty(mBean.chargeVoucher)) {
                    it.tagLayout.visibility = View.VISIBLE
                    it.actionLayout.visibility = View.VISIBLE
                    it.bottomLayout.visibility = View.VISIBLE
                    // The comma-separated voucher string becomes the picture list. The callback is
                    // set so that taps reach onPictureClick, and notifyDataChanged makes the grid
                    // draw the new list.
                    val list = QuoteUtils.splitCommaToList(mBean.chargeVoucher)
                    it.pictures.set(list)
                    it.pictures.setCallback(this)
                    it.pictures.notifyDataChanged()
                } else {
                    it.bottomLayout.visibility = View.GONE
                    it.tagLayout.visibility = View.GONE
                    it.actionLayout.visibility = View.GONE
                }
            } else {
                // Every non-zero type. The bean is cast to a nullable type, so reads go through
                // ?.; a missing bean leaves the status views alone and falls back to 0 for the
                // time.
                val mBean = extras.getSerializable("bean") as TiXianRecordBean.ListBean?
                it.toolbar.titleText.text = QuoteUtils.getStringRes(this, R.string.s_cjmx)
                it.extraView.text = QuoteUtils.getStringRes(this, R.string.s_zcje) + "(" + mBean?.currency + ")"
                it.footerView.text = QuoteUtils.getStringRes(this, R.string.s_tjrq)
                it.commentView.text = QuoteUtils.getStringRes(this, R.string.s_skyh)
                it.moreView.text = QuoteUtils.getStringRes(this, R.string.s_dzje)
                // For this record kind, the voucher, tag and action rows are always hidden and
                // picLayout is shown.
                it.picLayout.visibility = View.VISIBLE
                it.bottomLayout.visibility = View.GONE
                it.replyView.text = QuoteUtils.formatGroupedTwoDecimals(mBean?.drawFee)
                it.actionLayout.visibility = View.GONE
                it.tagLayout.visibility = View.GONE
                // Statuses 0 and 1 differ only in the status text. Status 2 is the only one that
                // shows receivedMoney and footerLayout, 3 shows the reasons, and 4 only sets text
                // and color. Branches 2 to 4 read mBean without ?. because matching a non-null
                // status means mBean is non-null.
                when (mBean?.status) {
                    0 -> {
                        // With recordSubType 1, contentView stays as the layout has it, so only
                        // other subtypes get the popup trigger for a status 0 or 1 record.
                        if (recordSubType != 1) it.contentView.visibility = View.VISIBLE
                        it.shareView.text = "--"
                        it.footerLayout.visibility = View.GONE
                        it.nickView.text = QuoteUtils.getStringRes(this, R.string.s_dsh)
                        it.nickView.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.white))
                    }
                    1 -> {
                        if (recordSubType != 1) it.contentView.visibility = View.VISIBLE
                        it.shareView.text = "--"
                        it.footerLayout.visibility = View.GONE
                        it.nickView.text = QuoteUtils.getStringRes(this, R.string.s_ysh)
                        it.nickView.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.white))
                    }
                    2 -> {
                        it.shareView.text = QuoteUtils.formatGroupedTwoDecimals(mBean.receivedMoney)
                        it.footerLayout.visibility = View.VISIBLE
                        it.nickView.text = QuoteUtils.getStringRes(this, R.string.s_ckcg)
                        // The extra CNY row shows only when the type extra is exactly 2. For
                        // example, type 1 with status 2 shows receivedMoney but not actual_amount.
                        if (recordType == 2) {
                            it.headerLayout.visibility = View.VISIBLE
                            it.nameView.text = mBean.actual_amount.toString() + "CNY"
                        }
                        it.nickView.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_448))
                        // A currency of exactly "U" additionally shows the hash in videoLayout.
                        if (mBean.currency == "U") {
                            it.videoLayout.visibility = View.VISIBLE
                            it.subtitleView.text = mBean.hash
                        }
                    }
                    3 -> {
                        it.shareView.text = "--"
                        it.footerLayout.visibility = View.GONE
                        it.nickView.text = QuoteUtils.getStringRes(this, R.string.s_shsb)
                        it.nickView.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_df))
                        it.emptyLayout.visibility = View.VISIBLE
                        it.heightView.text = mBean.reasons
                    }
                    4 -> {
                        it.shareView.text = "--"
                        it.footerLayout.visibility = View.GONE
                        it.nickView.text = QuoteUtils.getStringRes(this, R.string.s_ycx)
                        it.nickView.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_df))
                    }
                }
                it.locationView.text = QuoteUtils.formatGroupedTwoDecimals(mBean?.drawMoney)
                // create_time is in seconds and is multiplied by 1000 for milliseconds, so 1234
                // gives 1234000. A null bean or time gives 0.
                it.dateView.text = DateUtils.formatDate((mBean?.create_time ?: 0) * 1000, "yyyy-MM-dd HH:mm")
                it.likeView.text = mBean?.drawBank
                it.avatarView.text = mBean?.accountName
            }
        }
    }

    /**
     * Confirmation popup, built on the first toggle from contentView. Cancel only dismisses it.
     * Confirm does not dismiss it but starts the cancel request, and a successful result then
     * finishes the whole activity.
     */
    private val popWindow by lazy {
        DefPopWindow(this).apply {
            setOutSideDismiss(false)
            contentView.findViewById<TextView>(R.id.title).text = QuoteUtils.getStringRes(this@CapitalRecordDetailsActivity, R.string.qdcd)
            contentView.findViewById<View>(R.id.cancel).setOnClickListener { this.dismiss() }
            contentView.findViewById<View>(R.id.confirm).setOnClickListener {
                // The bean is read back from extras and cast by recordType, matching the branch
                // showRecordDetails took. The request therefore goes to the endpoint for that
                // record kind with that record's id.
                if (recordType == 0) {
                    val mBean = extras.getSerializable("bean") as RujinRecordBean.ListBean
                    postPaymentCancel(mBean.id)
                } else {
                    val mBean = extras.getSerializable("bean") as TiXianRecordBean.ListBean
                    postDrawCancel(mBean.id)
                }
            }
        }
    }

    /**
     * Asks the server to cancel the record with this id via cancelWithdrawal and closes the screen
     * on success. The progress dialog shown first is dismissed on every returned result, success
     * or not.
     */
    @SuppressLint("SetTextI18n")
    private fun postDrawCancel(id: String) {
        showProgressDialog()
        // The request body is a JSON object with a single field, e.g. {"id":"42"}.
        val mParams = JSONObject().apply {
            put("id", id)
        }
        // Runs in lifecycleScope, so the coroutine is cancelled with the activity. The network
        // call itself runs on Dispatchers.IO.
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val result = withContext(Dispatchers.IO) {
                    val context: Context = this@CapitalRecordDetailsActivity
                    // A throwable from building the service or from the call is turned by
                    // ApiErrorHandler into a result with an error code. Both paths then yield the
                    // same code and msg checked below.
                    val result = try {
                        val service = ApiClient.initApiService(this@CapitalRecordDetailsActivity)
                        service.cancelWithdrawal(mParams)
                    } catch (throwable: Throwable) {
                        val result = ApiErrorHandler.handle<Any>(context, throwable)
                        LogUtils.logErrorTag("ApiCaller", throwable.message)
                        result
                    }
                    // 非成功结果按错误码提示、跳转登录或记录日志
                    if (result.code != 1) {
                        // Code 1 is treated as success. Otherwise, 500 and 400 show fixed toasts;
                        // 401 opens LoginActivity with the code in its extras; 4000 shows msg only
                        // while the cached networkStatus is 1, which is also the default; 204,
                        // 504, 4001 and 4002 only log. Any other code shows msg unless it is
                        // 1010110, 1010109 or 1010602, or msg is null. Each toast and the login
                        // start switch to Dispatchers.Main because this block runs on IO.
                        when (result.code) {
                            204 -> LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                            500 -> withContext(Dispatchers.Main) {
                                QuoteUtils.showToast("server error")
                            }
                            504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                            400 -> withContext(Dispatchers.Main) {
                                QuoteUtils.showToast("param error")
                            }
                            401 -> withContext(Dispatchers.Main) {
                                val intent = Intent(context, LoginActivity::class.java)
                                if (context is MyApplication) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                            // If networkStatus is stored as 0, for example, a 4000 result shows
                            // nothing.
                            4000 -> if (CacheStore.getValue("networkStatus", 1) == 1) {
                                withContext(Dispatchers.Main) {
                                    QuoteUtils.showToast(result.msg)
                                }
                            }
                            4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                            4002 -> LogUtils.logError("IO\u5f02\u5e38")
                            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                                // Code 7 with msg "x" shows a toast, while code 1010109 shows none
                                // whatever its msg.
                                val msg = result.msg
                                if (msg != null) {
                                    withContext(Dispatchers.Main) {
                                        QuoteUtils.showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                    result
                }
                // Back on the main thread, the dialog is dismissed in both cases; only code 1 also
                // finishes the activity.
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        finish()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Same flow as postDrawCancel, but it posts the id to cancelPayment. The popup chooses it when
     * recordType is 0.
     */
    @SuppressLint("SetTextI18n")
    private fun postPaymentCancel(id: String) {
        showProgressDialog()
        val mParams = JSONObject().apply {
            put("id", id)
        }
        // The error-code handling below matches postDrawCancel case for case. Changing one copy
        // leaves the other as it was.
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Default) {
                val result = withContext(Dispatchers.IO) {
                    val context: Context = this@CapitalRecordDetailsActivity
                    val result = try {
                        val service = ApiClient.initApiService(this@CapitalRecordDetailsActivity)
                        service.cancelPayment(mParams)
                    } catch (throwable: Throwable) {
                        val result = ApiErrorHandler.handle<Any>(context, throwable)
                        LogUtils.logErrorTag("ApiCaller", throwable.message)
                        result
                    }
                    // 非成功结果按错误码提示、跳转登录或记录日志
                    if (result.code != 1) {
                        when (result.code) {
                            204 -> LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                            500 -> withContext(Dispatchers.Main) {
                                QuoteUtils.showToast("server error")
                            }
                            504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                            400 -> withContext(Dispatchers.Main) {
                                QuoteUtils.showToast("param error")
                            }
                            401 -> withContext(Dispatchers.Main) {
                                val intent = Intent(context, LoginActivity::class.java)
                                if (context is MyApplication) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                            4000 -> if (CacheStore.getValue("networkStatus", 1) == 1) {
                                withContext(Dispatchers.Main) {
                                    QuoteUtils.showToast(result.msg)
                                }
                            }
                            4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                            4002 -> LogUtils.logError("IO\u5f02\u5e38")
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
                    result
                }
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        finish()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }


    /**
     * The image viewer gets the back key first; only when handleBackPressed returns false does the
     * activity do its normal back handling. The lazy helper is created here if no picture has been
     * opened yet.
     */
    override fun onBackPressed() {
        if (!imageWatcherHelper.handleBackPressed()) super.onBackPressed()
    }

    /**
     * The layout is set before showRecordDetails, which reads bindingView and the extras and fills
     * the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_capitalrecorddetails)
        showRecordDetails()
    }

    /**
     * Toolbar back closes the screen directly without going through onBackPressed, so an open
     * image viewer does not intercept it.
     */
    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * The first tap builds the lazy popup. Later taps reuse the same instance, so its title and
     * buttons are set up only once.
     */
    private fun onPopWindowClick(v: View) {
        if (popWindow.isShowing) popWindow.dismiss() else popWindow.showPopupWindow()
    }

    /**
     * Callback members from MessagePicturesLayout and ImageWatcher that do nothing on this screen.
     */
    override fun onAddClick() {

    }

    /**
     * Picture taps from the voucher grid open the viewer at the tapped image, passing along the
     * grid's image views and URL list.
     */
    override fun onPictureClick(imageView: ImageView, imageList: SparseArray<ImageView>?, urlList: MutableList<Any>?) {
        imageWatcherHelper.show(imageView, imageList, urlList)
    }

    override fun onPictureDelete(position: Int) {

    }

    override fun onLoadPicture(imageView: ImageView?, url: Any?, loadingLayout: Int) {

    }
}
