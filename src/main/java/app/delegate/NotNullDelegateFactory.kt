/*
 * Returns a fresh NotNullDelegate typed only as PropertyDelegate.
 */
package app.delegate

object NotNullDelegateFactory {

    fun <T : Any> notNullDelegate(): PropertyDelegate<Any?, T> = NotNullDelegate<T>()
}
