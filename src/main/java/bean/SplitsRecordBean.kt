/*
 * Holds records whose fields all default, so both classes build with no arguments; the list starts
 * empty.
 */
package bean

data class SplitsRecordBean(
    var list: List<ListBean> = ArrayList()
) {
    data class ListBean(

        var type: Int = 0,
        var registerNum: String = "",
        var paymentNum: String = "",
        var registerPrice: String = "",
        var paymentPrice: String = "",
        var dealTime: String = "",
        var scheme: String = ""

    )
}
