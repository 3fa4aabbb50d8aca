/*
 * Holds one account type's mutable fields, each defaulted so that a no-argument construction
 * works.
 */
package bean

data class AccountTypeBean(
    var type: Int = 0,
    var name: String = "",
    var backPic: String = "",
    var desc: String = "",
    var status: Int = 0,
    var statusStr: String = ""
)
