/*
 * Holds one price level as a price and its quantity.
 */
package bean

class PriceGearBean {
    var num = 0
    var price = 0.toDouble()
}
