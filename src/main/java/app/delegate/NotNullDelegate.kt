/*
 * Holds a non-null value that starts unset; reading it before any write throws
 * IllegalStateException naming the property.
 */
package app.delegate

import kotlin.reflect.KProperty

internal class NotNullDelegate<T : Any> : PropertyDelegate<Any?, T> {

    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Null means setValue has not been called yet.
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
