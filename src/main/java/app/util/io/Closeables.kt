package app.util.io

import java.io.Closeable

/**
 * Closes this [Closeable], if any, using the same rules as Java 7's try-with-resources statement (if [e]
 * is not null and the [Closeable.close] call also throws, [e] will have the call's throwable added
 * to it as a suppressed throwable. Otherwise, the call's throwable is thrown directly.).
 */
fun Closeable?.closeSuppressed(e: Throwable?): Unit = when {
    this == null -> Unit
    e == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        e.addSuppressed(closeException)
    }
}
