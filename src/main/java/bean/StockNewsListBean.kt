/*
 * Wraps a nullable list of news articles, which defaults to null rather than empty.
 */
package bean

data class StockNewsListBean(
    val list: List<StockNewsBean>? = null,

)
