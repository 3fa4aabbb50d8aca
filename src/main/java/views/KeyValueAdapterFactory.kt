/*
 * Supplies a new KeyValueAdapter built with null on each invoke.
 */
package views

import adapter.KeyValueAdapter

internal object KeyValueAdapterFactory : kotlin.jvm.functions.Function0<KeyValueAdapter> {
    override fun invoke(): KeyValueAdapter {
        return KeyValueAdapter(null)
    }
}
