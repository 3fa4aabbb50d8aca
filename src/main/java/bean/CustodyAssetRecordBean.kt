/*
 * Holds a list of custody asset records as plain data with no logic of its own, and each nested
 * record requires every field when it is built.
 */
package bean

/**
 * The list starts empty and is mutable, so callers may add records after construction.
 */
data class CustodyAssetRecordBean(
    var list: MutableList<ListBean> = mutableListOf()
) {
    data class ListBean(
        var day: String,
        var id: String,
        var user_id: String,
        var product_id: String,
        var trusteeship_asset: Double,
        var trusteeship_num: Double,
        var profit: Double,
        var currency: String,
        var status: Int,
        var expire_time: String,
        var create_time: String,
        /**信托产品金额**/
        var price: String,
        var name: String,
        var market_value: Double,
        var symbol: String,
        var security_type: String,
        var market: String,
        var stock_name: String,
        var is_expire:Boolean,
        var profit_rate: Double,
        var diff_value: Double,
    )
}
