/*
 * Runs a currency exchange screen for the three currency codes "HKD", "USD" and "U". initViews
 * picks the starting pair from the intent's "type" value, and onResume calls loadData. loadData
 * chains a fee request into a rate request, and it also fetches the asset list when the session
 * list is empty. updateAccounts runs once assets and a positive rate are both present: it binds
 * usdAsset, hkdAsset and uAsset, rebuilds both account pickers and calls refreshBalances, which
 * previews the converted amount and the balances after the exchange. onClick checks the input and
 * fills a confirmation popup that applies the fee through resolveProtectedAmount; the popup's
 * confirm button calls submitExchange.
 */
package activity

import adapter.AccountSelectAdapter
import adapter.AssetAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseActivity

import bean.AccountBean
import bean.AssetBean
import bean.AssetListBean
import bean.CurrencyExchangeBean
import bean.FeeBean
import bean.RateBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prinono.eurasian.R

import app.binding.TradeFormBinding3

import network.ApiClient
import network.ApiObserver
import network.RxSchedulers

import popWindow.AccountButtomTopPopWindow
import popWindow.CurrencyCenterPopWindow

import com.alibaba.fastjson.JSONObject

import data.UserSession

import utils.EditTextWatcher
import utils.QuoteUtils

/**
 * 币种兑换
 */
class CurrencyExchangeActivity : BaseActivity<TradeFormBinding3>(), View.OnClickListener, OnItemClickListener {
    // 选择器类型：1-来源币种选择 2-目标币种选择
    private var pickerSide = 0

    // 兑换类型标识，决定默认的源/目标币种
    private var exchangeType = 0

    // 币种交换状态标记
    private var isSwapped = false

    // 当前汇率值
    private var rate = 0.0

    // 手续费信息及各币种资产
    private var feeInfo: FeeBean? = null
    /**
     * Set only by updateAccounts when it scans assets; stays null until an asset with currency
     * "USD" appears, and a later scan without such an asset leaves the previous reference in
     * place.
     */
    private var usdAsset: AssetBean? = null
    /**
     * Needs currency "HKD" and a market containing "HK"; an HKD asset in any other market is never
     * picked up here.
     */
    private var hkdAsset: AssetBean? = null
    /**
     * Bound from the asset whose currency is "U"; refreshBalances, submitExchange and the picker
     * lists read it for the "U" side.
     */
    private var uAsset: AssetBean? = null

    // 弹窗实例控制
    private val fromAccountPopup: AccountButtomTopPopWindow by lazy { AccountButtomTopPopWindow(this) }
    /**
     * toAccountPopup shows toAccounts and fromAccountPopup shows fromAccounts. Both adapters send
     * clicks to onItemClick, which uses pickerSide to tell which side was chosen.
     */
    private val toAccountPopup: AccountButtomTopPopWindow by lazy { AccountButtomTopPopWindow(this) }
    private val fromAccountAdapter: AccountSelectAdapter by lazy { AccountSelectAdapter(null) }
    private val toAccountAdapter: AccountSelectAdapter by lazy { AccountSelectAdapter(null) }
    /**
     * The session's account list, cast to a mutable list on first use. loadData's asset request
     * clears and refills this same list, and assetAdapter wraps it, so notifyDataSetChanged in
     * updateAccounts shows those changes.
     */
    private val assets: MutableList<AssetBean> by lazy { UserSession.getAccounts() as MutableList<AssetBean> }
    private val assetAdapter: AssetAdapter by lazy { AssetAdapter(assets) }

    // 确认弹窗实例
    private val confirmPopup: CurrencyCenterPopWindow by lazy { CurrencyCenterPopWindow(this) }

    // 源/目标币种
    private var fromCurrency: String = ""
    /**
     * Both stay empty until initViews runs. After that they only ever take "HKD", "USD" or "U",
     * unless exchangeType matched none of initViews' cases.
     */
    private var toCurrency: String = ""

    // 记录上次选择的源币种
    private var previousFromCurrency: String = ""

    // 源账户列表
    private val fromAccounts = ArrayList<AccountBean>()

    // 目标账户列表
    private val toAccounts = ArrayList<AccountBean>()

    private var note: String = ""


