/*
 * Collects how much of a product the user wants to place in custody and hands the order on after a
 * trade-password check. The intent's "type" picks one of three loaders at start and again on
 * pull-to-refresh. Types 0 and 1 take a scaled amount, and any other type takes a share count
 * priced by price. A text watcher clamps the entry against assetInfo limits as the user types.
 * submit validates the entry, writes the order fields into CacheStore and opens the password
 * window, and only a successful password check sets the session flag and launches
 * CheckPassPopupCoroutine on the main thread.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.CustodyAssetInfoBean
import storage.CacheStore
import com.prinono.eurasian.R
import app.binding.DetailFormBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.CustodyConfimPopWindow
import popWindow.TradePassPopWindow
import com.alibaba.fastjson.JSONObject
import data.UserSession
import utils.QuoteUtils

class SubmitCustodyActivity : BaseActivity<DetailFormBinding2>(), View.OnClickListener {
    /**
     * Index into configList, so it must stay within that list's bounds when submit reads the
     * entry's day and profit_rate.
     */
    var selectedIndex = 0//购买期数选中下标
    /**
     * Per-share price; the share path multiplies the entered count by it for the total shown in
     * stopText.
     */
    var price = 0.0
    /**
     * Types 0 and 1 share the amount input and its limits, and any other value takes the share
     * path in initView, the watcher and submit.
     */
    var type= 0
    /**
     * Read with !! by the watcher, submit and onClick, so it must be non-null before the user
     * types, submits or taps a stepper.
     */
    var assetInfo: CustodyAssetInfoBean? = null
    /*交易密码*/
    private val tradePassWindow: TradePassPopWindow by lazy {
        // The callback receives the entered password as it, and the window is dismissed and
        // cleared before the request is sent.
        TradePassPopWindow(this) {
            tradePassWindow.dismiss()
            tradePassWindow.clearInput()
            //提交交易密码
            var params = JSONObject()
            params.put("password", it)
            ApiClient.initApiService(this).checkTradePassword(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<Any>(this) {
                    override fun onSuccess(p0: Any?) {
                        // The passed check is recorded in UserSession before the follow-up
                        // coroutine starts, and lifecycleScope ties that coroutine to this
                        // activity.
                        UserSession.setCheckTradePass(true)
                        lifecycleScope.launch(Dispatchers.Main) {
                            CheckPassPopupCoroutine()
                        }
                    }

                    override fun onError(e1: Throwable?) {
                    }
                })

        }.apply {
                // The title is set once, when the lazy window is first built.
                findViewById<TextView>(R.id.title).setText(QuoteUtils.getStringRes(this@SubmitCustodyActivity,R.string.s_tgzc))
       }
    }
    /*二次交易确认浮层*/
    val custodyConfirmWindow: CustodyConfimPopWindow by lazy {
        // Inside apply, this is the pop window, so ConfirmPopListener receives both the window and
        // the activity.
        CustodyConfimPopWindow(this).apply {
            setOnCallback(ConfirmPopListener(this,this@SubmitCustodyActivity))
        }
    }
    private var productId = ""
    var extra = ""
    @SuppressLint("SetTextI18n")
    private fun getAssetInfo(){
        // Shows the progress dialog, then passes the product id to assetInfoLoad on the IO
        // dispatcher.
        showProgressDialog()
        var params = JSONObject()
        params.put("id", productId)
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                assetInfoLoad(this@SubmitCustodyActivity, params)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun getShareInfo(){
        // Same pattern as getAssetInfo, but the request goes through LoadShareInfo.run.
        showProgressDialog()
        var params = JSONObject()
        params.put("id", productId)
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                /* 请求SHARE 数据*/
                LoadShareInfo(this@SubmitCustodyActivity, params).run()
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun getTrcInfo() {
        // Same pattern as getAssetInfo, but the request goes through TrcInfoFetch.fetch.
        showProgressDialog()
        var params = JSONObject()
        params.put("id", productId)
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                TrcInfoFetch.fetch(this@SubmitCustodyActivity, params)
            }
        }
    }
    private fun initView(){
        val bundle = intentExtras
        // Bundle.getInt returns 0 when the key is absent, so a missing type falls into the type 0
        // path.
        type = bundle.getInt("type")
        //1代表TRC20
        productId = bundle.getString("id","")
        bindingView.titleBar.frameContainer.setOnClickListener {
            finish()
        }
        // Labels and hint follow the same type split, and only the share path shows stopText,
        // which holds the running total.
        if (type==0||type==1){
            bindingView.openText.setText(QuoteUtils.getStringRes(this@SubmitCustodyActivity,R.string.s_cpmc))
            bindingView.searchInput.setHint(QuoteUtils.getStringRes(this@SubmitCustodyActivity,R.string.s_qsrtg))
            bindingView.lossText.setText(QuoteUtils.getStringRes(this@SubmitCustodyActivity,R.string.s_w1))
        }else{
            bindingView.openText.setText(QuoteUtils.getStringRes(this@SubmitCustodyActivity,R.string.s_gpmc))
            bindingView.searchInput.setHint(QuoteUtils.getStringRes(this@SubmitCustodyActivity,R.string.s_qsrtgd))
            bindingView.lossText.setText(QuoteUtils.getStringRes(this@SubmitCustodyActivity,R.string.s_g))
            bindingView.stopText.visibility=View.VISIBLE
        }
        bindingView.noticeText.setOnClickListener {
            submit(it)
            return@setOnClickListener
        }
        bindingView.searchInput.addTextChangedListener(object :TextWatcher{
            override
            fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                @SuppressLint("SetTextI18n", "StringFormatInvalid")
                override
                // Calling setText here fires this watcher again with the clamped text, and that
                // second pass finds the value within limits, so the clamp does not loop.
                fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(bindingView.searchInput.text)){
                        if (type==0||type==1){
                            // The entry is scaled by 10000 before it is compared with balance and
                            // max_buy_asset, and the clamp divides the smaller limit by 10000 and
                            // truncates. Example: with balance 50000 and max_buy_asset 30000, an
                            // entry of 5 scales to 50000, which is over the max, so the field
                            // becomes 3.
                            if (bindingView.searchInput.text.toString().toDouble()*10000>assetInfo!!.balance||bindingView.searchInput.text.toString().toDouble()*10000>assetInfo!!.max_buy_asset){
                                if (assetInfo!!.balance>assetInfo!!.max_buy_asset){
                                    bindingView.searchInput.setText(Editable.Factory.getInstance().newEditable("${(assetInfo!!.max_buy_asset/10000).toInt()}"))
                                }else{
                                    bindingView.searchInput.setText(Editable.Factory.getInstance().newEditable("${(assetInfo!!.balance/10000).toInt()}"))
                                }
                            }
                        }else{
                            // Clamps to the smaller of rest_num and max_buy_share. Example: with
                            // rest_num 100 and max_buy_share 50, an entry of 80 becomes 50. The
                            // re-fired watcher then reaches the else branch and writes stopText
                            // for 50 at price.
                            if (bindingView.searchInput.text.toString().toDouble()>assetInfo!!.rest_num
                                ||bindingView.searchInput.text.toString().toDouble()>assetInfo!!.max_buy_share
                            ){
                                if (assetInfo!!.rest_num>assetInfo!!.max_buy_share){
                                    bindingView.searchInput.setText(Editable.Factory.getInstance().newEditable("${assetInfo!!.max_buy_share.toInt()}"))
                                }else{
                                    bindingView.searchInput.setText(Editable.Factory.getInstance().newEditable("${assetInfo!!.rest_num.toInt()}"))
                                    // The total is rest_num times price, formatted to two
                                    // decimals.
                                    bindingView.stopText.setText(QuoteUtils.formatStringArgs(this@SubmitCustodyActivity,R.string.s_zjgpxj,"${assetInfo!!.rest_num.toInt()}",price,QuoteUtils.formatTwoDecimals(assetInfo!!.rest_num.toInt()*price)))
                                }
                            }else{
                                bindingView.stopText.setText(QuoteUtils.formatStringArgs(this@SubmitCustodyActivity,R.string.s_zjgpxj,"$s",price,QuoteUtils.formatTwoDecimals(s.toString().toDouble()*price)))
                            }
                            if (s.toString().isEmpty()){
                                bindingView.stopText.setText(QuoteUtils.formatStringArgs(this@SubmitCustodyActivity,R.string.s_zjgpxj,0,price,0))
                            }
                        }
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }

        })
        bindingView.highText.setOnClickListener(this)
        bindingView.positionText.setOnClickListener(this)
        bindingView.sellText.setOnClickListener(this)
        // Uses the same type dispatch as the refresh listener below.
        if (type==0){
            getAssetInfo()
        }else if (type==1){
            getTrcInfo()
        }else{
            getShareInfo()
        }
        bindingView.refreshLayout.setOnRefreshListener {
            if (type==0){
            getAssetInfo()
            }else if (type==1){
                getTrcInfo()
            }else{
                getShareInfo()
            }
        }
    }
    private fun submit(v: View?){
        // For types 0 and 1, only an empty entry or exactly "0" is rejected, and "0" also clears
        // the field.
        if (type==0||type==1){
            if (bindingView.searchInput.text.toString().length==0){
                QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_qsrtg))
                return
            }else if(bindingView.searchInput.text.toString()=="0"){
                bindingView.searchInput.text = Editable.Factory.getInstance().newEditable("")
                QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_qsrtg))
                return
            }
        }else{
            if (bindingView.searchInput.text.toString().length==0){
                QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_qsrtgd))
                return
            }else if (bindingView.searchInput.text.toString().toInt().toDouble()<assetInfo!!.min_buy_share){
                //最小买入限制
                QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_tgslxyzdqj))
                return
            }else{
                if(bindingView.searchInput.text.toString().toInt()%assetInfo!!.lotSize.toInt()!=0){
                    //须为每手数量的整数倍
                    QuoteUtils.showToast(QuoteUtils.formatStringArgs(this,R.string.s_qsrtgzq,"${assetInfo!!.min_buy_share.toInt()}"))
                    return
                }
            }
        }
        // All order fields are written to CacheStore before the password window opens.
        CacheStore.put("productId",productId)
        CacheStore.put("type",type)

        // day is the count in positionText times the selected config's day, so 3 and 30 store 90;
        // positionText must hold an integer.
        CacheStore.put("day", (bindingView.positionText.text.toString().toInt()*(configList[selectedIndex].day.toInt())))
        CacheStore.put("profitRate",configList[selectedIndex].profit_rate)
        // amount is stored as the raw text, without the 10000 scaling used by the watcher.
        CacheStore.put("amount",bindingView.searchInput.text.toString())
        tradePassWindow.showPopupWindow()
    }
    /**
     * Compares against the view's window coordinates using strict bounds, and any view that is not
     * an EditText, including null, yields false.
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }
    override
    fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 判断是否点击了输入框或输入框以外区域
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus: View? = this.getCurrentFocus()
            // Only a focused EditText can return true here, so currentFocus is non-null when !!
            // runs.
            if (isTouchOutsideEditText(currentFocus, ev)) {
                // 点击的不是输入框区域，隐藏软键盘
                hideSoftInput(currentFocus!!.windowToken)
            }
        }
        // The event is always passed on, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(ev) //必不可少，否则所有的组件都不会有TouchEvent了
    }
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // Steps position down to no lower than 1, or up without limit, and mirrors it in
        // positionText, which submit multiplies into day.
        when(v.id){
            R.id.one->{
                if (assetInfo!!.position==1){
                    return
                }else{
                    assetInfo!!.position-=1
                    bindingView.positionText.setText("${assetInfo!!.position}")
                }
            }
            R.id.three->{
                assetInfo!!.position+=1
                bindingView.positionText.setText("${assetInfo!!.position}")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_submit_custody)
        // initView runs after setContentView, so the layout is in place before listeners are
        // attached and a loader starts.
        initView()
    }
    /**
     * submit reads configList[selectedIndex], so the list must be filled before a submit.
     */
    var configList: MutableList<CustodyAssetInfoBean.ConfigListBean> = mutableListOf()
    var realName = ""
    /**
     * Public alias of bindingView.
     */
    val binding get() = bindingView
}
