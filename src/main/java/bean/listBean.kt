/*
 * Immutable pair of an integer id and a type string; as a data class, it compares by value.
 */
package bean

data class listBean(val id: Int, val type: String)
