/*
 * Holds one security's quote figures in a nullable detail, which stays null until it is set.
 */
package bean

class BasicDetailBean {
    var detail: Detail? = null

    /**
     * Only currency, low, market, name and symbol may be omitted; each other argument is required.
     */
    class Detail(
        val amount: Double,
        val chg: Double,
        val close: Double,
        val currency: String = "",
        val gain: Double,
        val high: Double,
        val latestPrice: Double,
        val latestTime: Long,
        val lotSize: Int,
        val low: Double = 0.0,
        val market: String = "",
        val name: String = "",
        val open: Double,
        val precision: Int,
        val securityStatus: Int,
        val securityType: Int,
        val symbol: String = "",
        val volume: Long
    )
}
