/*
 * Holds a mutable list of records whose properties all have defaults, so both classes can be
 * created with no arguments and filled in later.
 */
package bean

data class EsopRecordBean(
    var list: MutableList<ListBean> = mutableListOf()
) {
    /**
     * Prices, counts and balances are Strings, so arithmetic on them needs parsing first.
     */
    data class ListBean (
        var id: Int = 0,
        var userId: Int = 0,
        var recordType: Int = 0,
        var market: String = "",
        var securityType: String = "",
        var symbol: String = "",
        var exercisePrice: String = "",
        var exerciseNum: String = "",
        var createTime: Long = 0L,
        var name: String = "",
        var exerciseValue: String = "",
        var assetBalance: String = "",
        var freezeBalance: String = "",
        var changeAmount: String = "",
        var exercisedNum: String = "",
        var unexercisedNum: String = "",
        var changeNum: String = "",
        var currency: String = ""
    )
}
