/*
 * Carries a single commission amount as a Double, with no default value.
 */
package bean

data class All(
    val commission: Double
)
