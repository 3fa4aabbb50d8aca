/*
 * Wraps a single nullable optionId that defaults to 0 when omitted.
 */
package bean

class OptionBean (val optionId: Int? = 0) {
}
