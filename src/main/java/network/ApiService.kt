package network

import bean.AccelerateRecordBean
import bean.AccountTypeListBean
import bean.AssetListBean
import bean.BankCardListBean
import bean.BankDetailsBean
import bean.BasicDetailBean
import bean.BrokersBean
import bean.CapitalFlowBean
import bean.CheckAssetBean
import bean.CommentListBean
import bean.CurrencyExchangeBean
import bean.CustodyAssetInfoBean
import bean.CustodyAssetListBean
import bean.CustodyAssetRecordBean
import bean.EsopAssetComposeBean
import bean.EsopAssetsInfoBean
import bean.EsopRecordBean
import bean.EsopShareInfoBean
import bean.ExchangeRecordBean
import bean.ExtractCapitalBean
import bean.FareBean
import bean.GainDistributeBean
import bean.GetRyjdBean
import bean.GuJiaTiXingBean
import bean.HYBean
import bean.HistoryFeedBackBean
import bean.HttpResult
import bean.IPOCreateGetBean
import bean.IPODetailsBean
import bean.IPOSubscribeDetailsBean
import bean.JJDLBean
import bean.ListedBean
import bean.LoginBean
import bean.LsSearchListBean
import bean.MXBean
import bean.MarkHotStockListBean
import bean.MarkTopBean
import bean.MarketListBean
import bean.MessageRemindBean
import bean.MineMessageListBean
import bean.MineWarningBean
import bean.MoneyRateBean
import bean.NewsBean
import bean.NoticeListBean
import bean.OptionAssetBean
import bean.OptionBean
import bean.OptionListBean
import bean.OptionalListBean
import bean.OrderTypeListBean
import bean.PostPaymentBean
import bean.PtTradeBean
import bean.RGZBean
import bean.RankingListBean
import bean.RateBean
import bean.RjBean
import bean.RqBean
import bean.RujinRecordBean
import bean.RzBean
import bean.RzRqDetailsBean
import bean.SdhqBean
import bean.SearchStockBean
import bean.SecuritiesAccountBean
import bean.SignInfoBean
import bean.SplitsRecordBean
import bean.StockDetailsBean
import bean.StockNewsListBean
import bean.SubscirbeRecordBean
import bean.TOBEListedBean
import bean.TiXianRecordBean
import bean.TodayTradeRecordBean
import bean.TradeRecordBean
import bean.TradeShareRecordBean
import bean.TrcTypeListBeans
import bean.UnReadCountBean
import bean.UpDataVBean
import bean.UploadsBean
import bean.UserBean
import bean.WDBean
import bean.WarnDetailsBean
import bean.WarrantsListBean
import bean.WithdrawalBean

import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.data.KLineBean
import com.github.mikephil.charting.data.StockIndexBean

import com.alibaba.fastjson.JSONObject as RequestParams
import io.reactivex.Flowable as DownloadObservable
import io.reactivex.Observable as RequestObservable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Retrofit service for the app's backend. Paths without a leading slash resolve against the base
 * URL's path, so "user.v1/..." is appended to whatever directory the base URL ends in. Methods
 * returning RequestObservable are cold, so no request is sent until they are subscribed. Suspend
 * methods run when called from a coroutine and throw on transport failure instead of signalling an
 * error.
 */
