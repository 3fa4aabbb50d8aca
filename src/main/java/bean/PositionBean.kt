package bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 持仓
 */
class PositionBean : Serializable {

    /**
     * Quantities are Double rather than Int, so fractional amounts are allowed.
     */
    var ableNum: Double = 0.toDouble()//可用数量
    var create_time: Long = 0//时间戳
    var direction: Int = 0//方向
    var id: Int = 0//id
    var interestAmount: Double = 0.toDouble()//计提利息
    /**
     * Flags are Ints using 0 for no and 1 for yes, not Booleans.
     */
    var isFinance: Int = 0//是否融资 0否 1是
    var isIPO: Int = 0//0否 1是
    var isMargin: Int = 0//是否融券
    var latestPrice: Double = 0.toDouble()//最新价格
    var marketValue: Double = 0.toDouble()//市值
    var precision: Int = 0//精度
    var profit: Double = 0.toDouble()//盈亏
    var profitRate: Double = 0.toDouble()//盈亏比例
    var securityType: Int = 0//证券类型
    var splitsRecord: Int = 0 //0否 1是 是否有拆合股记录
    var targetLoss: Double = 0.toDouble()//目标止损
    var targetProfit: Double = 0.toDouble()//目标止盈
    var totalNum: Double = 0.toDouble()//总数量
    var tradeBond: Double = 0.toDouble()//交易保证金
    var tradeFinance: Double = 0.toDouble()//融资金额
    var tradeType: Int = 0//交易类型 0现货 1融券
    var unsettledInterest: Double = 0.toDouble()//待结利息
    var instrument: String = ""//交易对代码
    var market: String = ""//市场
    var symbol: String = ""//股票代码
    /**
     * Prices arrive as strings, unlike latestPrice, so parse before arithmetic.
     */
    var stockPrice: String = ""//当前价格
    var costPrice: String = ""//成本价格
    var name: String = ""//名字
    var isShowData: Boolean = true
    /**
     * -1 is the default when no remaining time is supplied, distinct from a real zero.
     */
    var restTime: Long = -1//剩余时间
    var currency: String = ""
    @SerializedName("time")
    var timeX: String = ""

}
