/*
 * Wraps a list of AccountTypeBean entries; the list reference itself is non-null.
 */
package bean

data class AccountTypeListBean(
    val list: List<AccountTypeBean>
)