    // 按上下限修正手续费，上下限为空或 "0" 时视为未设置
    private fun resolveProtectedAmount(
        proposedFee: Double,
        protectionMax: String,
        protectionMin: String,
    ): Double {
        // Clamps a fee between optional bounds given as strings. For example, with max "50" and
        // min "" a fee of 80 becomes 50. With max "50" and min "5", a fee of 80 becomes 50, a fee
        // of 2 becomes 5 and a fee of 20 stays 20. With max "" and min "5", a fee of 2 becomes 5.
        // When both bounds are empty or "0" the fee is returned unchanged.
        var protectedAmount = proposedFee
        val hasVerifyUpper =
            !TextUtils.isEmpty(protectionMax) && "0" != protectionMax
        val hasVerifyLower =
            !TextUtils.isEmpty(protectionMin) && "0" != protectionMin

        if (hasVerifyUpper || hasVerifyLower) {
            if (hasVerifyUpper) {
                // 仅设上限：结果不高于上限
                if (!hasVerifyLower) {
                    return protectedAmount.coerceAtMost(protectionMax.toDouble())
                }
                // 上下限均设：超过上限则取上限
                if (protectedAmount > protectionMax.toDouble()) {
                    return protectionMax.toDouble()
                }
            }
            // 结果不低于下限
            protectedAmount = protectedAmount.coerceAtLeast(protectionMin.toDouble())
        }

        return protectedAmount
    }

    // 加载汇率数据
    private fun loadRate() {
        // Called only from loadData's success callback, so the rate always follows a fresh fee
        // config for the same currency pair.
        val params = JSONObject()
        // 源币种
        params.put("from", fromCurrency)
        // 目标币种
        params.put("to", toCurrency)
        // 发起API请求
        ApiClient.initApiService(this)
            .getExchangeRate(params)
            // 线程调度
            .compose(RxSchedulers.applySchedulers())
            // 绑定生命周期
            .compose(bindToLifecycle())
            // 响应观察者
            .subscribe(object : ApiObserver<RateBean>(this) {
                // 请求成功回调
                public override fun onSuccess(t: RateBean) {
                    // The progress dialog opened in loadData stays up through both chained
                    // requests and closes here or in one of the error callbacks.
                    dismissProgressDialog()
                    // 获取汇率值
                    rate = t.rate
                    // Does nothing while assets is still empty; in that case the asset-list
                    // callback repeats this call once the list arrives.
                    updateAccounts()
                }

                // 请求失败回调
                public override fun onError(error: Throwable?) {
                    dismissProgressDialog()
                }
            })
    }

