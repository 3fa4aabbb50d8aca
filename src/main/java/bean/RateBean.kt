/*
 * Immutable rate from one code to another, zero unless given.
 */
package bean

data class RateBean(val from :String,val rate :Double=0.toDouble(),val to :String)
