/*
 * Immutable rate, from and to strings, each defaulting to empty, with rate kept as text.
 */
package bean

data class MoneyRateBean(
    val rate: String = "",
    val from: String = "",
    val to: String = ""
)
