/*
 * Groups three nullable sections, detail, sys and user, into one mutable holder. Each section's
 * fields start at zero or an empty string until assigned.
 */
package bean

class IPOCreateGetBean {
    var detail: DetailBean? = null
    var sys: SysBean? = null
    var user: UserBean? = null

    class DetailBean {
        var governmentFee = 0.0
        /**
         * isFinance and isPayFee are Int flags rather than Boolean, so callers must compare them
         * against numbers.
         */
        var isFinance = 0
        var isPayFee = 0
        var lotSize = 0
        var maxFinanceMultiple = 0
        var maxPrice = 0.0
        var minAmount = 0.0
        var minPrice = 0.0
        var name = ""
        var cashSubFee = 0.0
        var cashEndTime = ""
        var listingTime = ""
        var prospectus = ""
        var market = ""
        var securityType = ""
        var symbol = ""
        var interestRate = 0.0
        var publishShare =0.0
        /**
         * Both lists start as empty ArrayLists rather than null, so they can be iterated without a
         * null check even if never assigned.
         */
        var priceGear: List<PriceGearBean> = ArrayList()
        var financeConfig: List<FinanceConfigBean> = ArrayList()

        class FinanceConfigBean {
            var financeFee = 0.0
            var financeMultiple = 0
            var interestRate = 0.0
        }

    }

    class UserBean {
        var assetType = 0
        var balance = 0.0
        var isSub = 0

    }

    class SysBean {
        var notice = ""
    }
}
