package bean

/**
 * Commission is fixed once built, but interest stays mutable and can be reassigned later.
 */
data class Sys(
    val commission: Double,//手续费
    var interest: Double//利息
)
