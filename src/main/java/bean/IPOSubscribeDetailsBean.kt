/*
 * Holds three nullable sections, detail, record and success, in one mutable holder whose fields
 * default to zero or empty values.
 */
package bean

class IPOSubscribeDetailsBean {
    var detail: DetailBean? = null
    var record: RecordBean? = null
    var success: SuccessBean? = null

    class DetailBean {
        var governmentFee = 0.0
        var status = 0
        var symbol = ""
        var market = ""
        var name = ""
        /**
         * currency starts empty but may be set to null, so readers must handle both null and
         * empty.
         */
        var currency: String? = ""
        /**
         * This is a MutableList, unlike the read-only List in IPOCreateGetBean.DetailBean, so
         * entries can be added to it in place.
         */
        var priceGear: MutableList<PriceGearBean> = ArrayList()
    }

    class RecordBean {
        var isFinance = 0
        var status = 0
        var subFee = 0.0
        var tradeAmount = 0.0
        var tradeAmountTotal = 0.0
        var tradeCash = 0.0
        var tradeFinance = 0.0
        var tradeFreeze = 0.0
        var tradeNum = 0.0
        /**
         * tradeHands, tradeTime and dealTime are nullable even though each starts as an empty
         * string.
         */
        var tradeHands:String? = ""
        var tradeTime: String? = ""
        var dealTime: String? = ""
    }

    class SuccessBean {
        var dealFee = 0.0
        var dealNum = 0.0
        var dealPrice = 0.0
        var paymentAmount = 0.0
        var refundAmount = 0.0
        var tradeInterest = 0.0
        /**
         * dealHands is a non-null String, while reason may be null.
         */
        var dealHands = ""
        var reason: String? = ""

    }
}
