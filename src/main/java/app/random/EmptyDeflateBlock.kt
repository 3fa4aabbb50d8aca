package app.random

import okio.ByteString
import okio.ByteString.Companion.decodeHex

/**
 * Trailer bytes that the JDK Deflater emits as the end of a sync flushed stream.
 */
private val emptyDeflateBlock: ByteString = "000000ffff".decodeHex()

/**
 * Returns the single shared instance, which is parsed only once.
 */
fun emptyDeflateBlock(): ByteString = emptyDeflateBlock
