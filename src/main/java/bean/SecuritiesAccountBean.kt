/*
 * Groups an account's asset totals, entrusts and positions in one object; each of the three parts
 * starts null, and each list starts empty once its holder exists.
 */
package bean

import java.io.Serializable

/**
 * 证券账户数据bean
 */
class SecuritiesAccountBean{
    /**
     * Null until assigned; callers must check it before reading totals.
     */
    var asset: AssetBean? = null
    class AssetBean {
        var assetType: Int = 0//账户类型(0现金账户 1保证金账户 2资金保证金账户)
        var balance: Double = 0.toDouble()//余额（可用）
        var cnTotalAsset: Double = 0.toDouble()//人民币资产总计-2
        var freezeBalance: Double = 0.toDouble()//冻结资金
        var freezeBond: Double = 0.toDouble()//冻结保证金
        var maxFinanceBalance: Double = 0.toDouble()//最大融资
        var totalAsset: Double = 0.toDouble()//资产总计
        var totalMarketValue: Double = 0.toDouble()//总市值
        var totalProfit: Double = 0.toDouble()//整体盈亏
        var totalProfitRate: Double = 0.toDouble()//整体盈亏率
        var unsettledInterest: Double = 0.toDouble()//待结息
        var usTotalAsset: Double = 0.toDouble()//美元资产总计-1
        var openNum: String = ""// 开户户号
        var maxFinanceMultiple: String = ""//融资倍数
    }

    var entrust: EntrustsBean? = null

    /**
     * Serializable, unlike the outer class and AssetBean.
     */
    class EntrustsBean:Serializable {
        var list = ArrayList<EntrustBean>()
    }

    /**
     * Its list holds PositionBean items, which are Serializable too.
     */
    var positions: PositionsBean? = null
    class PositionsBean:Serializable {
        var list = ArrayList<PositionBean>()
    }


}
