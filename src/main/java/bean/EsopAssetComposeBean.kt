/*
 * Holds a mutable list of records whose three Double fields and releaseTime lack defaults, so they
 * must be passed when building each record.
 */
package bean

data class EsopAssetComposeBean(
    var list:MutableList<ListBean> = mutableListOf()
) {

    data class ListBean(
        var id:Int = 0,
        var userId:Int=0,
        var status:Int=0,
        var allotAsset:String="",
        var dailyReleaseAmount:Double,
        var dailyReleaseNum:Double,
        var allotNum:Double,
        var releaseTime:Long,
        var select:Boolean=false

    )
}
