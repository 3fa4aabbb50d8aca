/*
 * Holds ids, a currency and balances kept as strings, plus a required list of share entries, each
 * needing an explicit securityType.
 */
package bean

data class EsopAssetsInfoBean(
    var assetId:Int=0,
    var agencyId:Int=0,
    var userId:Int=0,
    var totalBalance:String="",
    var assetBalance:String="",
    var freezeBalance:String="",
    var alreadyBalance:String="",
    var currency:String="",
    var allowShareList: List<AllowShareListBean>

) {

    data class AllowShareListBean(
        var market:String="",
        var securityType:Int,
        var symbol:String="",
        var name:String=""
    )
}
