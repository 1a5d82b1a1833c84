/*
 * Collects static helpers in one companion object: text checks and comparisons, SHA-1 and gzip
 * encoding of strings, reflective reads of Android system properties, copying collections into
 * arrays, power-of-two lookup tables, and timing arrays for a pulse signal. The signal path runs
 * through shared state: buildKeySignal or buildModeSignal picks an eight-character bit string, and
 * buildSignal passes it and its inverse to fillSignal. fillSignal rewrites the one SIGNAL_TIMINGS
 * array, and every caller gets that same array back. createHashTable picks the narrowest primitive
 * array for a bucket count. tableGet and tableSet accept any of its three array types and read
 * entries as unsigned.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.view.View


import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.zip.GZIPOutputStream


import org.json.JSONObject

class StringUtils {
    constructor()

    /**
     * Every helper and all shared state live here as JVM statics, so Java code calls them as
     * StringUtils.method().
     */
    companion object {
        @JvmField
        var isLogEnabled = false
        @JvmField
        var isReportEnabled = false
        @JvmField
        var isLoaded = false
        @JvmField
        var cachedMethod: Method? = null
        @JvmField
        var cachedTradeToken: String? = null
        @JvmField
        var isTokenSaved = false
        @JvmField
        var cachedAppName: String? = null
        @JvmField
        var currentApplicationMethod: Method? = null
        @JvmField
        var instance: StringUtils? = null
        @JvmField
        val PRIMARY = StringUtils()
        @JvmField
        val SECONDARY = StringUtils()
        // Shared zero-length array that collectionToArray returns for an empty collection, so all
        // such callers get the same instance.
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)
        // Pulse and gap durations of the signal; odd slots are rewritten per bit by fillSignal
        @JvmField
        val SIGNAL_TIMINGS = intArrayOf(
            4496, 4496, 560, 560, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560, 560, 560,
            560, 560, 560, 560, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560,
            560, 560, 1680, 560, 1680, 560, 560, 560, 560, 560, 560, 560, 560, 560, 1680, 560, 1680, 560, 560, 560, 560,
            560, 1680, 560, 1680, 560, 1680, 560, 1680, 560, 40000
        )

        // Only the upper bound is checked, and toIndex equal to size passes: with size 5, a
        // toIndex of 5 is accepted and 6 is rejected. Negative values are not rejected here.
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun createHashTable(buckets: Int): Any {
            // This is the power-of-two test: highestOneBit returns the value itself only when a
            // single bit is set. For example, 96 gives 64 and is rejected, while 128 gives 128 and
            // passes.
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                throw IllegalArgumentException(
                    StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ")
                        .append(buckets).toString()
                )
            }
            // Picks the narrowest array that can hold a bucket index. Up to 256 buckets fit in
            // bytes read back as 0..255, up to 65536 fit in shorts read as 0..65535, and 131072 up
            // to 2^30 need ints.
            if (buckets <= 256) {
                return ByteArray(buckets)
            }
            if (buckets <= 65536) {
                return ShortArray(buckets)
            }
            return IntArray(buckets)
        }

        // Modes 1 to 4 each pick their own bit string, and any other mode, including 0 and
        // negatives, falls back to the fifth. The result is the shared timing array after
        // buildSignal writes those bits.
        @JvmStatic
        fun buildModeSignal(mode: Int): IntArray {
            val bits = when (mode) {
                1 -> "01000010"
                2 -> "11000010"
                3 -> "00100010"
                4 -> "10100010"
                else -> "01100010"
            }
            return buildSignal(bits)
        }

        @JvmStatic
        fun sha1Hex(text: String?): String? {
            try {
                // Null, empty and whitespace-only input all give null rather than a hash.
                if (isBlank(text)) {
                    return null
                }
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(text!!.toByteArray(Charsets.UTF_8))
                val bytes = digest.digest()
                val builder = StringBuilder()
                for (i in bytes.indices) {
                    // %02x on a Byte formats its unsigned value, so a byte of -1 gives ff. Each
                    // byte becomes exactly two lowercase hex digits, and the result is 40
                    // characters long.
                    builder.append(String.format("%02x", bytes[i]))
                }
                return builder.toString()
            } catch (e: Exception) {
                return null
            }
        }

        // Null-safe equality: two nulls are equal by identity. A null first argument with a
        // non-null second is false without calling equals.
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            return a === b || a != null && a.equals(b)
        }

        @JvmStatic
        fun charEquals(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            if (a == b) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperA = Character.toUpperCase(a)
            val upperB = Character.toUpperCase(b)
            // Both case mappings are compared because some characters have upper-case forms that
            // differ while their lower-case forms match; an upper-case check alone would miss
            // them.
            return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
        }

        @JvmStatic
        fun compressToBase64(text: String?): String {
            try {
                // Output layout is a 4-byte little-endian prefix, then the gzip of the UTF-8
                // bytes, all Base64 encoded with the URL-safe flag. The prefix holds the char
                // count, which for non-ASCII text is not the byte count. Any failure, including
                // null input, gives an empty string.
                val lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text!!.length).array()
                val stream = ByteArrayOutputStream(text.length)
                val gzip: OutputStream = GZIPOutputStream(stream)
                gzip.write(text.toByteArray(Charsets.UTF_8))
                // The gzip stream must be closed before the buffer is read, because closing writes
                // the remaining compressed data and the gzip trailer.
                gzip.close()
                stream.close()
                val packed = ByteArray(stream.toByteArray().size + 4)
                System.arraycopy(lengthBytes, 0, packed, 0, 4)
                System.arraycopy(stream.toByteArray(), 0, packed, 4, stream.toByteArray().size)
                // URL_SAFE without NO_WRAP still lets Android's Base64 insert line breaks, so
                // longer output contains newline characters.
                return Base64.encodeToString(packed, Base64.URL_SAFE)
            } catch (e: Exception) {
                return ""
            }
        }

        // Writes the bits starting at pulse 17 and their complement starting at pulse 25. For bits
        // 01000010, gap slots 35 to 49 become 560,1680,560,560,560,560,1680,560, and slots 51 to
        // 65 take the 10111101 pattern. Both fillSignal calls change and return SIGNAL_TIMINGS
        // itself, so a later call overwrites the array an earlier caller holds.
        @JvmStatic
        fun buildSignal(bits: String): IntArray {
            val timings = fillSignal(17, bits, SIGNAL_TIMINGS)
            val length = bits.length
            var inverted = ""
            // Builds the complement one character at a time; any character other than '0' becomes
            // '0'.
            for (i in 0 until length) {
                inverted += if (bits[i] == '0') "1" else "0"
            }
            return fillSignal(25, inverted, timings)
        }

        // Also counts Unicode space characters that Character.isWhitespace excludes, such as the
        // non-breaking space U+00A0.
        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // Kotlin % keeps the sign of the dividend, so negative results are shifted into 0..65535.
        // For example, -1 gives -1 and then 65535, while 70000 gives 4464.
        @JvmStatic
        fun mod65536(value: Int): Int {
            val rest = value % 65536
            return if (rest < 0) rest + 65536 else rest
        }

        // Masks byte and short entries so they read back unsigned: a byte stored from 200 is -56
        // in the array and comes back as 200. Any other table is cast to IntArray, so an
        // unexpected type throws ClassCastException.
        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            if (table is ByteArray) {
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }

        // Narrows the value to the element type and keeps only its low 8 or 16 bits. Values
        // outside 0..255 or 0..65535 do not survive a round trip; 300 stored in a ByteArray reads
        // back as 44.
        @JvmStatic
        fun tableSet(index: Int, value: Int, table: Any) {
            if (table is ByteArray) {
                table[index] = value.toByte()
            } else if (table is ShortArray) {
                table[index] = value.toShort()
            } else {
                (table as IntArray)[index] = value
            }
        }

        // Trusts the iterator rather than size and returns every element it yields. The array is
        // trimmed when fewer elements arrive and grown when more do. An empty collection, or one
        // whose iterator is empty from the start, returns EMPTY_ARRAY.
        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var result: Array<Any?> = EMPTY_ARRAY
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grows by about half: a next of 4 gives 13 ushr 1, which is 6. If the
                            // arithmetic overflows so the new size is not larger, it is capped at
                            // 2147483645. An array already at that cap cannot grow.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements arrived than size promised, so the unused tail is
                            // trimmed off.
                            result = Arrays.copyOf(result, next)
                            return result
                        }
                        i = next
                    }
                }
            }
            return result
        }

        // When array is long enough, it is filled in place and the slot after the last element is
        // set to null. Otherwise a new array of array's component type is made by reflection, so a
        // String array in gives a String array out.
        @JvmStatic
        fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                // With an empty collection, only the first slot is nulled, which marks the end for
                // readers that stop at null.
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // This branch runs only when next is below result.size, so array[next]
                            // is in range. Only the caller's own array gets the null marker.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            // A newly allocated or grown array is trimmed to the number of
                            // elements actually received.
                            return Arrays.copyOf(result, next)
                        }
                        i = next
                    }
                }
                // Reached when size was nonzero but the iterator yielded nothing.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        // Reads a property through android.os.SystemProperties by reflection. Any failure leaves
        // the initial empty string; a successful call returns whatever get returns, including
        // null.
        @JvmStatic
        fun getSystemProperty(key: String?): String? {
            var value: String? = ""
            try {
                value = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String::class.java)
                    .invoke(null, key) as String?
            } catch (e: Throwable) {
            }
            return value
        }

        // Keys 1 and 10 share a bit string, 2 to 9 and 11 each have their own, and any other key
        // gets all zeros. As with buildModeSignal, the shared timing array is returned.
        @JvmStatic
        fun buildKeySignal(key: Int): IntArray {
            val bits = when (key) {
                1, 10 -> "10000000"
                2 -> "01000000"
                3 -> "11000000"
                4 -> "00100000"
                5 -> "10100000"
                6 -> "01100000"
                7 -> "11100000"
                8 -> "00010000"
                9 -> "10010000"
                11 -> "01010000"
                else -> "00000000"
            }
            return buildSignal(bits)
        }

        // Lines are appended without separators, so a file holding a and b on two lines returns
        // ab. A missing file gives null, not an empty string.
        @JvmStatic
        fun readFile(dir: String?, name: String?): String? {
            val builder = StringBuilder()
            var reader: BufferedReader? = null
            try {
                val file = File(dir, name)
                if (!file.exists()) {
                    return null
                }
                reader = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
            } catch (e: IOException) {
                // After an IOException, the text read so far is returned. This happens directly
                // when the reader was never opened, and otherwise after the close below.
                if (reader == null) {
                    return builder.toString()
                }
            } catch (e: Throwable) {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e1: Throwable) {
                    }
                }
                throw e
            }
            try {
                reader?.close()
            } catch (e: Throwable) {
            }
            return builder.toString()
        }

        // A null map or a missing key gives an empty string. A value that is not a String makes
        // the cast throw ClassCastException.
        @JvmStatic
        fun getOrEmpty(key: String?, map: Map<*, *>?): String {
            if (map == null) {
                return ""
            }
            return map[key] as String? ?: ""
        }

        @JvmStatic
        fun log(tag: String?, message: String?) {
            String.format("[%s][%s]", tag, message ?: "")
        }

        @JvmStatic
        fun logError(error: Throwable) {
            try {
                val writer = StringWriter()
                error.printStackTrace(PrintWriter(writer))
                writer.toString()
            } catch (e1: Throwable) {
            }
        }

        // Besides primitive classes and the eight wrapper classes, String and java.lang.Void also
        // count as true.
        @JvmStatic
        fun isPrimitiveOrWrapper(type: Class<*>): Boolean {
            if (type.isPrimitive) {
                return true
            }
            if (type == String::class.java) {
                return true
            }
            if (type == java.lang.Integer::class.java) {
                return true
            }
            if (type == java.lang.Long::class.java) {
                return true
            }
            if (type == java.lang.Double::class.java) {
                return true
            }
            if (type == java.lang.Float::class.java) {
                return true
            }
            if (type == java.lang.Boolean::class.java) {
                return true
            }
            if (type == java.lang.Short::class.java) {
                return true
            }
            if (type == java.lang.Character::class.java) {
                return true
            }
            if (type == java.lang.Byte::class.java) {
                return true
            }
            if (type == java.lang.Void::class.java) {
                return true
            }
            return false
        }

        // Null, empty and whitespace-only strings are blank. Only Character.isWhitespace is used,
        // so a non-breaking space makes a string non-blank, unlike isWhitespaceChar.
        @JvmStatic
        fun isBlank(text: String?): Boolean {
            if (text != null) {
                val length = text.length
                if (length != 0) {
                    for (i in 0 until length) {
                        if (!Character.isWhitespace(text[i])) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        // Null equals only null; otherwise String.equals decides, which is case-sensitive.
        @JvmStatic
        fun stringEquals(a: String?, b: String?): Boolean {
            if (a == null) {
                return b == null
            }
            return a.equals(b)
        }

        // Big-endian, unlike the little-endian prefix in compressToBase64: 0x01020304 gives 01 02
        // 03 04. Negative values still give their two's-complement bytes, so -1 gives ff ff ff ff.
        // A negative remainder narrows to the same low byte, and shr keeps the sign.
        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            val bytes = ByteArray(4)
            bytes[3] = (value % 256).toByte()
            val shifted = value shr 8
            bytes[2] = (shifted % 256).toByte()
            val shiftedTwice = shifted shr 8
            bytes[1] = (shiftedTwice % 256).toByte()
            bytes[0] = ((shiftedTwice shr 8) % 256).toByte()
            return bytes
        }

        // Splits on semicolons. From each part shaped result={...}, it strips the 8-character
        // prefix and the closing brace, splits on &, and takes the first trade_token field,
        // dropping quotes when present. For a;result={x=1&trade_token="abc"} the token is abc.
        @JvmStatic
        fun parseTradeToken(response: String?): String? {
            val empty = TextUtils.isEmpty(response)
            var token: String? = null
            if (empty) {
                return null
            }
            val parts = response!!.split(";")
            for (i in parts.indices) {
                if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
                    val part = parts[i]
                    val fields = part.substring(8, part.length - 1).split("&")
                    for (j in fields.indices) {
                        // The quoted form is checked first. A field like trade_token="abc without
                        // a closing quote falls to the unquoted branch and keeps its opening
                        // quote.
                        if (fields[j].startsWith("trade_token=\"") && fields[j].endsWith("\"")) {
                            val field = fields[j]
                            token = field.substring(13, field.length - 1)
                            // This break leaves only the field loop, so a later result part with a
                            // token replaces an earlier one. With no match at all, the result is
                            // null.
                            break
                        }
                        if (fields[j].startsWith("trade_token=")) {
                            token = fields[j].substring(12)
                            break
                        }
                    }
                }
            }
            return token
        }

        // Uses the two-argument get with an empty default, found through getMethod. Only Exception
        // is caught here, so Errors pass through, while getSystemProperty swallows every
        // Throwable.
        @JvmStatic
        fun getSystemPropertyOrEmpty(key: String?): String? {
            var value: String? = ""
            try {
                val type = Class.forName("android.os.SystemProperties")
                value = type.getMethod("get", String::class.java, String::class.java).invoke(type, key, "") as String?
            } catch (e: Exception) {
            }
            return value
        }

        @JvmStatic
        fun isNotBlank(text: String?): Boolean {
            return !isBlank(text)
        }

        // Each bit sets slot (offset+index)*2+1 to 560 for '0' and to 1680 for anything else; even
        // slots are left alone. The passed array is changed in place and returned, except that
        // empty bits give a new empty array. With offset 25, eight bits end at slot 65.
        @JvmStatic
        fun fillSignal(offset: Int, bits: String, timings: IntArray): IntArray {
            val length = bits.length
            if (length == 0) {
                return IntArray(0)
            }
            val chars = bits.toCharArray()
            for (index in chars.indices) {
                if (chars[index] == '0') {
                    timings[(offset + index) * 2 + 1] = 560
                } else {
                    timings[(offset + index) * 2 + 1] = 1680
                }
            }
            return timings
        }

        // Throws IllegalArgumentException without a message when the condition is false.
        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

    }

}
