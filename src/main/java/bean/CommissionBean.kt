/*
 * Holds three mutable strings, us, max and min, each starting empty.
 */
package bean

class CommissionBean {
    var us: String = ""
    var max: String = ""
    var min: String = ""
}
