/*
 * Holds the details of one security quote as plain mutable data with no logic of its own. The
 * outer bean pairs a per-security DetailBean with a MarketBean for the market as a whole, and both
 * start out null. DetailBean also nests a QuotaUnderlyingBean. Every field has a default, so a
 * freshly built bean is readable before anything fills it in.
 */
package bean

import annotations.DataBean

@DataBean
class StockDetailsBean {
    /**
     * Starts null, so callers must null-check before reading quote fields, for example
     * bean.detail?.latestPrice.
     */
    var detail: DetailBean? = null
    /**
     * Also null until it is set, and it is independent of detail, so either one can be present
     * without the other.
     */
    var market: MarketBean? = null

    /**
     * Each field defaults to zero, false or an empty string. An unset price therefore reads as
     * 0.0, which this code does not distinguish from a real zero.
     */
    @DataBean
    class DetailBean {
        /**
         * 成交量
         */
        var volume = 0.0

        /**
         * 成交额
         */
        var amount = 0.0

        /**
         * 市场代码
         */
        var market = ""

        /**
         * 证券代码
         */
        var symbol = ""

        /**
         * 证券名称
         */
        var name = ""

        /**
         * 证券状态
         */
        var securityStatus = 0

        /**
         * 停牌类型
         */
        var suspensionType = 0

        /**
         * 计价货币
         */
        var currency = ""

        /**
         * 最新成交价
         */
        var latestPrice = 0.0

        /**
         * 开盘价
         */
        var open = 0.0

        /**
         * 最高价
         */
        var high = 0.0

        /**
         * 最低价
         */
        var low = 0.0

        /**
         * 昨收
         */
        var close = 0.0

        /**
         * 最高涨停价
         */
        var priceUpLimited = 0.0

        /**
         * 最低跌停价
         */
        var priceDownLimited = 0.0

        /**
         * 最新成交时间
         */
        var latestTime: Long = 0

        var VWAP = 0.0

        /**
         * 市盈率（静）
         */
        var peStatic = 0.0

        /**
         * 市盈率（动）
         */
        var peTtm = 0.0

        /**
         * 市盈率（LYR）
         */
        var peLyr = 0.0

        /**
         * 市净率
         */
        var pb = 0.0

        /**
         * 涨幅
         */
        var chg = 0.0

        /**
         * 涨跌额
         */
        var gain = 0.0

        /**
         * 委比
         */
        var makePeace = 0.0

        /**
         * 振幅
         */
        var amplitude = 0.0

        /**
         * 换手率
         */
        var turnover = 0.0

        /**
         * 流通股本
         */
        var floatShare = 0.0

        /**
         * 总股本
         */
        var totalShares = 0.0

        /**
         * 市值
         */
        var marketValue = 0.0

        /**
         * 股息
         */
        var dividend = 0.0

        /**
         * 股息率
         */
        var dividendRate = 0.0

        /**
         * 52周最高价
         */
        var high52w = 0.0

        /**
         * 52周最低价
         */
        var low52w = 0.0

        /**
         * 是否支持卖空
         */
        var isSupportShort = false

        /**
         * 证券类型
         */
        var securityType = 0

        /**
         * 是否支持融资
         */
        var isSupportFinance = false

        /**
         * 是否标签股
         */
        var tag = 0

        /**
         * 延长线价格
         */
        var extendedWave = 0.0

        /**
         * 是否为暗盘交易
         */
        var inlineFlag = 0

        /**
         * 竞价阶段的成交量、成交额、最新价、最高价、最低价、涨幅、涨跌额及最后一笔成交时间
         */
        var biddingVolume = 0.0
        /**
         * Together with biddingVolume above, these follow the order of the bidding-phase comment:
         * amount, latest price, high, low, change, gain, and then the last trade time.
         */
        var biddingAmount = 0.0
        var biddingPrice = 0.0
        var biddingHigh = 0.0
        var biddingLow = 0.0
        var biddingChg = 0.0
        var biddingGain = 0.0
        /**
         * Uses Long like latestTime, with 0 as the unset value.
         */
        var biddingTime: Long = 0

        /**
         * 价格精度（小数位数）
         */
        var precision = 0

        /**
         * 回收价（现金）
         */
        var backRecoveryPrice = 0.0

        /**
         * 回收价（正股）
         */
        var exchangePrice = 0.0

        /**
         * 兑换比率
         */
        var exchangeRatio = 0.0

        /**
         * warrant
         * 到期日
         */
        var lastTradeDate = ""

        /**
         * warrant
         * 性质
         */
        var optionId = 0

        /**
         * warrant
         * 行使价
         */
        var exercisePrice = 0.0

        /**
         * Neither strike price has a doc comment. Both default to 0.0 and are separate fields from
         * exercisePrice.
         */
        var strikePrice1 = 0.0
        var strikePrice2 = 0.0

        /**
         * warrant
         * 街货量
         */
        var streetVolume = 0.0

        /**
         * warrant
         * 街货占比
         */
        var streetRatio = 0.0

        /**
         * warrant
         * 有效杠杆
         */
        var effectiveLeverage = 0.0

        /**
         * 每手数量
         */
        var lotSize = 1

        /**
         * warrant及cbbc
         * 溢价
         */
        var premium = 0.0

        /**
         * warrant
         * delta
         */
        var delta = 0.0

        /**
         * CBBC
         * 到期日
         */
        var maturityDate = ""

        /**
         * CBBC
         * 收回价
         */
        var callPrice = 0.0

        /**
         * CBBC
         * 标记
         */
        var warnId = 0

        /**
         * CBBC
         * 杠杆比率
         */
        var leverageRatio = 0.0

        /**
         * 灰色市场标记
         */
        var greyFlag = 3
        /**
         * Unlike the numeric ratio fields, this is a String that defaults to empty.
         */
        var noProfit = ""
        /**
         * Null by default, so readers must null-check it before reaching into the underlying's
         * fields.
         */
        var quotaUnderlying: QuotaUnderlyingBean? = null

        /**
         * Holds only a symbol and a security type, with the same names and types as the matching
         * DetailBean fields.
         */
        @DataBean
        class QuotaUnderlyingBean {
            var symbol = ""
            var securityType = 0
        }
    }

    /**
     * Carries market-wide status alongside the per-security DetailBean.
     */
    @DataBean
    class MarketBean {
        /**
         * status and statusStr are independent fields, and nothing in this class keeps them in
         * step with each other.
         */
        var status = 0
        var statusStr = ""
        /**
         * Both times are Long values defaulting to 0. Their unit is not fixed by this class.
         */
        var openTime: Long = 0
        var closeTime: Long = 0
    }
}
