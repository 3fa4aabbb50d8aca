/*
 * A mutable holder pairing key and value strings with an id and a gain, all defaulted.
 */
package bean

class KeyValueBean(
        var id: Int = 0,
        var key: String = "",
        var value: String = "",
        var gain: Double = 0.0
)
