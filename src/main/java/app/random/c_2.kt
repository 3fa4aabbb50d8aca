package app.random

import okio.Buffer
import okio.InflaterSource
import java.io.Closeable
import java.io.IOException
import java.util.zip.Inflater

/**
 * A processor of bytes that inflates frame messages compressed with the deflate algorithm.
 */
class c_2(private val d: Boolean) : Closeable {
    private val a = Buffer()
    /**
     * The true argument expects raw deflate input, with no zlib header.
     */
    private val b = Inflater(true)

    private val c = InflaterSource(a, b)

    @Throws(IOException::class)
    fun a(buffer: Buffer) {
        // All input from the previous message must have been consumed.
        require(a.size == 0L)

        if (d) b.reset()

        a.writeAll(buffer)

        a.writeInt(65535)

        // For example, with 100 bytes already read and 20 queued, the target is 120.
        val targetSize = b.bytesRead + a.size

        // A single read may stop early, so the loop continues until every queued byte is consumed.
        do {
            c.readOrInflate(buffer, Long.MAX_VALUE)
        } while (b.bytesRead < targetSize)
    }

    override fun close() {
        c.close()
    }
}
