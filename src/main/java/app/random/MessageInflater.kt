/*
 * Decompresses each message in place, the reverse of MessageDeflater: the caller's bytes move into
 * deflatedBytes, four extra bytes are appended, and an InflaterSource reads the output back into
 * the emptied caller buffer. The Inflater keeps its history unless noContextTakeover resets it.
 */
package app.random

import okio.Buffer
import okio.InflaterSource
import java.io.Closeable
import java.io.IOException
import java.util.zip.Inflater

/**
 * A processor of bytes that inflates frame messages compressed with the deflate algorithm.
 */
class MessageInflater(private val noContextTakeover: Boolean) : Closeable {
    private val deflatedBytes = Buffer()
    /**
     * The true argument expects raw deflate input, with no zlib header.
     */
    private val inflater = Inflater(true)

    private val inflaterSource = InflaterSource(deflatedBytes, inflater)

    @Throws(IOException::class)
    fun inflate(buffer: Buffer) {
        // All input from the previous message must have been consumed.
        require(deflatedBytes.size == 0L)

        // Reset also sets bytesRead back to zero, and targetSize below is computed from it
        // afterwards.
        if (noContextTakeover) inflater.reset()

        deflatedBytes.writeAll(buffer)

        // These four appended bytes count toward targetSize, so the loop consumes them too.
        deflatedBytes.writeInt(65535)

        // For example, with 100 bytes already read and 20 queued, the target is 120.
        val targetSize = inflater.bytesRead + deflatedBytes.size

        // A single read may stop early, so the loop continues until every queued byte is consumed.
        do {
            inflaterSource.readOrInflate(buffer, Long.MAX_VALUE)
        } while (inflater.bytesRead < targetSize)
    }

    override fun close() {
        inflaterSource.close()
    }
}
