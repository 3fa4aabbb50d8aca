/*
 * Wraps a nullable level that defaults to 0 when not given.
 */
package bean

data class HK(
        val level: Int? = 0
)
