/*
 * An immutable data class whose six fields all default to zero or empty, with equality comparing
 * all six.
 */
package bean

data class LsSearchBean(
    val id: Int =0,
    val securityType: Int = 0,
    val symbol: String ="",
    val name: String ="",
    val market: String ="",
    val instrument: String =""
)
