/*
 * Groups fare figures: a total plus All, Sys and User parts.
 */
package bean

data class FareBean(
    val all: All,
    val sys: Sys,
    val total: Double,
    val user: User
)