    // 加载手续费、汇率及资产数据
    private fun loadData() {
        // The dialog is closed by the fee request's error callback or by loadRate's callbacks; the
        // asset-list request never touches it.
        showProgressDialog()
        val params = JSONObject()
        // 源币种
        params.put("from", fromCurrency)
        // 目标币种
        params.put("to", toCurrency)
        ApiClient.initApiService(this)
            .getExchangeConfirm(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<CurrencyExchangeBean>(this) {
                // feeInfo is replaced on every load, and the rate request starts only after this
                // response returns.
                public override fun onSuccess(t: CurrencyExchangeBean) {
                    // 获取手续费信息
                    feeInfo = t.fee
                    // 加载汇率
                    loadRate()
                }

                public override fun onError(error: Throwable?) {
                    dismissProgressDialog()
                }
            })
        // 资产列表为空时加载全部账户信息
        if (assets.size == 0) {
            val params1 = JSONObject()
            ApiClient.initApiService(this)
                .getAssetList(params1)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<AssetListBean>(this) {
                    public override fun onSuccess(t: AssetListBean) {
                        val list = t.list
                        // A null or empty response leaves assets as it was, so the screen stays
                        // inert and onClick keeps returning early.
                        if (list != null && list.size > 0) {
                            assets.clear()
                            assets.addAll(list)
                            updateAccounts()
                        }
                    }

                    // Failures are ignored here; the user only sees that the buttons do nothing.
                    public override fun onError(error: Throwable?) {}
                })
        }
    }

    // 绑定UI点击事件监听器
    private fun bindListeners() {
        // Every click goes to onClick, which ignores all of them while assets is empty.
        bindingView.includedTitle.subtitleText.setOnClickListener(this)
        bindingView.contentLayout.setOnClickListener(this)
        bindingView.bottomLayout.setOnClickListener(this)
        bindingView.turnoverText.setOnClickListener(this)
        bindingView.hintText.setOnClickListener(this)
        bindingView.footerText.setOnClickListener(this)
        bindingView.closeImage.setOnClickListener(this)
        // 输入框文本变化监听
        val watcher = EditTextWatcher(bindingView.inputEdit, 2, object : EditTextWatcher.TextChangeListener {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // 输入完成后刷新账户余额
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable) {
                refreshBalances()
            }
        })
        bindingView.inputEdit.addTextChangedListener(watcher)
    }

    // 初始化页面控件
    private fun initViews() {
        // 获取传入的类型参数
        exchangeType = intentExtras.getInt("type")
        // 根据类型设置默认兑换币种
        when (exchangeType) {
            // Types 0 and 1 start with the same pair. Any value other than 0–4 leaves both
            // currencies empty, so the when blocks in updateAccounts match nothing.
            0 -> {
                fromCurrency = "HKD"
                toCurrency = "USD"
            }

            1 -> {
                fromCurrency = "HKD"
                toCurrency = "USD"
            }

            2 -> {
                fromCurrency = "USD"
                toCurrency = "HKD"
            }

            3 -> {
                fromCurrency = "U"
                toCurrency = "HKD"
            }

            4 -> {
                fromCurrency = "HKD"
                toCurrency = "U"
            }
        }
        // pickerSide starts at 1; it is set again before either picker popup is shown.
        isSwapped = false
        pickerSide = 1

        // 设置标题栏
        bindingView.includedTitle.frameContainer.setOnClickListener { finish() }
        bindingView.includedTitle.titleText.setText(
            QuoteUtils.getStringRes(
                this,
                R.string.s_hbdh
            )
        )

        // 右侧兑换记录按钮
        bindingView.includedTitle.subtitleText.setVisibility(View.VISIBLE)
        bindingView.includedTitle.subtitleText.setText(
            QuoteUtils.getStringRes(
                this,
                R.string.s_jl1
            )
        )

        // 设置输入框类型
        bindingView.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        // 绑定弹窗适配器
        fromAccountAdapter.setOnItemClickListener(this)
        // The same handler serves both adapters, so it relies on pickerSide rather than on which
        // adapter was clicked.
        toAccountAdapter.setOnItemClickListener(this)

        // 资产列表初始化
        bindingView.itemList.setLayoutManager(LinearLayoutManager(this))
        // The list shows the same assets instance that loadData refills.
        bindingView.itemList.setAdapter(assetAdapter)
    }

    /**
     * 根据触摸事件坐标，判断用户是否点击在了输入框 (EditText) 之外的区域。
     *
     * @param v         当前获取焦点的 View 组件（通常为 EditText）。
     * @param event     触摸事件对象 MotionEvent。
     * @return          返回 true 表示触摸在 EditText 外部（需隐藏软键盘），返回 false 表示触摸在内部或 v 不是 EditText。
     */
    private fun isTouchOutside(v: View?, event: MotionEvent): Boolean {
        // Returns false for a null or non-EditText view. This relies on the event coming from the
        // activity-level dispatchTouchEvent, where x and y are in the same window space as
        // getLocationInWindow. For example, a field at left 40 and top 300 with size 600×120 has
        // right 640, so a touch at (700, 350) is outside. The comparisons are strict, so a touch
        // exactly on an edge also counts as outside.
        var isOutside = false
        if (v != null && v is EditText) {
            // 定义一个长度为2的整型数组，用来存放 x 和 y 坐标
            val leftTop = intArrayOf(0, 0)
            // 获取 EditText 在当前窗口中的位置（相对于窗口左上角）
            v.getLocationInWindow(leftTop)

            // 获取 EditText 左上角的 x 坐标
            val left = leftTop[0]
            // 获取 EditText 左上角的 y 坐标
            val top = leftTop[1]
            // 计算 EditText 底部的 y 坐标 (top + 高度)
            val bottom = top + v.getHeight()
            // 计算 EditText 右侧的 x 坐标 (left + 宽度)
            val right = left + v.getWidth()

            // 判断触摸点是否落在 EditText 的矩形区域内
            isOutside = !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return isOutside
    }

    /**
     * Sends the pair, the asset ids and the typed amount. onClick only reaches this after its
     * checks and the confirmation popup.
     */
    private fun submitExchange() {
        showProgressDialog()
        val params = JSONObject()
        params.put("from", fromCurrency)
        params.put("to", toCurrency)

        // A null asset for the currency leaves the id key out of the request entirely.
        when (fromCurrency) {
            "HKD" -> hkdAsset?.let { params.put("fromAssetId", it.assetId) }
            "USD" -> usdAsset?.let { params.put("fromAssetId", it.assetId) }
            "U" -> uAsset?.let { params.put("fromAssetId", it.assetId) }
        }
        when (toCurrency) {
            "HKD" -> hkdAsset?.let { params.put("toAssetId", it.assetId) }
            "USD" -> usdAsset?.let { params.put("toAssetId", it.assetId) }
            "U" -> uAsset?.let { params.put("toAssetId", it.assetId) }
        }

        // The amount is sent as the trimmed text the user typed, not as the rounded figure shown
        // in the preview.
        val amount = bindingView.inputEdit.getText().toString().trim { it <= ' ' }
        params.put("amount", amount)
        ApiClient.initApiService(this)
            .confirmExchange(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                // On success it opens the record screen with true; the record button passes false.
                public override fun onSuccess(o: Any?) {
                    dismissProgressDialog()
                    baseStartActivity(ExchangeRecordActivity::class.java, true)
                }

                public override fun onError(error: Throwable?) {
                    dismissProgressDialog()
                }
            })
    }

    // 实时刷新账户余额数据
    @SuppressLint("SetTextI18n")
    private fun refreshBalances() {
        // Worked case: input "100", rate 7.8, from HKD with balance 1000, to USD with balance 50.
        // confirmText becomes 12.82, the HKD field 900.00 and the USD field 50 + 12.82 = 62.82.
        // The currency outside the pair keeps its raw balance.
        val inputAmount = bindingView.inputEdit.getText().toString().trim { it <= ' ' }

        // 源/目标币种账户均已获取时才计算
        if (assetForCurrency(fromCurrency) != null && assetForCurrency(toCurrency) != null) {
            // 输入金额有效时计算结果
            if (!inputAmount.isBlank()) {
                // 计算输出结果 输入金额 / 汇率
                bindingView.confirmText.setText(
                    QuoteUtils.formatGroupedTwoDecimals(
                        inputAmount.toDouble() / rate
                    )
                )
                // 默认显示账户初始余额
                bindingView.rateText.setText(
                    QuoteUtils.formatGroupedTwoDecimals(
                        if (hkdAsset != null) hkdAsset!!.balance else 0.0
                    )
                )
                bindingView.volumeText.setText(
                    QuoteUtils.formatGroupedTwoDecimals(
                        if (usdAsset != null) usdAsset!!.balance else 0.0
                    )
                )
                bindingView.priceText.setText(
                    QuoteUtils.formatGroupedTwoDecimals(
                        if (uAsset != null) uAsset!!.balance else 0.0
                    )
                )


                // The `!!` cannot fail here because assetForCurrency used the same mapping in the
                // check above; `else` covers "U".
                when (fromCurrency) {
                    "HKD" -> bindingView.rateText.setText(
                        QuoteUtils.formatGroupedTwoDecimals(hkdAsset!!.balance - inputAmount.toDouble())
                    )

                    "USD" -> bindingView.volumeText.setText(
                        QuoteUtils.formatGroupedTwoDecimals(usdAsset!!.balance - inputAmount.toDouble())
                    )

                    else -> bindingView.priceText.setText(
                        QuoteUtils.formatGroupedTwoDecimals(uAsset!!.balance - inputAmount.toDouble())
                    )
                }

                // The target side reads confirmText back with commas stripped, so it adds the
                // rounded two-decimal figure rather than the raw quotient.
                when (toCurrency) {
                    "HKD" -> bindingView.rateText.setText(
                        QuoteUtils.formatGroupedTwoDecimals(
                            hkdAsset!!.balance + QuoteUtils.removeCommas(
                                bindingView.confirmText.getText().toString().trim { it <= ' ' }).toDouble()
                        )
                    )

                    "USD" -> bindingView.volumeText.setText(
                        QuoteUtils.formatGroupedTwoDecimals(
                            usdAsset!!.balance + QuoteUtils.removeCommas(
                                bindingView.confirmText.getText().toString().trim { it <= ' ' }).toDouble()
                        )
                    )

                    else -> bindingView.priceText.setText(
                        QuoteUtils.formatGroupedTwoDecimals(
                            uAsset!!.balance + QuoteUtils.removeCommas(
                                bindingView.confirmText.getText().toString().trim { it <= ' ' }).toDouble()
                        )
                    )
                }
            } else {
                // 输入为空重置显示
                bindingView.confirmText.setText("0.00")
                bindingView.rateText.setText("--")
                bindingView.volumeText.setText("--")
                bindingView.priceText.setText("--")
            }
        }
    }

    // 按币种取对应账户，HKD / USD 以外视为 U
    private fun assetForCurrency(currency: String): AssetBean? = when (currency) {
        "HKD" -> hkdAsset
        "USD" -> usdAsset
        else -> uAsset
    }

    // 账户数据刷新同步
    @SuppressLint("SetTextI18n")
    private fun updateAccounts() {
        // 无资产或汇率未就绪时不处理
        if (assets.size <= 0 || rate <= 0) {
            return
        }
        // 遍历获取 USD HKD U 三端账户
        for (assetBean in assets) {
            if (assetBean.currency.equals("USD")) {
                usdAsset = assetBean
            } else if (assetBean.currency.equals("HKD") && assetBean.market?.contains("HK") == true) {
                hkdAsset = assetBean
            } else if (assetBean.currency.equals("U")) {
                uAsset = assetBean
            }
        }

        // 刷新资产列表适配器
        assetAdapter.notifyDataSetChanged()

        // 显示目标币种
        bindingView.cancelText.setText(toCurrency)

        // 清空账户列表
        fromAccounts.clear()
        toAccounts.clear()

        // 源币种展示，并生成目标账户候选列表
        when (fromCurrency) {
            "USD" -> {
                bindingView.arrowImage.setImageResource(R.mipmap.icon_us)
                bindingView.titleLabel.setText(
                    QuoteUtils.getStringRes(this, R.string.s_kdje)
                            + QuoteUtils.formatGroupedTwoDecimals(if (usdAsset != null) usdAsset!!.balance else 0.0) + " " + fromCurrency
                )
                bindingView.nameText.setText(QuoteUtils.getStringRes(this, R.string.s_usd))
                bindingView.iconImage.setImageResource(R.mipmap.icon_us)

                // 美元账户号展示
                usdAsset?.openNum?.let {
                    bindingView.marketText.setText(
                        QuoteUtils.getStringRes(this, R.string.s_mgzh)
                                + ("(" + QuoteUtils.lastFourChars(it)) + ")"
                    )
                }

                // 目标账户列表1：港币账户
                val toAccount1 = AccountBean()
                toAccount1.market = "HKEX"
                hkdAsset?.openNum?.let {
                    toAccount1.openNum = QuoteUtils.lastFourChars(it)
                }
                // A status of 0 makes the entry unselectable in onItemClick, so missing accounts
                // show up but cannot be picked.
                toAccount1.status =
                    if (hkdAsset != null) hkdAsset!!.status else 0
                toAccounts.add(toAccount1)

                // 目标账户列表2：U账户
                val toAccount2 = AccountBean()
                toAccount2.market = "U"
                uAsset?.openNum?.let {
                    toAccount2.openNum = QuoteUtils.lastFourChars(it)
                }
                toAccount2.status =
                    if (uAsset != null) uAsset!!.status else 0
                toAccounts.add(toAccount2)
            }

            "HKD" -> {
                bindingView.arrowImage.setImageResource(R.mipmap.icon_hk)
                bindingView.titleLabel.setText(
                    QuoteUtils.getStringRes(this, R.string.s_kdje)
                            + QuoteUtils.formatGroupedTwoDecimals(if (hkdAsset != null) hkdAsset!!.balance else 0.0) + " " + fromCurrency
                )
                bindingView.nameText.setText(QuoteUtils.getStringRes(this, R.string.s_hkd))
                bindingView.iconImage.setImageResource(R.mipmap.icon_hk)

                // 港币账户号展示
                hkdAsset?.openNum?.let {
                    bindingView.marketText.setText(
                        QuoteUtils.getStringRes(this, R.string.s_ggzh)
                                + ("(" + QuoteUtils.lastFourChars(it)) + ")"
                    )
                }

                // 目标账户列表1：美元账户
                val toAccount1 = AccountBean()
                toAccount1.market = "US"
                usdAsset?.openNum?.let {
                    toAccount1.openNum = QuoteUtils.lastFourChars(it)
                }
                toAccount1.status =
                    if (usdAsset != null) usdAsset!!.status else 0
                toAccounts.add(toAccount1)

                // 目标账户列表2：U账户
                val toAccount2 = AccountBean()
                toAccount2.market = "U"
                uAsset?.openNum?.let {
                    toAccount2.openNum = QuoteUtils.lastFourChars(it)
                }
                toAccount2.status =
                    if (uAsset != null) uAsset!!.status else 0
                toAccounts.add(toAccount2)
            }

            "U" -> {
                bindingView.arrowImage.setImageResource(R.mipmap.icon_u)
                bindingView.titleLabel.setText(
                    QuoteUtils.getStringRes(this, R.string.s_kdje)
                            + QuoteUtils.formatGroupedTwoDecimals(if (uAsset != null) uAsset!!.balance else 0.0) + " " + fromCurrency
                )
                Log.d(
                    "-------------111222....",
                    QuoteUtils.formatGroupedTwoDecimals(if (uAsset != null) uAsset!!.balance else 0.0)
                )
                Log.d("-------------111222....", uAsset?.balance.toString())

                bindingView.nameText.setText(QuoteUtils.getStringRes(this, R.string.s_qtbz))
                bindingView.iconImage.setImageResource(R.mipmap.icon_u)

                // 其他账户号展示
                uAsset?.openNum?.let {
                    bindingView.marketText.setText(
                        QuoteUtils.getStringRes(this, R.string.s_qtzh)
                                + ("(" + QuoteUtils.lastFourChars(it)) + ")"
                    )
                }

                // 目标账户列表1：港币账户
                val toAccount1 = AccountBean()
                toAccount1.market = "HKEX"
                hkdAsset?.openNum?.let {
                    toAccount1.openNum = QuoteUtils.lastFourChars(it)
                }
                toAccount1.status =
                    if (hkdAsset != null) hkdAsset!!.status else 0
                toAccounts.add(toAccount1)

                // 目标账户列表2：美元账户
                val toAccount2 = AccountBean()
                toAccount2.market = "US"
                usdAsset?.openNum?.let {
                    toAccount2.openNum = QuoteUtils.lastFourChars(it)
                }
                toAccount2.status =
                    if (usdAsset != null) usdAsset!!.status else 0
                toAccounts.add(toAccount2)
            }
        }

        // 目标账户列表刷新
        toAccountAdapter.setNewInstance(toAccounts)
        toAccountPopup.bindAdapter(toAccountAdapter)


        // 目标币种展示，并生成源账户候选列表
        when (toCurrency) {
            "USD" -> {
                bindingView.helpImage.setImageResource(R.mipmap.icon_us)

                usdAsset?.openNum?.let {
                    bindingView.actionText.setText(
                        QuoteUtils.getStringRes(this, R.string.s_mgzh)
                                + "(" + QuoteUtils.lastFourChars(it) + ")"
                    )
                }

                val fromAccount1 = AccountBean()
                fromAccount1.market = "HKEX"
                hkdAsset?.openNum?.let {
                    fromAccount1.openNum = QuoteUtils.lastFourChars(it)
                }
                fromAccount1.status =
                    if (hkdAsset != null) hkdAsset!!.status else 0
                fromAccounts.add(fromAccount1)

                val fromAccount2 = AccountBean()
                fromAccount2.market = "U"
                uAsset?.openNum?.let {
                    fromAccount2.openNum = QuoteUtils.lastFourChars(it)
                }
                fromAccount2.status =
                    if (uAsset != null) uAsset!!.status else 0
                fromAccounts.add(fromAccount2)
            }

            "HKD" -> {
                bindingView.helpImage.setImageResource(R.mipmap.icon_hk)
                hkdAsset?.openNum?.let {
                    bindingView.actionText.setText(
                        QuoteUtils.getStringRes(this, R.string.s_ggzh)
                                + "(" + QuoteUtils.lastFourChars(it) + ")"
                    )
                }

                val fromAccount1 = AccountBean()
                fromAccount1.market = "US"
                usdAsset?.openNum?.let {
                    fromAccount1.openNum = QuoteUtils.lastFourChars(it)
                }
                fromAccount1.status =
                    if (usdAsset != null) usdAsset!!.status else 0
                fromAccounts.add(fromAccount1)

                val fromAccount2 = AccountBean()
                fromAccount2.market = "U"
                uAsset?.openNum?.let {
                    fromAccount2.openNum = QuoteUtils.lastFourChars(it)
                }
                fromAccount2.status =
                    if (uAsset != null) uAsset!!.status else 0
                fromAccounts.add(fromAccount2)
            }

            "U" -> {
                bindingView.helpImage.setImageResource(R.mipmap.icon_u)
                uAsset?.openNum?.let {
                    bindingView.actionText.setText(
                        QuoteUtils.getStringRes(this, R.string.s_qtzh)
                                + "(" + QuoteUtils.lastFourChars(it) + ")"
                    )
                }

                val fromAccount1 = AccountBean()
                fromAccount1.market = "HKEX"
                hkdAsset?.openNum?.let {
                    fromAccount1.openNum = QuoteUtils.lastFourChars(it)
                }
                fromAccount1.status =
                    if (hkdAsset != null) hkdAsset!!.status else 0
                fromAccounts.add(fromAccount1)

                val fromAccount2 = AccountBean()
                fromAccount2.market = "US"
                usdAsset?.openNum?.let {
                    fromAccount2.openNum = QuoteUtils.lastFourChars(it)
                }
                fromAccount2.status =
                    if (usdAsset != null) usdAsset!!.status else 0
                fromAccounts.add(fromAccount2)
            }
        }

        // 源账户列表刷新
        fromAccountAdapter.setNewInstance(fromAccounts)
        fromAccountPopup.bindAdapter(fromAccountAdapter)

        // 刷新账户余额
        refreshBalances()

        // 兑换比例展示
        bindingView.tradeCountText.setText(
            rate.toString()
                    + QuoteUtils.currencyName(this, fromCurrency) + "=1"
                    + QuoteUtils.currencyName(this, toCurrency)
        )
    }

    // 点击输入框外部时隐藏软键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on to super, so the touched
        // view still gets it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = getCurrentFocus()
            if (view != null && isTouchOutside(view, ev)) {
                hideSoftInput(view.getWindowToken())
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 按钮点击事件处理
    override fun onClick(view: View) {
        // Until assets holds data, every button does nothing, including the record button and the
        // popup's confirm.
        if (assets.size == 0) {
            return
        }
        val id = view.id

        when (id) {
            // 弹窗确认提交按钮
            R.id.confirm -> {
                confirmPopup.dismiss()
                submitExchange()
            }

            // 兑换主功能按钮
            R.id.exchange -> {
                // 源/目标币种一致，禁止兑换
                if (fromCurrency == toCurrency) {
                    QuoteUtils.showToastOpt(
                        QuoteUtils.getStringRes(this, R.string.s_tbzbndh), true
                    )
                    return
                }
                // 输入为空提示
                if (QuoteUtils.isTextEmpty(bindingView.inputEdit)) {
                    QuoteUtils.showToastOpt(
                        QuoteUtils.getStringRes(this, R.string.s_qsrdhje), true
                    )
                    return
                }
                val inputAmount = bindingView.inputEdit.getText().toString().trim { it <= ' ' }
                // 输入格式校验
                if (!QuoteUtils.isValidNumber(inputAmount)) {
                    QuoteUtils.showToastOpt(
                        QuoteUtils.getStringRes(this, R.string.s_qsrzqdje), true
                    )
                    return
                }
                // 金额为0不可兑换
                if (inputAmount.toDouble() == 0.0) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_jebxdy))
                    return
                }
                // 校验账户余额
                var fromBalance = 0.0
                when (fromCurrency) {
                    "HKD" -> if (hkdAsset != null) fromBalance=hkdAsset!!.balance
                    "USD" -> if (usdAsset != null) fromBalance=usdAsset!!.balance
                    "U" -> if (uAsset != null) fromBalance=uAsset!!.balance
                }
                if (inputAmount.toDouble() > fromBalance) {
                    QuoteUtils.showToastOpt(
                        QuoteUtils.getStringRes(
                            this,
                            R.string.s_sqjedykdje
                        ), true
                    )
                    return
                }

                // 无手续费信息不弹窗
                if (feeInfo == null) {
                    return
                }
                // 配置并显示兑换确认弹窗
                confirmPopup.setOutSideDismiss(false)
                confirmPopup.contentView.findViewById<View>(R.id.confirm).setOnClickListener(this)
                // 设置弹窗文本：币种、金额、手续费等信息
                confirmPopup.setTextById(
                    QuoteUtils.currencyName(
                        this,
                        fromCurrency
                    ), R.id.from_currency
                )
                confirmPopup.setTextById(
                    QuoteUtils.currencyName(
                        this,
                        toCurrency
                    ), R.id.to_currency
                )

                confirmPopup.setTextById(
                    QuoteUtils.formatGroupedTwoDecimals(
                        inputAmount.toDouble()
                    ) + " " + fromCurrency,
                    R.id.zc
                )

                // The fee is in the target currency: the converted preview amount, commas
                // stripped, times feeInfo.us, then clamped. For example, 1,282.05 × 0.001 = 1.28
                // with min "5" gives 5, and dhw shows 1282.05 − 5 = 1277.05. A null max or min
                // becomes "", meaning unset.
                var fee = QuoteUtils.removeCommas(bindingView.confirmText.getText().toString().trim { it <= ' ' }).toDouble() * feeInfo!!.us
                fee=resolveProtectedAmount(fee, feeInfo!!.max?:"", feeInfo!!.min?:"")
                confirmPopup.setTextById(
                    QuoteUtils.formatGroupedTwoDecimals(
                        QuoteUtils.removeCommas(bindingView.confirmText.getText().toString().trim { it <= ' ' }).toDouble() - fee
                    ) + " " + toCurrency,
                    R.id.dhw
                )

                confirmPopup.setTextById(
                    if ("HKD" == fromCurrency) QuoteUtils.getStringRes(
                        this,
                        R.string.s_gbzhzj
                    )
                    else if (("USD" == fromCurrency)) QuoteUtils.getStringRes(
                        this,
                        R.string.s_myzhzj
                    )
                    else QuoteUtils.getStringRes(this, R.string.s_qtzhzj),
                    R.id.from_assets_tv
                )

                confirmPopup.setTextById(
                    if ("HKD" == toCurrency) QuoteUtils.getStringRes(
                        this,
                        R.string.s_gbzhzj
                    )
                    else if (("USD" == toCurrency)) QuoteUtils.getStringRes(
                        this,
                        R.string.s_myzhzj
                    )
                    else QuoteUtils.getStringRes(this, R.string.s_qtzhzj),
                    R.id.to_assets_tv
                )

                // Reuses the source balance that refreshBalances has already computed and
                // formatted for after the exchange.
                var fromAssets = ""
                if ("HKD" == fromCurrency) {
                    fromAssets = bindingView.rateText
                        .getText()
                        .toString()
                        .trim { it <= ' ' }
                } else if ("USD" == fromCurrency) {
                    fromAssets = bindingView.volumeText
                        .getText()
                        .toString()
                        .trim { it <= ' ' }
                } else {
                    fromAssets = bindingView.priceText
                        .getText()
                        .toString()
                        .trim { it <= ' ' }
                }
                confirmPopup.setTextById(
                    fromAssets
                            + " " + fromCurrency,
                    R.id.from_assets
                )

                var toAssets = ""
                if ("HKD" == toCurrency) {
                    toAssets = bindingView.rateText
                        .getText()
                        .toString()
                        .trim { it <= ' ' }
                } else if ("USD" == toCurrency) {
                    toAssets = bindingView.volumeText
                        .getText()
                        .toString()
                        .trim { it <= ' ' }
                } else {
                    toAssets = bindingView.priceText
                        .getText()
                        .toString()
                        .trim { it <= ' ' }
                }
                // Takes the fee off the previewed target balance; for example, 62.82 − 5 = 57.82.
                confirmPopup.setTextById(
                    QuoteUtils.formatGroupedTwoDecimals(QuoteUtils.removeCommas(toAssets).toDouble()-fee) + " " + toCurrency, R.id.to_assets
                )

                confirmPopup.setTextById(
                    QuoteUtils.formatGroupedTwoDecimals(
                        fee
                    ) + " " + toCurrency,
                    R.id.fee
                )
                confirmPopup.showPopupWindow()
            }

            // Swaps the pair and reloads the fee and rate for it. The typed amount is kept and the
            // preview refreshes through updateAccounts.
            R.id.qiehuan -> {
                // 源/目标币种互换
                val tempCurrency = fromCurrency
                previousFromCurrency = tempCurrency
                fromCurrency = toCurrency
                toCurrency = tempCurrency
                // 重新加载数据
                loadData()
            }

            R.id.refresh -> {
                // 手动刷新数据
                loadData()
            }

            // Fills the input with the whole source balance. The zero-balance check runs before
            // the same-currency check.
            R.id.redeem_all -> {
                // 兑换全部按钮功能
                var fromBalance = 0.0
                when (fromCurrency) {
                    "USD" -> if (usdAsset != null) fromBalance=usdAsset!!.balance
                    "HKD" -> if (hkdAsset != null) fromBalance=hkdAsset!!.balance
                    "U" -> if (uAsset != null) fromBalance=uAsset!!.balance
                }
                if (fromBalance == 0.0) {
                    QuoteUtils.showToastOpt(
                        QuoteUtils.getStringRes(
                            this,
                            R.string.s_xjkdyebz
                        ), true
                    )
                    return
                }

                if (fromCurrency == toCurrency) {
                    QuoteUtils.showToastOpt(
                        QuoteUtils.getStringRes(
                            this,
                            R.string.s_tbzbndh
                        ), true
                    )
                    return
                }

                // Uses the ungrouped format so the text still parses as a number. This setText
                // also triggers the watcher's refreshBalances.
                bindingView.inputEdit.setText(QuoteUtils.formatTwoDecimals(fromBalance))
                bindingView.confirmText.setText(
                    QuoteUtils.formatGroupedTwoDecimals(
                        bindingView
                            .inputEdit
                            .getText()
                            .toString()
                            .trim { it <= ' ' }.toDouble() / rate)
                )
                refreshBalances()
            }

            R.id.right_title -> {
                // 跳转兑换记录页面
                baseStartActivity(ExchangeRecordActivity::class.java, false)
            }

            // pickerSide is set before the popup opens so that onItemClick updates the source
            // side.
            R.id.from_layout -> {
                // 打开来源币种/账户选择弹窗
                pickerSide = 1
                fromAccountPopup.showPopupWindow()
            }

            // Marks the target side for onItemClick before its picker opens.
            R.id.to_layout -> {
                // 打开目标币种/账户选择弹窗
                pickerSide = 2
                toAccountPopup.showPopupWindow()
            }
        }
    }

    // Activity创建时调用
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_currencyexchange)
        // initViews runs before bindListeners so the currencies and input type are set before any
        // watcher can fire.
        initViews()
        bindListeners()
    }

    // 列表项点击事件
    @SuppressLint("SetTextI18n")
    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Entries with status 0, including placeholders for missing assets, are rejected before
        // the popup closes.
        val list=adapter.data
        if (0 == (list[position] as AccountBean).status) {
            QuoteUtils.showToastOpt(QuoteUtils.getStringRes(this, R.string.s_gzhydj), true)
            return
        }
        // 选择来源币种
        if (1 == pickerSide) {
            // 选择后关闭弹窗
            fromAccountPopup.dismiss()
            // 映射市场 -> 币种
            when ((list[position] as AccountBean).market) {
                "HKEX" -> fromCurrency = "HKD"
                "US" -> fromCurrency = "USD"
                else -> fromCurrency = "U"
            }
        } else {
            // 选择后关闭弹窗
            toAccountPopup.dismiss()
            // 映射市场 -> 币种
            when ((list[position] as AccountBean).market) {
                "HKEX" -> toCurrency = "HKD"
                "US" -> toCurrency = "USD"
                else -> toCurrency = "U"
            }
        }
        // 重新加载数据
        loadData()
    }

    // 页面显示时调用
    override fun onResume() {
        super.onResume()
        // Each return to the screen refetches the fee config and rate; the asset list is refetched
        // only when it is empty.
        loadData()
    }
}
