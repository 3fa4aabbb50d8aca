/*
 * Carries one option asset record as a mutable data class with no default values.
 */
package bean

/**
 * Only apply_asset is a Double; all other fields, amounts and rate included, are Strings.
 */
data class OptionAssetBean(
        var limit_asset:String,
        var already_asset:String,
        var surplus_asset:String,
        var currency:String,
        var id:String,
        var user_id:String,
        var product_id:String,
        var apply_asset:Double,
        var rate:String,
        var apply_fee:String,
        var status:String,
        var create_time:String,
        var subscription_time:String,
        var expire_time:String,
        var mobile:String,
        var real_name:String,
        var code:String
)
