package bean

/**
 * One quote row of a market ranking list. gain and turnover are fractions (0.05 = 5%), and prices
 * are shown with precision digits.
 */
data class MarketBean(
    val symbol: String = "",
    val name: String = "",
    val market: String = "",
    val securityType: Int = 0,
    val precision: Int = 0,
    val latestPrice: Double = 0.0,
    val chg: Double = 0.0,
    val gain: Double = 0.0,
    val volume: Double = 0.0,
    val amount: Double = 0.0,
    val turnover: Double = 0.0,
    val marketValue: Double = 0.0
)
