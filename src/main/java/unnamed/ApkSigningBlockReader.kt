package unnamed

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ApkSignature {
    /** The APK has no APK Signing Block (it was not signed with scheme v2 or later). */
    class NotFoundException(message: String) : Exception(message)
}

/**
 * Reads the ID-value pairs of the APK Signing Block, which sits right before the zip's central
 * directory: size (8 bytes), pairs (each an 8-byte length, a 4-byte id and the value), size again
 * and the magic "APK Sig Block 42"; all numbers little-endian.
 */
object ApkSigningBlockReader {
    /**
     * The magic's first and last eight bytes, each read as a little-endian long.
     */
    private const val MAGIC_LOW = 0x20676953204b5041L
    private const val MAGIC_HIGH = 0x3234206b636f6c42L

    /** The pairs of the signing block, as a buffer over them. */
    @Throws(IOException::class, ApkSignature.NotFoundException::class)
    fun findSigningBlock(apk: File): ByteBuffer = RandomAccessFile(apk, "r").use { file ->
        val eocd = ZipCommentChannelReader.findEndOfCentralDirectory(file)
        // The end-of-central-directory record keeps the central directory's offset at byte 16. It
        // is masked to read as an unsigned 32-bit number.
        val centralDirectory = ZipCommentChannelReader.readBytes(file, eocd + 16, 4).int.toLong() and 0xffffffffL
        // Below 32 there is no room for the footer's 24 bytes plus the leading 8-byte size.
        if (centralDirectory < 32) throw ApkSignature.NotFoundException("APK too small for an APK Signing Block")
        // The footer is the trailing size (8 bytes) followed by the 16-byte magic.
        val footer = ZipCommentChannelReader.readBytes(file, centralDirectory - 24, 24)
        if (footer.getLong(8) != MAGIC_LOW || footer.getLong(16) != MAGIC_HIGH) {
            throw ApkSignature.NotFoundException("No APK Signing Block before the central directory")
        }
        val size = footer.getLong(0)
        // The size does not count the leading size field. With the central directory at 10000 and
        // a size of 4000, the block starts at 5992 and 4008 bytes are read.
        val start = centralDirectory - size - 8
        // 24 is the footer alone. The upper bound keeps size + 8 within an Int for the read.
        if (size < 24 || start < 0 || size > Int.MAX_VALUE - 8) throw IOException("APK Signing Block size out of range: $size")
        val block = ZipCommentChannelReader.readBytes(file, start, (size + 8).toInt())
        // The leading and trailing size fields must hold the same value.
        if (block.getLong(0) != size) throw IOException("APK Signing Block sizes differ")
        block.position(8)
        // Bytes 8 up to 24 before the end are the pairs; the footer is left out.
        block.limit(block.capacity() - 24)
        // A slice is big-endian again, so the order is set once more.
        block.slice().order(ByteOrder.LITTLE_ENDIAN)
    }

    /** Each pair's value by its id; a value is a buffer over its bytes in the block. */
    @Throws(IOException::class)
    fun findIdValues(block: ByteBuffer): Map<Int, ByteBuffer> {
        // A duplicate, so the caller's position stays as it was. The duplicate is big-endian,
        // hence the order.
        val pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        // Keeps the ids in the order they appear in the block.
        val values = LinkedHashMap<Int, ByteBuffer>()
        // Fewer than 12 bytes cannot hold a length and an id, so such trailing bytes are ignored.
        while (pairs.remaining() >= 12) {
            val length = pairs.long
            // The length covers the id and the value, so it is at least 4. It is checked against
            // what is left after the length itself.
            if (length < 4 || length > pairs.remaining()) throw IOException("ID-value pair length out of range: $length")
            val id = pairs.int
            // The value shares its bytes with the block; nothing is copied.
            val value = pairs.slice()
            value.limit(length.toInt() - 4)
            // If an id appears twice, the later value replaces the earlier one.
            values[id] = value
            // Skips the value, whose length is the pair's length minus the 4-byte id.
            pairs.position(pairs.position() + length.toInt() - 4)
        }
        return values
    }
}
