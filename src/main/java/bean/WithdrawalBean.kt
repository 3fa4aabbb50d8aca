/*
 * Holds a withdrawal's fee detail, draw time and FeeBean; any of the three may be null.
 */
package bean

data class WithdrawalBean(val feeDetail: String?, val drawTime: String?, val fee: FeeBean?)
