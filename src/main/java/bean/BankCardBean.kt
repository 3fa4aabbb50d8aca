/*
 * Describes one bank card and implements Serializable so it can pass through Java serialization;
 * id, bankArea, account and status default to 0, while create_time and bankCodeHide have no
 * default and are non-null, so callers must always supply them.
 */
package bean

import java.io.Serializable

data class BankCardBean(
    var id: Int = 0,
    var bankArea: Int = 0,
    var bankName: String?,
    var bankCode: String?,
    var swiftCode:  String?,
    var address:  String?,
    var account: Int = 0,
    var status: Int = 0,
    var cardCode: String?,
    var create_time: Long,
    var bankIcon: String?,
    var bankAccount: String?,
    var bankCodeHide: String

) : Serializable
