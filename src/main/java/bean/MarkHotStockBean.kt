package bean

/**
 * One hot-stock row; title and desc are the reason it is listed. gain is a fraction.
 */
data class MarkHotStockBean(
    val symbol: String = "",
    val name: String = "",
    val market: String = "",
    val securityType: Int = 0,
    val precision: Int = 0,
    val latestPrice: Double = 0.0,
    val gain: Double = 0.0,
    val title: String = "",
    val desc: String = ""
)
