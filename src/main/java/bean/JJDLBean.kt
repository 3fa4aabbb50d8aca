/*
 * Nests buy and sell queues under a nullable detail, and each queue level carries its own optional
 * list of entries.
 */
package bean

class JJDLBean {
    var detail: DetailBean? = null

    class DetailBean {
        var market = ""
        var securityType = ""
        var symbol = ""
        /**
         * buy and sell default to null rather than empty, so they need a null check before
         * iterating.
         */
        var buy: List<QueueBean>? = null
        var sell: List<QueueBean>? = null

        class QueueBean {
            var level = 0
            var num = 0
            var price = 0.0
            var type = 0
            var list: List<ListBean>? = null
        }

        class ListBean {
            var id = 0
            var brokerId = ""
            var brokerName = ""

        }
    }
}
