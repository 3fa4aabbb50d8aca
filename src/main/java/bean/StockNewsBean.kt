/*
 * Describes one news article; every property has a default, either null or zero.
 */
package bean

data class StockNewsBean(
    var article_title:String? = null,
    var article_date:String? = null,
    var article_auth:String? = null,
    var url:String? = null,
    var create_time:Long = 0,
)
