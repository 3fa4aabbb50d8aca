/*
 * version stays null until the reply sets it, so readers must handle null.
 */
package bean

/**
 * App version reply: the version the server offers, which the about page compares with the app's.
 */
class UpDataVBean {
    var version: String? = null
}
