/*
 * Compresses each message in place: the caller's bytes pass through a DeflaterSink into
 * deflatedBytes, are flushed and trimmed at the tail, and are then moved back. The Deflater keeps
 * its history across calls unless noContextTakeover resets it, so calls must follow message order.
 */
package app.random

import okio.Buffer
import okio.ByteString
import okio.DeflaterSink
import java.io.Closeable
import java.util.zip.Deflater

/**
 * A processor of bytes that creates frame messages using the deflate algorithm.
 */
class MessageDeflater(
    private val noContextTakeover: Boolean,
) : Closeable {
    private val deflatedBytes = Buffer()
    /**
     * The true argument gives raw deflate output, with no zlib header or checksum.
     */
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)

    private val deflaterSink = DeflaterSink(deflatedBytes, deflater)

    fun deflate(buffer: Buffer) {
        // The previous message must have been fully drained from the output buffer.
        require(deflatedBytes.size == 0L)

        // When noContextTakeover is true, each message starts with a fresh dictionary and does not
        // depend on earlier ones.
        if (noContextTakeover) deflater.reset()

        // Consumes the whole caller buffer, which leaves it empty to receive the result.
        deflaterSink.write(buffer, buffer.size)
        // The flush ends the output on a byte boundary, which is what produces the trailer checked
        // below.
        deflaterSink.flush()

        if (deflatedBytes.endsWith(emptyDeflateBlock())) {
            // Trim off the trailer
            val length = deflatedBytes.size - 4
            // resizeBuffer shrinks the buffer in place to length, which drops its last bytes.
            deflatedBytes.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(length)
            }
        } else {
            // No trailer found: write a zero instead
            deflatedBytes.writeByte(0x00)
        }

        // Moves every byte back, which also leaves deflatedBytes empty, as the next call requires.
        buffer.write(deflatedBytes, deflatedBytes.size)
    }

    /**
     * Returns true if this buffer ends with [trailer].
     */
    private fun Buffer.endsWith(trailer: ByteString): Boolean {
        // Example: with a 10-byte buffer and a 5-byte trailer, the comparison starts at offset 5.
        return rangeEquals(size - trailer.size, trailer)
    }

    override fun close() {
        deflaterSink.close()
    }
}
