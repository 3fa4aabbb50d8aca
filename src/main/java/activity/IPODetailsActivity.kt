/*
 * Shows the IPO details of one security, identified by a market, symbol and security type read
 * from the intent extras. onCreate runs initView first, to read those extras and wire the
 * listeners, and then loadDetails, which posts the three values to the IPO detail endpoint. On
 * success the profile fills the bound views and stores the prospectus link, and bindStageProgress
 * then draws a timeline whose layout depends on isGrey and whose highlighted stages depend on
 * schedule. Both @Subscribe methods re-run the whole load when their event arrives. onClick sends
 * the prospectus to a PDF or web screen, and sends the subscribe button to login, the subscription
 * screen or an account dialog.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import base.BaseActivity
import bean.IPODetailsBean
import com.prinono.eurasian.R
import data.ThemeSettings
import data.UserSession
import app.binding.DetailContentBinding
import event.ChangeOrderEvent
import event.IPOSubSuccessEvent
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import org.greenrobot.eventbus.Subscribe
import popWindow.BJrPopWindow
import popWindow.DefPopWindow
import com.alibaba.fastjson.JSONObject
import utils.DateUtils
import utils.LogUtils
import utils.QuoteUtils
import views.DynamicExpandableTextView

/**
 * Keeps the request keys and the prospectus link as fields, so the load, the event handlers and
 * the click handlers all read the same state.
 */
class IPODetailsActivity : BaseActivity<DetailContentBinding>(), View.OnClickListener {

    /**
     * Set once in initView and sent with every loadDetails request, then forwarded unchanged to
     * IPOSubscribeActivity.
     */
    private var market = ""
    private var symbol = ""
    /**
     * Stays 0 when the extras carry no securityType, because Bundle.getInt defaults to 0.
     */
    private var securityType = 0
    /**
     * Null until a successful load supplies a profile; a prospectus click before then only writes
     * a debug log.
     */
    private var prospectusUrl: String? = null


    /**
     * Built on first use in the not-opened branch of onClick and reused afterwards, so
     * goToMainActivity and the cancel button dismiss the same instance that was shown.
     */
    private val defPopWindow by lazy {
        DefPopWindow(this@IPODetailsActivity)
    }

