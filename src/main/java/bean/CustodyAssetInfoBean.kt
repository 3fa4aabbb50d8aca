/*
 * Holds one custody asset's record as a mutable data class, plus a list of per-day rate entries;
 * equality, copy and toString cover every constructor field.
 */
package bean

/**
 * Only real_name, which is nullable, and balance, which defaults to 0.0, may be omitted; every
 * other field must be passed.
 */
data class CustodyAssetInfoBean(
    var id: String,
    var security_type: Int,
    var symbol:String,
    var market: String,
    var name: String,
    var limit_asset: Double,
    var surplus_asset: Double,
    var limit_num: Double,
    var surplus_num: Double,
    var currency: String,
    var rest_num: Double,
    var latestPrice: Double,
    var stock_name: String,
    var status: String,
    var create_time: String,
    var min_periods: String,
    var max_periods: String,
    var real_name:String? ="",
    var is_position:Boolean,
    var position: Int,
    var min_buy_asset: Double,
    var max_buy_asset: Double,
    var max_buy_share:Double,
    var min_buy_share:Double,
    var lotSize:Double,
    var balance :Double=0.0,
    var config: List<ConfigListBean>){
    /**
     * The day is kept as a String, not a number, so it is compared as text.
     */
    data class ConfigListBean(var day: String, /*天*/var profit_rate: Double)/*收益率*/
}
