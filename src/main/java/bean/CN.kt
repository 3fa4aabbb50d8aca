/*
 * Holds one level, 1 by default; data class equality compares only that level.
 */
package bean

data class CN(val level: Int = 1)