    /**
     * Can run many times, from onCreate and from both events; each run rebinds every field, so no
     * view may rely on its state from a previous load.
     */
    private fun loadDetails() {
        // The dialog opened here is closed in both onSuccess and onError, so each outcome of the
        // request clears it.
        showProgressDialog()
        // The request body carries only the three values taken from the intent extras.
        val params = JSONObject().apply {
            put("market", market)
            put("securityType", securityType)
            put("symbol", symbol)
        }
        ApiClient.initApiService(this@IPODetailsActivity).getIpoDetail(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<IPODetailsBean>(this@IPODetailsActivity) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: IPODetailsBean) {
                    dismissProgressDialog()
                    // When the response has no profile, only the dialog is dismissed and the views
                    // keep whatever an earlier load put there.
                    bean.profile?.let { profile ->
                        bindingView.tagTextFour.text = profile.name
                        bindingView.tagTextTwo.text = QuoteUtils.exchangeToCode(profile.market)
                        // Only the exact string "HKEX" selects the first badge background and
                        // label; any other market, including null, takes the second.
                        if ("HKEX" == profile.market) {
                            bindingView.tagTextTwo.setBackgroundResource(R.drawable.df_radius_6mm)
                            bindingView.detailText.text = QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_bzgb)
                        } else {
                            bindingView.tagTextTwo.setBackgroundResource(R.drawable.radius_6mm_006)
                            bindingView.detailText.text = QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_bzmy)
                        }
                        bindingView.bottomTextOne.text = profile.symbol

                        // Times are in seconds; appending "000" turns them into milliseconds
                        if (profile.cashEndTime.toDouble() == 0.0) {
                            bindingView.bottomLayoutTwo.visibility = View.GONE
                            bindingView.dividerViewTwo.visibility = View.GONE
                        } else {
                            bindingView.bottomLayoutTwo.visibility = View.VISIBLE
                            bindingView.dividerViewTwo.visibility = View.VISIBLE
                            bindingView.bottomTextFive.text = DateUtils.formatDate(
                                (profile.cashEndTime + "000").toLong(),
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        }

                        // Follows the same rule as the cash row: a value of 0 hides the row and
                        // its divider. Both states are set explicitly because a reload may flip a
                        // row that an earlier load had hidden.
                        if (profile.financeEndTime.toDouble() == 0.0) {
                            bindingView.bottomLayout.visibility = View.GONE
                            bindingView.dividerView.visibility = View.GONE
                        } else {
                            bindingView.bottomLayout.visibility = View.VISIBLE
                            bindingView.dividerView.visibility = View.VISIBLE
                            bindingView.hintTextThree.text = DateUtils.formatDate(
                                (profile.financeEndTime + "000").toLong(),
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        }
                        bindingView.bottomTextFour.text = profile.symbol
                        bindingView.bottomTextThree.text = profile.name
                        // The range is plain string concatenation, so minPrice "10" and maxPrice
                        // "12" show as "10-12", with no formatting of either number.
                        bindingView.tagTextOne.text = profile.minPrice + "-" + profile.maxPrice
                        // The lot size is followed by the s_g unit string, so a lotSize of 500
                        // shows as "500" plus that suffix.
                        bindingView.tagTextThree.text = profile.lotSize.toString() + QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_g)
                        bindingView.hintTextOne.text = QuoteUtils.formatGroupedTwoDecimals(profile.minAmount)
                        bindingView.noteTextTwo.text = QuoteUtils.formatAbbrevAmountEn(this@IPODetailsActivity, profile.publishShare) + QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_g)
                        bindingView.extraTextTwo.text = QuoteUtils.formatAbbrevAmountEn(this@IPODetailsActivity, profile.totalShare) + QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_g)
                        bindingView.extraTextOne.text = QuoteUtils.formatAbbrevAmountEn(this@IPODetailsActivity, profile.marketValue)
                        bindingView.subtitleText.text = profile.sponsor

