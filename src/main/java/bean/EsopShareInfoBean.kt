/*
 * Holds ESOP holdings as a list of ListBean entries, one per security, empty by default.
 */
package bean

/**
 *  描述：ESOP 持仓信息
 */
data class EsopShareInfoBean(
    var list: List<ListBean> = ArrayList()
) {
    /**
     * Counts, value, price and change rate are strings; releaseTime, lockTime and createTime are
     * Long without defaults, so callers must pass them.
     */
    data class ListBean(
        var id: Int = 0,
        var userId: Int = 0,
        var precision: Int = 0,
        var market: String = "",
        var securityType: String = "",
        var symbol: String = "",
        var name: String = "",//股票名字
        var exercisedNum: String = "",//公司股票解锁数量
        var unexercisedNum: String = "",//公司股票剩余数量
        var unexercisedValue: String = "",//剩余价值
        var chg: String = "",//涨跌率
        var latestPrice: String = "",//最新股价
        var currency: String = "",//货币单位
        var releaseTime: Long,//下次解锁时间
        var dailyReleaseNum: String = "",//今日解锁数量
        var lockTime: Long,//锁定时长
        var createTime: Long,//最后一次购买/授权时间
        var lockDays: String = "",//最后一次购买/授权时间距离现在已锁定的天数
    )
}
