/*
 * Holds a nullable list of security quote records, each with prices, volume, market and status as
 * mutable properties.
 */
package bean

data class StockIndexSingleBean(
    var list: List<ListBean>?
) {

    /**
     * Every field is non-null and has no default, so each must be supplied when building a record.
     */
    data class ListBean(
        var amount: Double,
        var chg: Double,
        var close: Double,
        var currency: String,
        var gain: Double,
        var high: Double,
        var latestPrice: Double,
        var latestTime: Long,
        var lotSize: Int,
        var low: Double,
        var market: String,
        var name: String,
        var open: Double,
        var precision: Int,
        var securityStatus: Int,
        var securityType: Int,
        var symbol: String,
        var volume: Long
    )
}