                        // A multiple of 0 selects the s_zbzcrz text. Any other value, for example
                        // 10, shows as "10" followed by the s_b suffix.
                        val maxFinanceMultiple: Int = profile.maxFinanceMultiple
                        val str = if (maxFinanceMultiple == 0) {
                            QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_zbzcrz)
                        } else {
                            maxFinanceMultiple.toString() + QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_b)
                        }

                        bindingView.hintTextTwo.text = str

                        bindingView.descriptionView.text = profile.profile

                        // Overwritten on every successful load, so a later response without a
                        // prospectus sets it back to null, and clicks then only log.
                        prospectusUrl = profile.prospectus

                        // Only status 1 with isSub 0 enables the button with the s_ljrg label.
                        // Status 1 with any other isSub gives s_yrg, and any other status gives
                        // s_rgjs; both of those disable it, so Android stops delivering its clicks
                        // to onClick.
                        if (profile.status == 1) {
                            if (profile.isSub == 0) {
                                bindingView.summaryText.text =QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_ljrg)
                                bindingView.summaryText.setBackgroundResource(R.drawable.bg_448_14)
                                bindingView.summaryText.setEnabled(true)
                            } else {
                                bindingView.summaryText.text = QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_yrg)
                                bindingView.summaryText.setBackgroundResource(R.drawable.bg_888_15mm)
                                bindingView.summaryText.setEnabled(false)
                            }
                        } else {
                            bindingView.summaryText.setBackgroundResource(R.drawable.bg_888_15mm)
                            bindingView.summaryText.text = QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_rgjs)
                            bindingView.summaryText.setEnabled(false)
                        }

                        // Runs last, after the text fields, and receives the same profile object.
                        bindStageProgress(profile)

                    }
                }

                // A failed request only closes the dialog, so the screen keeps the data of the
                // last successful load, or the empty layout.
                override fun onError(t: Throwable?) {
                    dismissProgressDialog()
                }
            })
    }


    /**
     * isGrey 0 shows the three footer layouts and hides the three info layouts and the header; any
     * other value does the reverse. Every layout's visibility is set in both branches, so a reload
     * can switch between the two forms cleanly.
     */
    private fun bindStageProgress(bean: IPODetailsBean.ProfileBean) {
        if (bean.isGrey == 0) {
            bindingView.headerLayout.visibility = View.GONE
            bindingView.footerLayoutOne.visibility = View.VISIBLE
            bindingView.footerLayoutTwo.visibility = View.VISIBLE
            bindingView.footerLayoutThree.visibility = View.VISIBLE
            bindingView.infoLayoutOne.visibility = View.GONE
            bindingView.infoLayoutTwo.visibility = View.GONE
            bindingView.infoLayoutThree.visibility = View.GONE
            // Each timestamp is a seconds string turned into milliseconds before formatting, so
            // "1700000000" becomes 1700000000000 and prints as month and day only.
            bindingView.footerTextThree.text = DateUtils.formatDate((bean.cashBeginTime + "000").toLong(), "MM-dd")
            // Shows the later of the two end times, compared as doubles. With cash 1700100000 and
            // finance 1700050000 the cash end time is printed; when they are equal, the finance
            // end time is used.
            if (bean.cashEndTime.toDouble() > bean.financeEndTime.toDouble()) {
                bindingView.footerTextTwo.text = DateUtils.formatDate((bean.cashEndTime + "000").toLong(), "MM-dd")
            } else {
                bindingView.footerTextTwo.text = DateUtils.formatDate((bean.financeEndTime + "000").toLong(), "MM-dd")
            }
            bindingView.footerTextOne.text = DateUtils.formatDate((bean.publishTime + "000").toLong(), "MM-dd")
            bindingView.noteTextOne.text = DateUtils.formatDate((bean.listingTime + "000").toLong(), "MM-dd")
            // statusIcon always gets ovel_448. Each higher schedule value then switches one more
            // bar-and-icon pair from color_ca/ovel_bc to color_448/ovel_448, in the order rating,
            // review, share: schedule 3 lights rating and review, and leaves share pending. Values
            // outside 1 to 4 leave all these views as an earlier load set them.
            when (bean.schedule) {
                1 -> {
                    bindingView.statusIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.ratingText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.ratingIcon.setImageResource(R.drawable.ovel_bc)
                    bindingView.reviewText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.reviewIcon.setImageResource(R.drawable.ovel_bc)
                    bindingView.shareText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.shareIcon.setImageResource(R.drawable.ovel_bc)
                }
                2 -> {
                    bindingView.statusIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.ratingText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.ratingIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.reviewText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.reviewIcon.setImageResource(R.drawable.ovel_bc)
                    bindingView.shareText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.shareIcon.setImageResource(R.drawable.ovel_bc)
                }
                3 -> {
                    bindingView.statusIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.ratingText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.ratingIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.reviewText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.reviewIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.shareText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.shareIcon.setImageResource(R.drawable.ovel_bc)
                }
                4 -> {
                    bindingView.statusIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.ratingText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.ratingIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.reviewText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.reviewIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.shareText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.shareIcon.setImageResource(R.drawable.ovel_448)
                }
                else -> {}
            }
        } else {
            // The header shown here is overridden just below, depending on greyBeginTime.
            bindingView.headerLayout.visibility = View.VISIBLE
            bindingView.footerLayoutOne.visibility = View.GONE
            bindingView.footerLayoutTwo.visibility = View.GONE
            bindingView.footerLayoutThree.visibility = View.GONE
            bindingView.infoLayoutOne.visibility = View.VISIBLE
            bindingView.infoLayoutTwo.visibility = View.VISIBLE
            bindingView.infoLayoutThree.visibility = View.VISIBLE
            // A greyBeginTime of 0 hides the header; otherwise the header shows the full date and
            // time, not just month and day.
            if (bean.greyBeginTime.toDouble() == 0.0) {
                bindingView.headerLayout.visibility = View.GONE
            } else {
                bindingView.headerLayout.visibility = View.VISIBLE
                bindingView.titleText.text = DateUtils.formatDate(
                    (bean.greyBeginTime + "000").toLong(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            }
            // Shows the same cash-begin, end, publish and listing dates as the other branch, but
            // in this branch's views, plus a fifth date taken from greyBeginTime.
            bindingView.countText2.text = DateUtils.formatDate((bean.cashBeginTime + "000").toLong(), "MM-dd")
            // Picks the later end time in the same way as the non-grey branch: the cash end time
            // only when it is strictly greater.
            if (bean.cashEndTime.toDouble() > bean.financeEndTime.toDouble()) {
                bindingView.stockText.text = DateUtils.formatDate((bean.cashEndTime + "000").toLong(), "MM-dd")
            } else {
                bindingView.stockText.text = DateUtils.formatDate((bean.financeEndTime + "000").toLong(), "MM-dd")
            }
            bindingView.priceText.text = DateUtils.formatDate((bean.publishTime + "000").toLong(), "MM-dd")
            bindingView.statusText.text = DateUtils.formatDate((bean.listingTime + "000").toLong(), "MM-dd")
            bindingView.websiteText.text = DateUtils.formatDate((bean.greyBeginTime + "000").toLong(), "MM-dd")
            // detailIcon is always ovel_448. Each step from 2 to 5 lights one more bar and the
            // icon after it, in the order address, location, phone, email: schedule 4 lights
            // addressText, locationText and phoneText, plus the address, phone and email icons.
            // emailText and websiteIcon stay pending until 5, and values outside 1 to 5 change
            // nothing.
            when (bean.schedule) {
                1 -> {
                    bindingView.detailIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.addressText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.addressIcon.setImageResource(R.drawable.ovel_bc)
                    bindingView.locationText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.phoneIcon.setImageResource(R.drawable.ovel_bc)
                    bindingView.phoneText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.emailIcon.setImageResource(R.drawable.ovel_bc)
                    bindingView.emailText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.websiteIcon.setImageResource(R.drawable.ovel_bc)
                }
                2 -> {
                    bindingView.detailIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.addressText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.addressIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.locationText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.phoneIcon.setImageResource(R.drawable.ovel_bc)
                    bindingView.phoneText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.emailIcon.setImageResource(R.drawable.ovel_bc)
                    bindingView.emailText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.websiteIcon.setImageResource(R.drawable.ovel_bc)
                }
                3 -> {
                    bindingView.detailIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.addressText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.addressIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.locationText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.phoneIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.phoneText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.emailIcon.setImageResource(R.drawable.ovel_bc)
                    bindingView.emailText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.websiteIcon.setImageResource(R.drawable.ovel_bc)
                }
                4 -> {
                    bindingView.detailIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.addressText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.addressIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.locationText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.phoneIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.phoneText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.emailIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.emailText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_ca))
                    bindingView.websiteIcon.setImageResource(R.drawable.ovel_bc)
                }
                5 -> {
                    bindingView.detailIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.addressText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.addressIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.locationText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.phoneIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.phoneText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.emailIcon.setImageResource(R.drawable.ovel_448)
                    bindingView.emailText.setBackgroundColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.color_448))
                    bindingView.websiteIcon.setImageResource(R.drawable.ovel_448)
                }
                else -> {}
            }
        }
    }

    /**
     * initView must run before loadDetails, because it fills market, symbol and securityType,
     * which the request reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_ipodetails)
        initView()
        loadDetails()
    }

    private fun initView() {
        // Theme 0 gives the description white text; any other theme value gives black33.
        if (ThemeSettings.getTheme() == 0) {
            bindingView.descriptionView.setTextColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.white))
        } else {
            bindingView.descriptionView.setTextColor(QuoteUtils.getContextColor(this@IPODetailsActivity, R.color.black33))
        }
        // Missing string extras become empty strings, so the request is still sent with blank keys
        // rather than failing here.
        intentExtras.let {
            market = it.getString("market") ?: ""
            symbol = it.getString("symbol") ?: ""
            securityType = it.getInt("securityType")
        }
        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_xgxq)
        // The header's frame container closes the screen.
        bindingView.baseHead.frameContainer.setOnClickListener {
            finish()
        }
        // These three views share onClick, which tells them apart by view id.
        bindingView.summaryText.setOnClickListener(this)
        bindingView.subtitleIcon.setOnClickListener(this)
        bindingView.extraTextThree.setOnClickListener(this)
        bindingView.descriptionView.setExpandListener(object : DynamicExpandableTextView.ExpandListener {
            override fun onExpanded(view: DynamicExpandableTextView?) {
                // Posting defers the scroll to a later message on the looper, after the expanded
                // text has been measured and laid out. Scrolling at once would use the shorter,
                // collapsed height.
                Handler(Looper.myLooper()!!).post { scrollToBottom() }
            }

            override fun onCollapsed(view: DynamicExpandableTextView?) {}

            private fun scrollToBottom() {
                bindingView.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        })
    }

    /**
     * A null event is ignored; any non-null one starts a full reload, progress dialog included.
     */
    @Subscribe
    fun event(event: IPOSubSuccessEvent?) {
        event?.let {
            loadDetails()
        }
    }

    @Subscribe
    fun event(event: ChangeOrderEvent?) {
        event?.let {
            loadDetails()
        }
    }

    /**
     * Dispatches on the clicked view's id; ids that match no branch do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Opens a popup that ignores touches outside it, so it closes only through its own
            // controls.
            R.id.bjr_icon -> {
                BJrPopWindow(this@IPODetailsActivity).apply {
                    setOutSideDismiss(false)
                    showPopupWindow()
                }
            }
            R.id.zgs -> {
                // Only the exact suffixes ".pdf" and ".PDF" open PdfOpenV2Activity with a url and
                // a title. Any other link, including ".Pdf", opens WebViewActivity with the url
                // and type 3.
                prospectusUrl?.let {
                    Bundle().apply {
                        if (it.endsWith(".pdf") || it.endsWith(".PDF")) {
                            putString("url", it)
                            putString("title", QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_zgs))
                            baseStartActivity(PdfOpenV2Activity::class.java, this, false)
                        } else {
                            putString("url", it)
                            putInt("type", 3)
                            baseStartActivity(WebViewActivity::class.java, this, false)
                        }
                    }
                } ?: LogUtils.logDebug("没有招股书")
            }
            // Not logged in leads to the login screen. Logged in with UserSession.isOpen set leads
            // to IPOSubscribeActivity with the same three keys used for the detail request.
            // Otherwise the account dialog is shown.
            R.id.confirm -> {
                if (!isLogin) {
                    baseStartActivity(LoginActivity::class.java, true)
                } else if (UserSession.isOpen) {
                    Bundle().apply {
                        putInt("securityType", securityType)
                        putString("market", market)
                        putString("symbol", symbol)
                        baseStartActivity(IPOSubscribeActivity::class.java, this, false)
                    }
                } else {
                    defPopWindow.apply {
                        setOutSideDismiss(false)
                        contentView.findViewById<TextView>(R.id.title).text = QuoteUtils.getStringRes(this@IPODetailsActivity, R.string.s_zwkh)
                        // The popup's listeners are reassigned before each show; because the
                        // instance is reused, each assignment replaces the one before.
                        contentView.findViewById<View>(R.id.cancel).setOnClickListener { defPopWindow.dismiss() }
                        contentView.findViewById<View>(R.id.confirm).setOnClickListener { goToMainActivity() }
                        showPopupWindow()
                    }
                }
            }
        }
    }

    /**
     * Dismisses the shared popup before leaving, then opens MainActivity with type 2 and isskip
     * true, unless this activity is already finishing.
     */
    private fun goToMainActivity() {
        defPopWindow.dismiss()
        Bundle().apply {
            putInt("type", 2)
            putBoolean("isskip", true)
            if (!isFinishing) {
                baseStartActivity(MainActivity::class.java, this, true)
            }
        }
    }
}
