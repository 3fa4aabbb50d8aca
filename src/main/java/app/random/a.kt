package app.random

import okio.Buffer
import okio.ByteString
import okio.DeflaterSink
import java.io.Closeable
import java.util.zip.Deflater

/**
 * A processor of bytes that creates frame messages using the deflate algorithm.
 */
class a(
    private val d: Boolean,
) : Closeable {
    private val a_4 = Buffer()
    /**
     * The true argument gives raw deflate output, with no zlib header or checksum.
     */
    private val b = Deflater(Deflater.DEFAULT_COMPRESSION, true)

    private val c = DeflaterSink(a_4, b)

    fun a(buffer: Buffer) {
        // The previous message must have been fully drained from the output buffer.
        require(a_4.size == 0L)

        // When d is true, each message starts with a fresh dictionary and does not depend on
        // earlier ones.
        if (d) b.reset()

        c.write(buffer, buffer.size)
        // The flush ends the output on a byte boundary, which is what produces the trailer checked
        // below.
        c.flush()

        if (a_4.b(a())) {
            // Trim off the trailer
            val length = a_4.size - 4
            a_4.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(length)
            }
        } else {
            // No trailer found: write a zero instead
            a_4.writeByte(0x00)
        }

        buffer.write(a_4, a_4.size)
    }

    /**
     * Returns true if this buffer ends with [trailer].
     */
    private fun Buffer.b(trailer: ByteString): Boolean {
        return rangeEquals(size - trailer.size, trailer)
    }

    override fun close() {
        c.close()
    }
}
