/*
 * An immutable data class that needs all three of CN, HK and US at construction and has no
 * defaults.
 */
package bean

data class Level(
    val CN: CN,
    val HK: HK,
    val US: US
)
