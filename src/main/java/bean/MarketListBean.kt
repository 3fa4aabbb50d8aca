/*
 * Wraps a nullable mutable list of MarketBean, so null and empty are separate states.
 */
package bean

data class MarketListBean(
    val list: MutableList<MarketBean>?
)
