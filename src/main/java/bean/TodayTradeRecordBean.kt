/*
 * Holds a mutable list of trade records, each with security identifiers, prices, quantities and a
 * select flag that starts false.
 */
package bean

data class TodayTradeRecordBean(
    var list: MutableList<ListBean> = ArrayList(),
) {
    /**
     * tradePrice is a String, unlike the Double price and quantity fields.
     */
    data class ListBean(
        var id: String,
        var name: String,
        var market: String,
        var securityType: String,
        var symbol: String,
        var marketValue: Double,
        var tradePrice: String,
        var tradeNum: Double,
        var dealPrice: Double,
        var dealNum: Double,
        var select: Boolean = false,
    )
}
