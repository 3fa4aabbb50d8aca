/*
 * Holds a nullable broker list; each broker's id and names default to empty strings.
 */
package bean

class BrokersBean {
    var list: List<BrokerBean>? = null

    class BrokerBean(
        val brokerId: String = "",
        val nameTc: String = "",
        val nameZh: String = "",
        val nameEn: String = ""
    )
}
