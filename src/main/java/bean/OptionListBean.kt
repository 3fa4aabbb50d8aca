/*
 * Groups option records into a mutable list, each entry a nested data class.
 */
package bean

/**
 * The list defaults to empty, so a no-argument instance is valid.
 */
data class OptionListBean(var list : MutableList<ListBean> = mutableListOf()) {
    data class ListBean(
            var id:String,
            var apply_asset:Double,
            var currency:String,
            var status:String,
            var create_time:String,
            var rate:String,
            var apply_fee:String,
            var subscription_time:String,
            var expire_time:String,
            var code:String
    )
}