interface ApiService {
    @GET("user.v1/search/index")
    fun searchStock(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<SearchStockBean>>


    @GET("market.v1/IPO/detail")
    fun getIpoDetail(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<IPODetailsBean>>

    /**
     * Same path as getMessageReminders but parsed as GuJiaTiXingBean. The params decide which
     * shape the server returns.
     */
    @GET("user.v1/notice/index")
    fun getStockPriceAlerts(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<GuJiaTiXingBean>>

    @GET("market.v1/market/gainDistribute")
    fun getGainDistribution(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<GainDistributeBean>>

    /**
     * 期权记录列表
     */
    @GET("order.v1/option/record/list")
    suspend fun getOptionRecordList(
        @QueryMap params: RequestParams
    ): HttpResult<OptionListBean>

    /**
     * 银行卡绑定
     */
    @POST("user.v1/bankCard/bandCard")
    fun bindBankCard(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("esop.v1/share/accelerate/record")
    suspend fun getShareAccelerateRecords(
        @QueryMap params: RequestParams
    ): HttpResult<AccelerateRecordBean>

    /**
     * The trc, trusteeship-asset and trusteeship-share record lists all parse into
     * CustodyAssetRecordBean, so a field change there affects all three.
     */
    @GET("order.v1/trc/asset/record/list")
    suspend fun getTrcAssetRecordList(
        @QueryMap params: RequestParams
    ): HttpResult<CustodyAssetRecordBean>

    @POST("user.v1/user/login")
    fun login(@Body params: RequestParams): RequestObservable<HttpResult<LoginBean>>

    /**
     * 签到
     */
    @POST("active.v1/integration/signIn")
    fun signIn(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>



    @GET("info.v1/information/hotInformation")
    fun getHotInformation(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<NewsBean>>

    /**
     * Sent as a POST body, so the password is kept out of the URL.
     */
    @POST("user.v1/validate/checkPassword")
    fun checkPassword(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @POST("esop.v1/asset/accelerate")
    suspend fun submitAssetAccelerate(
        @Body params: RequestParams
    ): HttpResult<Any>

    @GET("market.v1/quota/grailIndex")
    fun getGrailIndex(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<StockIndexBean>>

    /**
     * GET with no parameters that marks every notice read and returns the resulting unread count.
     * Because it uses GET, an HTTP cache or a retry could repeat the change.
     */
    @GET("user.v1/notice/readAll")
    fun markAllNoticesRead(): RequestObservable<HttpResult<UnReadCountBean>>


    @GET("system.v1/common/exchange/rate")//货币转换
    fun getExchangeRate(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<RateBean>>


    /**
     * CustodyAssetInfoBean also backs getTrusteeshipAssetProductInfo and getTrcAssetProductInfo.
     */
    @GET("order.v1/trusteeship/share/product/info")
    suspend fun getTrusteeshipShareProductInfo(
        @QueryMap params: RequestParams
    ): HttpResult<CustodyAssetInfoBean>

    @POST("user.v1/warn/setWarn")
    fun setWarning(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>


    /**
     * Sends the SMS through a GET with query params, so each call may trigger a new message.
     * Callers must guard against repeated subscriptions.
     */
    @GET("system.v1/sms/send")
    fun sendSms(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @POST("order.v1/draw/confirm")
    fun confirmWithdrawal(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    /**
     * The same endpoint also backs getToBeListedIpos and getListedIpos, each parsed into a
     * different bean. The query params must pick the list that matches the chosen return type, or
     * the JSON will not fit the bean.
     */
    @GET("market.v1/IPO/IPOs")
    fun getIpoList(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<RGZBean>>

    @GET("order.v1/trusteeship/asset/product/info")
    suspend fun getTrusteeshipAssetProductInfo(
        @QueryMap params: RequestParams
    ): HttpResult<CustodyAssetInfoBean>

    /**
     * GET on the exchange confirm path, parsed as CurrencyExchangeBean. confirmExchange POSTs to
     * the same path.
     */
    @GET("order.v1/exchange/confirm")
    fun getExchangeConfirm(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<CurrencyExchangeBean>>

    @POST("user.v1/comment/setComment")
    fun setComment(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    /**
     * The fare quote uses POST, so the order params go in the body.
     */
    @POST("order.v1/order/tradeFare")
    fun getTradeFare(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<FareBean>>

    /**
     * POST with no body, so Retrofit sends an empty request body.
     */
    @POST("order.v1/asset/upgrade")
    fun upgradeAsset(): RequestObservable<HttpResult<Any>>

    @POST("user.v1/warn/delete")
    fun deleteWarning(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("user.v1/bankCard/index")
    fun getBankCardList(): RequestObservable<HttpResult<BankCardListBean>>

    @POST("user.v1/optional/insert")
    fun insertOptional(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<OptionBean>>

    /**
     * GET on the same path that upgradeAsset POSTs to. The GET reads the account type list; the
     * POST takes no body and changes server state.
     */
    @GET("order.v1/asset/upgrade")
    fun getAccountTypeList(): RequestObservable<HttpResult<AccountTypeListBean>>

    @GET("esop.v1/share/record")
    suspend fun getShareRecords(
        @QueryMap params: RequestParams
    ): HttpResult<EsopRecordBean>


    @GET("order.v1/trc/asset/product/info")
    suspend fun getTrcAssetProductInfo(
        @QueryMap params: RequestParams
    ): HttpResult<CustodyAssetInfoBean>

    @GET("market.v1/quota/stockPankou")
    fun getStockPankou(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<WDBean>>

    @POST("user.v1/optional/sort")
    fun sortOptional(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @POST("order.v1/IPO/cancel")
    fun cancelIpo(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. Most endpoints here are relative, so this one lands elsewhere
     * whenever the base URL carries a path prefix.
     */
    @POST("/system.v1/payment/cancel")
    suspend fun cancelPayment(
        @Body params: RequestParams
    ): HttpResult<Any>

    /**
     * Takes no parameters; the list comes back whole with no paging arguments.
     */
    @GET("order.v1/trc/asset/product/list")
    suspend fun getTrcAssetProductList(): HttpResult<CustodyAssetListBean>

    @POST("order.v1/trusteeship/asset/product/submit")
    suspend fun submitTrusteeshipAssetProduct(
        @Body params: RequestParams
    ): HttpResult<Any>


    @POST("user.v1/user/changePwd")
    fun changePassword(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("order.v1/trusteeship/asset/record/list")
    suspend fun getTrusteeshipAssetRecordList(
        @QueryMap params: RequestParams
    ): HttpResult<CustodyAssetRecordBean>


    @GET("order.v1/IPO/record/detail")
    fun getIpoRecordDetail(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<IPOSubscribeDetailsBean>>


    @POST("user.v1/feedback/create")
    fun createFeedback(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>


    @GET("user.v1/warn/getWarn")
    fun getWarning(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<WarnDetailsBean>>

    @GET("order.v1/asset/list")
    fun getAssetList(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<AssetListBean>>

    @POST("order.v1/draw/trcConfirm")
    fun confirmTrcWithdrawal(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("market.v1/market/plateInfo")
    fun getPlateInfo(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<HYBean>>

    /**
     * A read that uses POST with a body and returns MoneyRateBean.
     */
    @POST("market.v1/market2/moneyRate")
    suspend fun getMoneyRate(
        @Body params: RequestParams
    ): HttpResult<MoneyRateBean>

    @GET("info.v1/stockBasic/news")
    fun getPlateNews(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<StockNewsListBean>>

    /**
     * Returns HttpResult<Any>, so any payload is left untyped and callers must inspect the result
     * themselves.
     */
    @GET("esop.v1/check/userStatus")
    suspend fun getEsopUserStatus(): HttpResult<Any>


    @POST("order.v1/order/cancelOrder")
    fun cancelOrder(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    /**
     * Shares AccelerateRecordBean with getShareAccelerateRecords, which calls the share path
     * instead of the asset path.
     */
    @GET("esop.v1/asset/accelerate/record")
    suspend fun getAssetAccelerateRecords(
        @QueryMap params: RequestParams
    ): HttpResult<AccelerateRecordBean>

    @POST("user.v1/comment/setReply")
    fun setReply(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("user.v1/notice/typeList")
    fun getNoticeTypeList(): RequestObservable<HttpResult<MineMessageListBean>>

    @GET("system.v1/common/version")
    fun getAppVersion(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<UpDataVBean>>


    /**
     * Same path as getStockPriceAlerts but parsed as MessageRemindBean.
     */
    @GET("user.v1/notice/index")
    fun getMessageReminders(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<MessageRemindBean>>

    @GET("market.v1/quota/getBasicDetail")
    suspend fun getBasicDetail(
        @QueryMap params: RequestParams
    ): HttpResult<BasicDetailBean>

    /**
     * Each map key becomes a multipart part name. With a plain RequestBody value, Retrofit sends
     * only the key as the name and writes no filename. An empty map yields a multipart request
     * with no parts.
     */
    @Multipart
    @POST("system.v1/common/uploads")
    fun uploadFiles(
        @PartMap files: Map<String, @JvmSuppressWildcards RequestBody>
    ): RequestObservable<HttpResult<UploadsBean>>

    @GET("system.v1/payment/index")
    fun getPaymentIndex(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<RjBean>>


    @GET("order.v1/trusteeship/asset/product/list")
    suspend fun getTrusteeshipAssetProductList(): HttpResult<CustodyAssetListBean>

    @POST("user.v1/user/resetpwd")
    fun resetPassword(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("user.v1/warn/warnList")
    fun getWarningList(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<MineWarningBean>>


    /**
     * Same path as getEsopShareCompose. Each caller gets the response in a different bean, so both
     * beans must stay compatible with this endpoint's JSON.
     */
    @GET("esop.v1/share/info")
    suspend fun getEsopShareInfo(
        @QueryMap params: RequestParams
    ): HttpResult<EsopShareInfoBean>

    /**
     * Reuses "esop.v1/share/info" and parses it as EsopAssetComposeBean, unlike
     * getEsopAssetCompose, which calls "esop.v1/asset/compose".
     */
    @GET("esop.v1/share/info")
    suspend fun getEsopShareCompose(
        @QueryMap params: RequestParams
    ): HttpResult<EsopAssetComposeBean>

    @GET("market.v1/quota/getDetail")
    fun getStockDetail(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<StockDetailsBean>>

    @POST("order.v1/option/apply")
    suspend fun applyOption(
        @Body params: RequestParams
    ): HttpResult<Any>

    @GET("order.v1/tradeRecord/deal/today")
    suspend fun getTodayTradeRecords(
        @QueryMap params: RequestParams
    ): HttpResult<TodayTradeRecordBean>


    /**
     * Shares "market.v1/IPO/IPOs" with getIpoList and getListedIpos; only the params tell them
     * apart.
     */
    @GET("market.v1/IPO/IPOs")
    fun getToBeListedIpos(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<TOBEListedBean>>

    @GET("system.v1/payment/securities/record")
    fun getSecuritiesPaymentRecords(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<RujinRecordBean>>

    @GET("order.v1/validate/checkAssetAccount")
    fun checkAssetAccount(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<CheckAssetBean>>


    @POST("user.v1/optional/delete")
    fun deleteOptional(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("esop.v1/asset/info")
    suspend fun getEsopAssetInfo(
        @QueryMap params: RequestParams
    ): HttpResult<EsopAssetsInfoBean>

    @GET("market.v1/stockType/popular")
    fun getPopularStocks(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<MarkHotStockListBean>>

    @GET("order.v1/asset/record")
    fun getAssetRecords(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<CapitalFlowBean>>


    @POST("order.v1/order/amendOrder")
    fun amendOrder(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("market.v1/stockType/financeQuestion")
    fun getMarginFinanceDetails(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<RzRqDetailsBean>>

    @GET("market.v1/market/plateList")
    fun getPlateList(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<MarkTopBean>>


    /**
     * Registration returns the same LoginBean as login and mobileLogin, so callers can handle the
     * session the same way for all three.
     */
    @POST("user.v1/user/register")
    fun register(@Body params: RequestParams): RequestObservable<HttpResult<LoginBean>>

    @GET("market.v1/market/index")
    fun getMarketIndex(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<MarketListBean>>


    /**
     * Parsed as CapitalFlowBean, the same type as getAssetRecords.
     */
    @GET("order.v1/trc/record")
    fun getTrcRecords(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<CapitalFlowBean>>


    @GET("market.v1/market/brokers")
    fun getBrokers(): RequestObservable<HttpResult<BrokersBean>>


    @GET("order.v1/order/type/list")
    fun getOrderTypeList(): RequestObservable<HttpResult<OrderTypeListBean>>


    @POST("user.v1/search/history")
    fun saveSearchHistory(@Body params: RequestParams): RequestObservable<HttpResult<Any>>


    /**
     * Same path as getShortSellTrade but parsed as RzBean; the params select margin versus
     * short-sell data.
     */
    @GET("market.v1/stockType/marginTrade")
    fun getMarginTrade(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<RzBean>>


    @GET("user.v1/feedback/index")
    fun getFeedbackHistory(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<HistoryFeedBackBean>>


    @POST("order.v1/order/createOrder")
    fun createOrder(@Body params: RequestParams): RequestObservable<HttpResult<Any>>


    @GET("order.v1/option/asset")
    suspend fun getOptionAsset(): HttpResult<OptionAssetBean>

    @GET("order.v1/asset/securities")
    fun getSecuritiesAccount(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<SecuritiesAccountBean>>

    /**
     * Logout still takes a body; an empty RequestParams serializes to whatever the converter
     * writes for an empty map.
     */
    @POST("user.v1/user/logout")
    fun logout(@Body params: RequestParams): RequestObservable<HttpResult<Any>>


    @GET("order.v1/asset/position/splits")
    suspend fun getPositionSplits(
        @QueryMap params: RequestParams
    ): HttpResult<SplitsRecordBean>


    /**
     * Absolute path under "/api/" rather than a "<service>.v1/" prefix, so the base URL's path
     * segment is ignored when building this request.
     */
    @GET("/api/TradeRecord/sunMonStatement")
    fun getSunMonStatement(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<GetRyjdBean>>


    @GET("order.v1/draw/index")
    fun getDrawIndex(): RequestObservable<HttpResult<ExtractCapitalBean>>


    @GET("order.v1/IPO/record")
    fun getIpoRecords(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<SubscirbeRecordBean>>

    @GET("system.v1/payment/bankDetail")
    fun getBankDetail(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<BankDetailsBean>>

    @GET("info.v1/stockBasic/notice")
    fun getStockNotices(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<NoticeListBean>>


    /**
     * The code is checked through query params, so it appears in the request URL.
     */
    @GET("system.v1/sms/check")
    fun checkSmsCode(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @POST("system.v1/payment/securities/confirm")
    fun confirmSecuritiesPayment(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<PostPaymentBean>>

    /**
     * Like cancelPayment, this path starts with a slash, so it resolves from the host root rather
     * than under the base URL's path.
     */
    @POST("/order.v1/draw/cancel")
    suspend fun cancelWithdrawal(
        @Body params: RequestParams
    ): HttpResult<Any>

    /**
     * Shares "market.v1/IPO/IPOs" with getIpoList and getToBeListedIpos; only the params tell them
     * apart.
     */
    @GET("market.v1/IPO/IPOs")
    fun getListedIpos(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<ListedBean>>

    @POST("user.v1/bankCard/untieBand")
    fun unbindBankCard(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    /**
     * Chart data parsed straight into the charting library's KLineBean.
     */
    @GET("market.v1/quota/kLine")
    fun getKLine(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<KLineBean>>

    @POST("esop.v1/share/accelerate")
    suspend fun submitShareAccelerate(
        @Body params: RequestParams
    ): HttpResult<Any>

    @GET("esop.v1/asset/exercise/record")
    suspend fun getAssetExerciseRecords(
        @QueryMap params: RequestParams
    ): HttpResult<EsopRecordBean>

    @GET("user.v1/optional/index")
    fun getOptionalList(@QueryMap params: RequestParams): RequestObservable<HttpResult<OptionalListBean>>

    @POST("order.v1/trusteeship/share/product/submit")
    suspend fun submitTrusteeshipShareProduct(
        @Body params: RequestParams
    ): HttpResult<Any>


    @GET("user.v1/comment/index")
    fun getCommentList(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<CommentListBean>>

    /**
     * Shares TiXianRecordBean with getWithdrawalRecords, which uses the non-trc draw path.
     */
    @GET("order.v1/draw/trcRecord")
    fun getTrcWithdrawalRecords(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<TiXianRecordBean>>

    @GET("order.v1/draw/record")
    fun getWithdrawalRecords(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<TiXianRecordBean>>

    @POST("user.v1/user/profile")
    fun updateProfile(@Body params: RequestParams): RequestObservable<HttpResult<Any>>


    @GET("order.v1/tradeRecord/record")
    fun getTradeRecords(@QueryMap params: RequestParams): RequestObservable<HttpResult<TradeRecordBean>>

    /**
     * Intraday data parsed into the charting library's FenShiBean.
     */
    @GET("market.v1/quota/timeLine")
    fun getTimeLine(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<FenShiBean>>


    @GET("market.v1/market/getRanking")
    fun getRankings(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<RankingListBean>>


    @POST("user.v1/user/setTradePwd")
    fun setTradePassword(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>


    @GET("market.v1/quota/broker")
    fun getBrokerQuota(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<JJDLBean>>

    /**
     * GET on the order-creation path, parsed as PtTradeBean. It is separate from createOrder,
     * which POSTs to the same path.
     */
    @GET("order.v1/order/createOrder")
    fun getPtCreateOrder(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<PtTradeBean>>


    @POST("order.v1/trc/asset/product/submit")
    suspend fun submitTrcAssetProduct(
        @Body params: RequestParams
    ): HttpResult<Any>


    /**
     * GET returns the history list; saveSearchHistory POSTs to the same path.
     */
    @GET("user.v1/search/history")
    fun getSearchHistory(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<LsSearchListBean>>


    @GET("user.v1/user/myQuotation")
    fun getMyQuotation(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<SdhqBean>>

    @POST("user.v1/user/changemobile")
    fun changeMobile(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>


    @POST("order.v1/IPO/amend")
    fun amendIpo(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>


    /**
     * GET on the IPO creation path, parsed as IPOCreateGetBean, whereas createIpo POSTs to the
     * same path.
     */
    @GET("order.v1/IPO/create")
    fun getIpoCreateInfo(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<IPOCreateGetBean>>


    /**
     * Sent as a POST body, like checkPassword.
     */
    @POST("user.v1/user/checkTradePwd")
    fun checkTradePassword(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>


    @POST("order.v1/exchange/confirm")
    fun confirmExchange(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("order.v1/tradeShareTrusteeship/list")
    suspend fun getTradeShareTrusteeshipList(
        @QueryMap params: RequestParams
    ): HttpResult<TradeShareRecordBean>


    @GET("user.v1/user/index")
    fun getUserInfo(@QueryMap params: RequestParams): RequestObservable<HttpResult<UserBean>>


    /**
     * Takes a full URL at call time, so the base URL is used only when the string is relative. Any
     * streaming or saving of the body is left to DownloadObservable.
     */
    @GET
    fun downloadFile(@Url url: String): DownloadObservable<ResponseBody>

    @GET("order.v1/exchange/record")
    fun getExchangeRecords(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<ExchangeRecordBean>>

    @GET("esop.v1/asset/compose")
    suspend fun getEsopAssetCompose(
        @QueryMap params: RequestParams
    ): HttpResult<EsopAssetComposeBean>

    @GET("esop.v1/share/exercise/record")
    suspend fun getShareExerciseRecords(
        @QueryMap params: RequestParams
    ): HttpResult<EsopRecordBean>

    @GET("market.v1/quota/stockTrade")
    fun getStockTrades(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<MXBean>>

    /**
     * The option detail reuses OptionAssetBean, the same type as getOptionAsset.
     */
    @GET("order.v1/option/record/detail")
    suspend fun getOptionRecordDetail(
        @QueryMap params: RequestParams
    ): HttpResult<OptionAssetBean>

    @GET("order.v1/trusteeship/share/record/list")
    suspend fun getTrusteeshipShareRecordList(
        @QueryMap params: RequestParams
    ): HttpResult<CustodyAssetRecordBean>


    @GET("order.v1/trc/type/list")
    fun getTrcTypeList(): RequestObservable<HttpResult<TrcTypeListBeans>>

    @POST("esop.v1/asset/exercise")
    suspend fun exerciseAsset(
        @Body params: RequestParams
    ): HttpResult<Any>

    @POST("user.v1/search/delete")
    fun deleteSearchHistory(@Body params: RequestParams): RequestObservable<HttpResult<Any>>


    /**
     * Same response type as login and register.
     */
    @POST("user.v1/user/mobilelogin")
    fun mobileLogin(@Body params: RequestParams): RequestObservable<HttpResult<LoginBean>>


    /**
     * GET on the withdrawal confirm path, parsed as WithdrawalBean. confirmWithdrawal POSTs to it
     * with a body.
     */
    @GET("order.v1/draw/confirm")
    fun getWithdrawalConfirm(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<WithdrawalBean>>


    @GET("market.v1/market/turbine")
    fun getTurbineWarrants(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<WarrantsListBean>>


    /**
     * Same path as getMarginTrade but parsed as RqBean.
     */
    @GET("market.v1/stockType/marginTrade")
    fun getShortSellTrade(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<RqBean>>

    @POST("order.v1/IPO/create")
    fun createIpo(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("order.v1/trusteeship/share/product/list")
    suspend fun getTrusteeshipShareProductList(): HttpResult<CustodyAssetListBean>


    @GET("active.v1/integration/getSignInfo")
    fun getSignInfo(
        @QueryMap params: RequestParams
    ): RequestObservable<HttpResult<SignInfoBean>>

    @POST("user.v1/comment/giveFabulous")
    fun giveFabulous(
        @Body params: RequestParams
    ): RequestObservable<HttpResult<Any>>

    @GET("esop.v1/asset/record")
    suspend fun getEsopAssetRecords(
        @QueryMap params: RequestParams
    ): HttpResult<EsopRecordBean>

}
