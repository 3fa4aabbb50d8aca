/*
 * Pairs a nullable account string with a nullable list of cards; both this class and BankCardBean
 * implement Serializable.
 */
package bean

import java.io.Serializable

data class BankCardListBean(
    var bankAccount:  String?,
    var list: List<BankCardBean>?
) : Serializable
