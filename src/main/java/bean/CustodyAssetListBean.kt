package bean

/**
 * Every field has no default except list, so parsing needs every ListBean key present; list starts
 * as an empty mutable list when the key is absent.
 */
data class CustodyAssetListBean (
        var list : MutableList<ListBean> = ArrayList()
){
    /**
     * security_type is a raw Int code, and status is a raw string.
     */
    data class ListBean (
            var id : String,//标识	string
            var security_type : Int,//资产类型开放：1 股票、2 币、 3 期货、221BTC/USDT、222ETH/USDT、223BCH/USDT、224LTC/USDT、225ETH\BTC、226LTC\BTC、227BCH\BTC、228EOS\BTC、229EOS\USDT	int
            var symbol : String,//用于请求 tick的symbol，如 IF1812 string
            var market : String,//用于请求 tick的name，如 CFFEX、 sh、sz string
            var name : String,//string
            var limit_asset : Double,//托管资产金额上限。单位按品种币种USDT 或者 RMB	double
            var surplus_asset : Double,//托管资产金额剩余	double
            var limit_num : Double,//托管资产份额上限	double
            var surplus_num:Double,//托管资产剩余份额	double
            var currency:String,//string
            var status:String,//开放：active 、暂停：suspended	string
            var create_time:String,//UTC时间	string
            var is_position:Boolean,//是否有仓位	bool
            var config : MutableList<ConfigListBean>)

    /**
     * day names the period; profit_rate is the return set for it.
     */
    data class ConfigListBean(
            var day:String,//周期：日-day 周-week 月-month 季度-quarter 半年-halfYear 年-year	string
            var profit_rate:Double//收益设定	double
    )
}
