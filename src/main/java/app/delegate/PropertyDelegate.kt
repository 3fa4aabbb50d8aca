/*
 * Contract for a read/write property delegate over the owner type T.
 */
package app.delegate

import kotlin.reflect.KProperty

interface PropertyDelegate<T, V> {

    fun getValue(thisRef: T, property: KProperty<*>): V
    fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
