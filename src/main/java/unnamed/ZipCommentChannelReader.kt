package unnamed

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Reads the channel written as the comment of the APK's zip (its end of central directory record). */
object ZipCommentChannelReader {
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val EOCD_SIZE = 22

    /** The zip comment as UTF-8 text, or null when it is empty. */
    @Throws(IOException::class)
    fun read(file: File): String? = RandomAccessFile(file, "r").use { apk ->
        val eocd = findEndOfCentralDirectory(apk)
        // Unsigned 16-bit little-endian length at offset 20 of the record; bytes 03 00 give 3.
        val length = readBytes(apk, eocd + 20, 2).short.toInt() and 0xffff
        val comment = String(readBytes(apk, eocd + EOCD_SIZE, length).array(), Charsets.UTF_8).trim()
        comment.ifEmpty { null }
    }

    /** Offset of the end of central directory record, searched back from the end over the longest comment. */
    @Throws(IOException::class)
    fun findEndOfCentralDirectory(apk: RandomAccessFile): Long {
        val length = apk.length()
        if (length < EOCD_SIZE) throw IOException("Not a zip file: too short")
        // The record is 22 bytes plus a comment of at most 65535, so only the last 65557 bytes, or
        // the whole file if shorter, can hold it.
        val searched = minOf(length, EOCD_SIZE + 0xffffL).toInt()
        val tail = readBytes(apk, length - searched, searched)
        for (i in searched - EOCD_SIZE downTo 0) {
            val commentLength = tail.getShort(i + 20).toInt() and 0xffff
            // The comment must end exactly at the end of the file, so signature bytes inside a
            // comment match only if their length field also reaches the end.
            if (tail.getInt(i) == EOCD_SIGNATURE && i + EOCD_SIZE + commentLength == searched) {
                return length - searched + i
            }
        }
        throw IOException("Not a zip file: no end of central directory")
    }

    fun readBytes(apk: RandomAccessFile, offset: Long, count: Int): ByteBuffer {
        val bytes = ByteArray(count)
        apk.seek(offset)
        apk.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}
