/*
 * Data model for an accelerate record list. Each entry holds accelerate and release amounts and
 * shares, a creation time, and two lists of symbol holdings with unlock times.
 */
package bean

data class AccelerateRecordBean(
    var list: List<ListBean>
) {
    data class ListBean(
        var accelerateAsset: Double,
        var releaseAsset: Double,
        var releaseShare: Double,
        var accelerateShare: Double,
        var createTime: String,
        var symbolList: List<SymbolBean>,
        var symbolList2: List<SymbolBean>
    )

    data class SymbolBean(
        var id: String,
        var userId: String,
        var market: String,
        var securityType: String,
        var dealNum: Double,
        var unlockTime: String,
        var symbol: String

    )
}
