package bean

/**
 * Same shape as HK: the level is nullable and defaults to 0.
 */
data class US(
        val level: Int? = 0
)
