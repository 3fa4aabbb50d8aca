/*
 * Reads header lines from an okio source up to the first empty line and collects them into OkHttp
 * Headers. All reads on one instance draw on a single byte budget.
 */
package app.http

import okhttp3.Headers
import okio.BufferedSource

/**
 * A [Headers] reader.
 */
class HeadersReader(private val source: BufferedSource) {

    // Bytes still allowed for the remaining header lines
    private var headerLimit = MAX_HEADER_SIZE

    fun readHeaders() = Headers.Builder().apply {
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            add(line)
        }
    }.build()

    fun readLine(): String {
        // Throws EOFException when no newline arrives within the remaining limit or the source
        // ends.
        val line = source.readUtf8LineStrict(headerLimit)
        headerLimit -= line.length.toLong()
        return line
    }

    companion object {
        private const val MAX_HEADER_SIZE: Long = 262144L
    }

}
