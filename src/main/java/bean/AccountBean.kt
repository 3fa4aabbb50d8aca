/*
 * Mutable account row: selection flag, status, market, name and openNum text.
 */
package bean

class AccountBean {
    var isSelect = false
    var status: Int = 0
    var market: String = ""
    var name: String = ""
    var openNum: String = ""
}
