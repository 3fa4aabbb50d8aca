package bean

/**
 * 权证
 */
data class WarrantsBean(
    var market: String,
    var securityType: Int,
    var symbol: String,
    var name: String?,
    var gain: Double = 0.0,   //收益
    var latestPrice: String?,//最新价
    var chg: String,  //涨跌幅
    var volume: String,//成交量
    var amount: String,//成交额
    var strikePrice1: String,//	比率
    var strikePrice2: String,//行权价
    var callPrice: String,//收回价格
    var maturityDate: String,//到期时间
    var underlyingSymbol: String,//正股代码
    var exercisePrice: String//	正股价格
)
