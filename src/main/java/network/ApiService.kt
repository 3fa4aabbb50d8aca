/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface, grouped by their first path
 * segment into user, market, order, esop, system, info and active services. Most methods take a
 * fastjson JSONObject, which Retrofit treats as a Map: GET methods spread it into query
 * parameters, and POST methods send it as the request body through the configured converter. Every
 * response except the raw download is wrapped in HttpResult, with the payload bean as its type
 * argument. Every esop call and the trc and trusteeship product and record calls are suspend
 * functions, as are a few others. Several paths are shared by two methods that differ in HTTP
 * verb, in declared bean, or both.
 */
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

import com.alibaba.fastjson.JSONObject
import io.reactivex.Flowable
import io.reactivex.Observable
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
 * returning Observable are cold, so no request is sent until they are subscribed. Suspend
 * methods run when called from a coroutine and throw on transport failure instead of signalling an
 * error.
 */
interface ApiService {
    /**
     * Retrofit turns each entry of the JSONObject into one query parameter using its value's
     * toString, so a nested JSONObject goes into the URL as JSON text. With the default string
     * conversion, a null key or value makes the request fail with IllegalArgumentException, so
     * leave absent fields out rather than putting null.
     */
    @GET("user.v1/search/index")
    fun searchStock(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<SearchStockBean>>


    @GET("market.v1/IPO/detail")
    fun getIpoDetail(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<IPODetailsBean>>

    /**
     * Shares this path with getMessageReminders. The request target is the same, and only the
     * declared type decides whether the JSON is read as GuJiaTiXingBean or MessageRemindBean.
     */
    @GET("user.v1/notice/index")
    fun getStockPriceAlerts(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<GuJiaTiXingBean>>

    @GET("market.v1/market/gainDistribute")
    fun getGainDistribution(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<GainDistributeBean>>

    /**
     * 期权记录列表
     */
    @GET("order.v1/option/record/list")
    suspend fun getOptionRecordList(
        @QueryMap params: JSONObject
    ): HttpResult<OptionListBean>

    /**
     * 银行卡绑定
     */
    @POST("user.v1/bankCard/bandCard")
    fun bindBankCard(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * The esop share and asset endpoints mirror each other (accelerate, accelerate/record,
     * exercise/record, record). This method and getAssetAccelerateRecords both read into
     * AccelerateRecordBean, so the same bean handles either source.
     */
    @GET("esop.v1/share/accelerate/record")
    suspend fun getShareAccelerateRecords(
        @QueryMap params: JSONObject
    ): HttpResult<AccelerateRecordBean>

    /**
     * The trc, trusteeship asset and trusteeship share families each have record/list,
     * product/info, product/list and product/submit endpoints. These reuse CustodyAssetRecordBean,
     * CustodyAssetInfoBean, CustodyAssetListBean and HttpResult<Any>, so code written against one
     * family's types works for the other two.
     */
    @GET("order.v1/trc/asset/record/list")
    suspend fun getTrcAssetRecordList(
        @QueryMap params: JSONObject
    ): HttpResult<CustodyAssetRecordBean>

    /**
     * login, register and mobileLogin all resolve to HttpResult<LoginBean>, so the same success
     * handling applies to each.
     */
    @POST("user.v1/user/login")
    fun login(@Body params: JSONObject): Observable<HttpResult<LoginBean>>

    /**
     * 签到
     */
    @POST("active.v1/integration/signIn")
    fun signIn(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>



    @GET("info.v1/information/hotInformation")
    fun getHotInformation(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<NewsBean>>

    @POST("user.v1/validate/checkPassword")
    fun checkPassword(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * Because this suspend function does not return a Response, a non-2xx HTTP status also throws
     * retrofit2.HttpException at the call site. Callers therefore need a try/catch or a coroutine
     * exception handler even when the server is reachable.
     */
    @POST("esop.v1/asset/accelerate")
    suspend fun submitAssetAccelerate(
        @Body params: JSONObject
    ): HttpResult<Any>

    /**
     * StockIndexBean, like KLineBean and FenShiBean, comes from the charting library's data
     * package, so the JSON is parsed straight into the chart's data classes without an
     * intermediate bean.
     */
    @GET("market.v1/quota/grailIndex")
    fun getGrailIndex(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<StockIndexBean>>

    /**
     * A GET with no parameters whose payload is an UnReadCountBean rather than Any, so the caller
     * receives an unread-count object from this same request.
     */
    @GET("user.v1/notice/readAll")
    fun markAllNoticesRead(): Observable<HttpResult<UnReadCountBean>>


    @GET("system.v1/common/exchange/rate")//货币转换
    fun getExchangeRate(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<RateBean>>


    @GET("order.v1/trusteeship/share/product/info")
    suspend fun getTrusteeshipShareProductInfo(
        @QueryMap params: JSONObject
    ): HttpResult<CustodyAssetInfoBean>

    @POST("user.v1/warn/setWarn")
    fun setWarning(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>


    /**
     * Sent as a GET, so the JSONObject's entries travel in the URL rather than in a body; numbers
     * and booleans are written through toString. checkSmsCode is built the same way.
     */
    @GET("system.v1/sms/send")
    fun sendSms(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * Same path as getWithdrawalConfirm. The GET reads a WithdrawalBean and this POST returns Any,
     * so Retrofit tells them apart only by the HTTP method.
     */
    @POST("order.v1/draw/confirm")
    fun confirmWithdrawal(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * market.v1/IPO/IPOs backs getIpoList, getToBeListedIpos and getListedIpos. The path is
     * identical, so the query the caller passes and the declared bean (RGZBean, TOBEListedBean or
     * ListedBean) are the only distinctions.
     */
    @GET("market.v1/IPO/IPOs")
    fun getIpoList(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<RGZBean>>

    @GET("order.v1/trusteeship/asset/product/info")
    suspend fun getTrusteeshipAssetProductInfo(
        @QueryMap params: JSONObject
    ): HttpResult<CustodyAssetInfoBean>

    /**
     * order.v1/exchange/confirm is declared twice: this GET reads a CurrencyExchangeBean, while
     * confirmExchange POSTs a body and gets HttpResult<Any> back.
     */
    @GET("order.v1/exchange/confirm")
    fun getExchangeConfirm(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<CurrencyExchangeBean>>

    @POST("user.v1/comment/setComment")
    fun setComment(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * Unlike most POSTs here, which return HttpResult<Any>, this one returns a typed FareBean
     * built from the response payload.
     */
    @POST("order.v1/order/tradeFare")
    fun getTradeFare(
        @Body params: JSONObject
    ): Observable<HttpResult<FareBean>>

    @POST("order.v1/asset/upgrade")
    fun upgradeAsset(): Observable<HttpResult<Any>>

    @POST("user.v1/warn/delete")
    fun deleteWarning(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("user.v1/bankCard/index")
    fun getBankCardList(): Observable<HttpResult<BankCardListBean>>

    /**
     * Insert, delete and sort under user.v1/optional are separate POSTs. Only insert returns a
     * typed OptionBean; the other two give Any, and the list itself comes from getOptionalList.
     */
    @POST("user.v1/optional/insert")
    fun insertOptional(
        @Body params: JSONObject
    ): Observable<HttpResult<OptionBean>>

    @GET("order.v1/asset/upgrade")
    fun getAccountTypeList(): Observable<HttpResult<AccountTypeListBean>>

    /**
     * getShareRecords, getAssetExerciseRecords, getShareExerciseRecords and getEsopAssetRecords
     * all parse into EsopRecordBean.
     */
    @GET("esop.v1/share/record")
    suspend fun getShareRecords(
        @QueryMap params: JSONObject
    ): HttpResult<EsopRecordBean>


    @GET("order.v1/trc/asset/product/info")
    suspend fun getTrcAssetProductInfo(
        @QueryMap params: JSONObject
    ): HttpResult<CustodyAssetInfoBean>

    @GET("market.v1/quota/stockPankou")
    fun getStockPankou(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<WDBean>>

    @POST("user.v1/optional/sort")
    fun sortOptional(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @POST("order.v1/IPO/cancel")
    fun cancelIpo(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * The leading slash makes this path absolute, so it replaces the base URL's path instead of
     * being appended. With a base path of /a/, a relative path resolves to
     * /a/system.v1/payment/cancel, but this one resolves to /system.v1/payment/cancel.
     */
    @POST("/system.v1/payment/cancel")
    suspend fun cancelPayment(
        @Body params: JSONObject
    ): HttpResult<Any>

    /**
     * Takes no arguments, so Retrofit builds the request with no query string at all.
     */
    @GET("order.v1/trc/asset/product/list")
    suspend fun getTrcAssetProductList(): HttpResult<CustodyAssetListBean>

    @POST("order.v1/trusteeship/asset/product/submit")
    suspend fun submitTrusteeshipAssetProduct(
        @Body params: JSONObject
    ): HttpResult<Any>


    @POST("user.v1/user/changePwd")
    fun changePassword(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("order.v1/trusteeship/asset/record/list")
    suspend fun getTrusteeshipAssetRecordList(
        @QueryMap params: JSONObject
    ): HttpResult<CustodyAssetRecordBean>


    @GET("order.v1/IPO/record/detail")
    fun getIpoRecordDetail(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<IPOSubscribeDetailsBean>>


    @POST("user.v1/feedback/create")
    fun createFeedback(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>


    /**
     * getWarning, getWarningList, setWarning and deleteWarning all live under user.v1/warn. Only
     * the two GETs return typed beans (WarnDetailsBean and MineWarningBean).
     */
    @GET("user.v1/warn/getWarn")
    fun getWarning(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<WarnDetailsBean>>

    @GET("order.v1/asset/list")
    fun getAssetList(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<AssetListBean>>

    @POST("order.v1/draw/trcConfirm")
    fun confirmTrcWithdrawal(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("market.v1/market/plateInfo")
    fun getPlateInfo(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<HYBean>>

    /**
     * A suspend POST that returns a MoneyRateBean. Its JSONObject goes into the body, so values
     * are serialized by the converter instead of being flattened through toString as in the
     * QueryMap calls.
     */
    @POST("market.v1/market2/moneyRate")
    suspend fun getMoneyRate(
        @Body params: JSONObject
    ): HttpResult<MoneyRateBean>

    @GET("info.v1/stockBasic/news")
    fun getPlateNews(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<StockNewsListBean>>

    /**
     * With data typed Any, only the HttpResult envelope has a known shape, so whatever object the
     * converter makes of the payload has to be cast or inspected by hand.
     */
    @GET("esop.v1/check/userStatus")
    suspend fun getEsopUserStatus(): HttpResult<Any>


    @POST("order.v1/order/cancelOrder")
    fun cancelOrder(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("esop.v1/asset/accelerate/record")
    suspend fun getAssetAccelerateRecords(
        @QueryMap params: JSONObject
    ): HttpResult<AccelerateRecordBean>

    @POST("user.v1/comment/setReply")
    fun setReply(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("user.v1/notice/typeList")
    fun getNoticeTypeList(): Observable<HttpResult<MineMessageListBean>>

    @GET("system.v1/common/version")
    fun getAppVersion(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<UpDataVBean>>


    @GET("user.v1/notice/index")
    fun getMessageReminders(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<MessageRemindBean>>

    @GET("market.v1/quota/getBasicDetail")
    suspend fun getBasicDetail(
        @QueryMap params: JSONObject
    ): HttpResult<BasicDetailBean>

    @Multipart
    @POST("system.v1/common/uploads")
    fun uploadFiles(
        @PartMap files: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<HttpResult<UploadsBean>>

    @GET("system.v1/payment/index")
    fun getPaymentIndex(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<RjBean>>


    @GET("order.v1/trusteeship/asset/product/list")
    suspend fun getTrusteeshipAssetProductList(): HttpResult<CustodyAssetListBean>

    @POST("user.v1/user/resetpwd")
    fun resetPassword(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("user.v1/warn/warnList")
    fun getWarningList(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<MineWarningBean>>


    /**
     * getEsopShareInfo and getEsopShareCompose hit the same path. The first parses into
     * EsopShareInfoBean; the second into EsopAssetComposeBean, the type getEsopAssetCompose also
     * returns.
     */
    @GET("esop.v1/share/info")
    suspend fun getEsopShareInfo(
        @QueryMap params: JSONObject
    ): HttpResult<EsopShareInfoBean>

    @GET("esop.v1/share/info")
    suspend fun getEsopShareCompose(
        @QueryMap params: JSONObject
    ): HttpResult<EsopAssetComposeBean>

    @GET("market.v1/quota/getDetail")
    fun getStockDetail(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<StockDetailsBean>>

    @POST("order.v1/option/apply")
    suspend fun applyOption(
        @Body params: JSONObject
    ): HttpResult<Any>

    @GET("order.v1/tradeRecord/deal/today")
    suspend fun getTodayTradeRecords(
        @QueryMap params: JSONObject
    ): HttpResult<TodayTradeRecordBean>


    @GET("market.v1/IPO/IPOs")
    fun getToBeListedIpos(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<TOBEListedBean>>

    @GET("system.v1/payment/securities/record")
    fun getSecuritiesPaymentRecords(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<RujinRecordBean>>

    @GET("order.v1/validate/checkAssetAccount")
    fun checkAssetAccount(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<CheckAssetBean>>


    @POST("user.v1/optional/delete")
    fun deleteOptional(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("esop.v1/asset/info")
    suspend fun getEsopAssetInfo(
        @QueryMap params: JSONObject
    ): HttpResult<EsopAssetsInfoBean>

    @GET("market.v1/stockType/popular")
    fun getPopularStocks(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<MarkHotStockListBean>>

    /**
     * getAssetRecords and getTrcRecords share CapitalFlowBean, and getWithdrawalRecords and
     * getTrcWithdrawalRecords share TiXianRecordBean, so each trc variant reuses the plain bean.
     */
    @GET("order.v1/asset/record")
    fun getAssetRecords(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<CapitalFlowBean>>


    @POST("order.v1/order/amendOrder")
    fun amendOrder(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("market.v1/stockType/financeQuestion")
    fun getMarginFinanceDetails(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<RzRqDetailsBean>>

    @GET("market.v1/market/plateList")
    fun getPlateList(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<MarkTopBean>>


    @POST("user.v1/user/register")
    fun register(@Body params: JSONObject): Observable<HttpResult<LoginBean>>

    @GET("market.v1/market/index")
    fun getMarketIndex(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<MarketListBean>>


    @GET("order.v1/trc/record")
    fun getTrcRecords(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<CapitalFlowBean>>


    @GET("market.v1/market/brokers")
    fun getBrokers(): Observable<HttpResult<BrokersBean>>


    @GET("order.v1/order/type/list")
    fun getOrderTypeList(): Observable<HttpResult<OrderTypeListBean>>


    @POST("user.v1/search/history")
    fun saveSearchHistory(@Body params: JSONObject): Observable<HttpResult<Any>>


    /**
     * Same path as getShortSellTrade. This method declares RzBean and that one RqBean, so the
     * query passed is the only thing on the wire that separates the two requests.
     */
    @GET("market.v1/stockType/marginTrade")
    fun getMarginTrade(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<RzBean>>


    @GET("user.v1/feedback/index")
    fun getFeedbackHistory(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<HistoryFeedBackBean>>


    /**
     * Same path as getPtCreateOrder. That GET reads a PtTradeBean, while this POST sends the
     * JSONObject as the body and returns Any.
     */
    @POST("order.v1/order/createOrder")
    fun createOrder(@Body params: JSONObject): Observable<HttpResult<Any>>


    @GET("order.v1/option/asset")
    suspend fun getOptionAsset(): HttpResult<OptionAssetBean>

    @GET("order.v1/asset/securities")
    fun getSecuritiesAccount(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<SecuritiesAccountBean>>

    /**
     * Logout still takes a body; an empty JSONObject serializes to whatever the converter
     * writes for an empty map.
     */
    @POST("user.v1/user/logout")
    fun logout(@Body params: JSONObject): Observable<HttpResult<Any>>


    @GET("order.v1/asset/position/splits")
    suspend fun getPositionSplits(
        @QueryMap params: JSONObject
    ): HttpResult<SplitsRecordBean>


    /**
     * Also absolute, and with its own api prefix: any path in the base URL is dropped, and the
     * request goes to /api/TradeRecord/sunMonStatement on the base URL's host.
     */
    @GET("/api/TradeRecord/sunMonStatement")
    fun getSunMonStatement(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<GetRyjdBean>>


    @GET("order.v1/draw/index")
    fun getDrawIndex(): Observable<HttpResult<ExtractCapitalBean>>


    @GET("order.v1/IPO/record")
    fun getIpoRecords(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<SubscirbeRecordBean>>

    @GET("system.v1/payment/bankDetail")
    fun getBankDetail(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<BankDetailsBean>>

    @GET("info.v1/stockBasic/notice")
    fun getStockNotices(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<NoticeListBean>>


    @GET("system.v1/sms/check")
    fun checkSmsCode(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<Any>>

    @POST("system.v1/payment/securities/confirm")
    fun confirmSecuritiesPayment(
        @Body params: JSONObject
    ): Observable<HttpResult<PostPaymentBean>>

    /**
     * Absolute like cancelPayment, so, unlike the relative order.v1 calls, it is not placed under
     * the base URL's path.
     */
    @POST("/order.v1/draw/cancel")
    suspend fun cancelWithdrawal(
        @Body params: JSONObject
    ): HttpResult<Any>

    @GET("market.v1/IPO/IPOs")
    fun getListedIpos(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<ListedBean>>

    @POST("user.v1/bankCard/untieBand")
    fun unbindBankCard(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * KLineBean and the FenShiBean from getTimeLine are charting-library data classes, so the
     * converter must be able to build them straight from this endpoint's JSON.
     */
    @GET("market.v1/quota/kLine")
    fun getKLine(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<KLineBean>>

    @POST("esop.v1/share/accelerate")
    suspend fun submitShareAccelerate(
        @Body params: JSONObject
    ): HttpResult<Any>

    @GET("esop.v1/asset/exercise/record")
    suspend fun getAssetExerciseRecords(
        @QueryMap params: JSONObject
    ): HttpResult<EsopRecordBean>

    @GET("user.v1/optional/index")
    fun getOptionalList(@QueryMap params: JSONObject): Observable<HttpResult<OptionalListBean>>

    @POST("order.v1/trusteeship/share/product/submit")
    suspend fun submitTrusteeshipShareProduct(
        @Body params: JSONObject
    ): HttpResult<Any>


    @GET("user.v1/comment/index")
    fun getCommentList(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<CommentListBean>>

    /**
     * Same bean as getWithdrawalRecords; only the draw/trcRecord path differs from draw/record.
     */
    @GET("order.v1/draw/trcRecord")
    fun getTrcWithdrawalRecords(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<TiXianRecordBean>>

    @GET("order.v1/draw/record")
    fun getWithdrawalRecords(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<TiXianRecordBean>>

    @POST("user.v1/user/profile")
    fun updateProfile(@Body params: JSONObject): Observable<HttpResult<Any>>


    @GET("order.v1/tradeRecord/record")
    fun getTradeRecords(@QueryMap params: JSONObject): Observable<HttpResult<TradeRecordBean>>

    @GET("market.v1/quota/timeLine")
    fun getTimeLine(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<FenShiBean>>


    @GET("market.v1/market/getRanking")
    fun getRankings(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<RankingListBean>>


    @POST("user.v1/user/setTradePwd")
    fun setTradePassword(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>


    @GET("market.v1/quota/broker")
    fun getBrokerQuota(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<JJDLBean>>

    @GET("order.v1/order/createOrder")
    fun getPtCreateOrder(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<PtTradeBean>>


    @POST("order.v1/trc/asset/product/submit")
    suspend fun submitTrcAssetProduct(
        @Body params: JSONObject
    ): HttpResult<Any>


    /**
     * user.v1/search/history serves both this GET, which reads an LsSearchListBean, and
     * saveSearchHistory's POST. Deleting history uses the separate search/delete path.
     */
    @GET("user.v1/search/history")
    fun getSearchHistory(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<LsSearchListBean>>


    @GET("user.v1/user/myQuotation")
    fun getMyQuotation(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<SdhqBean>>

    @POST("user.v1/user/changemobile")
    fun changeMobile(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>


    @POST("order.v1/IPO/amend")
    fun amendIpo(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>


    @GET("order.v1/IPO/create")
    fun getIpoCreateInfo(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<IPOCreateGetBean>>


    @POST("user.v1/user/checkTradePwd")
    fun checkTradePassword(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>


    @POST("order.v1/exchange/confirm")
    fun confirmExchange(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("order.v1/tradeShareTrusteeship/list")
    suspend fun getTradeShareTrusteeshipList(
        @QueryMap params: JSONObject
    ): HttpResult<TradeShareRecordBean>


    @GET("user.v1/user/index")
    fun getUserInfo(@QueryMap params: JSONObject): Observable<HttpResult<UserBean>>


    /**
     * Takes a full URL at call time, so the base URL is used only when the string is relative. Any
     * streaming or saving of the body is left to Flowable.
     */
    @GET
    fun downloadFile(@Url url: String): Flowable<ResponseBody>

    @GET("order.v1/exchange/record")
    fun getExchangeRecords(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<ExchangeRecordBean>>

    @GET("esop.v1/asset/compose")
    suspend fun getEsopAssetCompose(
        @QueryMap params: JSONObject
    ): HttpResult<EsopAssetComposeBean>

    @GET("esop.v1/share/exercise/record")
    suspend fun getShareExerciseRecords(
        @QueryMap params: JSONObject
    ): HttpResult<EsopRecordBean>

    @GET("market.v1/quota/stockTrade")
    fun getStockTrades(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<MXBean>>

    /**
     * Returns OptionAssetBean, the type getOptionAsset also uses, rather than an element type
     * taken from OptionListBean.
     */
    @GET("order.v1/option/record/detail")
    suspend fun getOptionRecordDetail(
        @QueryMap params: JSONObject
    ): HttpResult<OptionAssetBean>

    @GET("order.v1/trusteeship/share/record/list")
    suspend fun getTrusteeshipShareRecordList(
        @QueryMap params: JSONObject
    ): HttpResult<CustodyAssetRecordBean>


    @GET("order.v1/trc/type/list")
    fun getTrcTypeList(): Observable<HttpResult<TrcTypeListBeans>>

    @POST("esop.v1/asset/exercise")
    suspend fun exerciseAsset(
        @Body params: JSONObject
    ): HttpResult<Any>

    @POST("user.v1/search/delete")
    fun deleteSearchHistory(@Body params: JSONObject): Observable<HttpResult<Any>>


    @POST("user.v1/user/mobilelogin")
    fun mobileLogin(@Body params: JSONObject): Observable<HttpResult<LoginBean>>


    /**
     * GET twin of confirmWithdrawal on order.v1/draw/confirm. Only this side returns a typed
     * payload.
     */
    @GET("order.v1/draw/confirm")
    fun getWithdrawalConfirm(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<WithdrawalBean>>


    @GET("market.v1/market/turbine")
    fun getTurbineWarrants(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<WarrantsListBean>>


    @GET("market.v1/stockType/marginTrade")
    fun getShortSellTrade(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<RqBean>>

    /**
     * On order.v1/IPO/create, getIpoCreateInfo reads an IPOCreateGetBean with a GET, while this
     * POST returns Any. amendIpo and cancelIpo use their own paths.
     */
    @POST("order.v1/IPO/create")
    fun createIpo(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    @GET("order.v1/trusteeship/share/product/list")
    suspend fun getTrusteeshipShareProductList(): HttpResult<CustodyAssetListBean>


    /**
     * Pairs with signIn, which POSTs to active.v1/integration/signIn with an Any result; this GET
     * reads the SignInfoBean.
     */
    @GET("active.v1/integration/getSignInfo")
    fun getSignInfo(
        @QueryMap params: JSONObject
    ): Observable<HttpResult<SignInfoBean>>

    /**
     * giveFabulous, setComment and setReply all POST under user.v1/comment and return Any. The
     * comments themselves are read through getCommentList.
     */
    @POST("user.v1/comment/giveFabulous")
    fun giveFabulous(
        @Body params: JSONObject
    ): Observable<HttpResult<Any>>

    /**
     * Like the other esop reads, this is a suspend call, so it can only be invoked from a
     * coroutine, and a failed status reaches the caller as a thrown exception.
     */
    @GET("esop.v1/asset/record")
    suspend fun getEsopAssetRecords(
        @QueryMap params: JSONObject
    ): HttpResult<EsopRecordBean>

}
