/*
 * Builds and reads infrared pulse timing arrays for an air-conditioner frame and a complemented
 * 8-bit frame, beside small ASCII-case, list, storage, capacity and layout helpers. Frames are
 * IntArrays of alternating mark and space values, with bit n's space at index 2n+1. The companion
 * keeps one frame in bitTable: readBits and readBitValue always read it, writeCheckBits derives
 * its checksum from it, and encodeBits changes it in place. The frame and pattern properties and
 * these methods therefore share a single mutable array whose bits carry over between calls.
 * encodeWithComplement instead works on a fresh copy of complementFrame each time.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.RemoteException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

open class CapacityUtils {

    constructor()

    constructor(name: String, x: Float, y: Float)

    companion object {
        @JvmField
        val INSTANCE: CapacityUtils = CapacityUtils()
        @JvmField
        val altInstance: CapacityUtils = CapacityUtils()

        // The shared frame that readBits, readBitValue and, through them, writeCheckBits work on;
        // it starts as the off-state frame and is changed in place, so replacing it through frame
        // or pattern changes what every later read sees.
        @JvmField
        var bitTable: IntArray = greeFrame()

        // Folds case for ASCII letters only: OR with 0x20 lowers an upper-case letter, and the
        // difference from 'a' converted to Char wraps negatives to large values, so only letters
        // pass the below-26 check. 'A' against 'a' gives 0 on both sides and matches; '@' against
        // '`' both give -1, which wraps to 0xFFFF and returns false.
        @JvmStatic
        fun equalsIgnoreAsciiCase(expected: CharSequence, actual: String): Boolean {
            val length: Int = expected.length
            if (expected === actual) {
                return true
            }
            if (length != actual.length) {
                return false
            }
            for (i in 0..<length) {
                val expectedChar = expected[i]
                val actualChar: Char = actual[i]
                if (expectedChar != actualChar) {
                    val alphaIndex = ((expectedChar.code or 0x20) - 'a'.code).toChar()
                    if (alphaIndex.code >= 26 || alphaIndex != ((actualChar.code or 0x20) - 'a'.code).toChar()) {
                        return false
                    }
                }
            }

            return true
        }

        // Returns the same String when it holds no 'A'-'Z', and otherwise copies once, converting
        // from the first upper-case letter on; XOR 0x20 flips the case bit, so "aBc" becomes "abc"
        // and non-letters and non-ASCII characters are left as they are.
        @JvmStatic
        fun toLowerAscii(string: String): String {
            val length = string.length
            for (i in 0..<length) {
                val ch: Char = string[i]
                if (ch >= 'A' && ch <= 'Z') {
                    val chars: CharArray = string.toCharArray()
                    for (j in i..<length) {
                        val c: Char = chars[j]
                        if (c >= 'A' && c <= 'Z') {
                            chars[j] = ((c.code) xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return string
        }

        // Mirror of toLowerAscii: only 'a'-'z' are flipped, and a string without them comes back
        // as the same instance.
        @JvmStatic
        fun toUpperAscii(string: String): String {
            val length = string.length
            for (i in 0..<length) {
                val ch: Char = string[i]
                if (ch >= 'a' && ch <= 'z') {
                    val chars: CharArray = string.toCharArray()
                    for (j in i..<length) {
                        val c: Char = chars[j]
                        if (c >= 'a' && c <= 'z') {
                            chars[j] = ((c.code) xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return string
        }

        // The list is immutable and holds exactly one element, which may be null.
        @JvmStatic
        fun <T> singletonListOf(o: T): List<T> {
            return Collections.singletonList(o)
        }

        @JvmStatic
        fun isExternalStorageAvailable(): Boolean {
            val externalStorage = Environment.getExternalStorageState()
            if (externalStorage != null && externalStorage.isNotEmpty()) {
                // Both the mounted and the read-only mounted states count, provided the storage
                // directory is also non-null.
                if (externalStorage == Environment.MEDIA_MOUNTED || externalStorage == Environment.MEDIA_MOUNTED_READ_ONLY) {
                    return Environment.getExternalStorageDirectory() != null
                }
            }
            return false
        }

        // Takes whichever entry the map's iterator yields first, so the result depends on the
        // map's ordering; an empty map makes next() throw NoSuchElementException.
        @JvmStatic
        fun firstEntryMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            val entry = map.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        /**
         * The air-conditioner frame of the "97_x" code sets in its off state: a 9000/4500 header, bits
         * 1 to 35 (mode 1-3, power 4, wind 5-6, swing 7, sleep 8, temperature 9-12, the fixed "010" at
         * 33-35), a 560/20000 gap at pair 36, bits 37 to 68 (checksum 65-68) and a closing mark. Every
         * bit space is 560 (0) or 1660 (1).
         */
        @JvmStatic
        fun greeFrame(): IntArray {
            // 139 entries: two header values, a mark/space pair for each bit 1 to 68 at indices 2n
            // and 2n+1, and the closing mark at index 138; every value starts at 560.
            val frame = IntArray(139) { 560 }
            frame[0] = 9000
            frame[1] = 4500
            // Index 73 is the space of pair 36, so a write to bit 36 would replace the gap.
            frame[36 * 2 + 1] = 20000
            return writeBits(33, "010", frame)
        }

        /**
         * The frame encodeWithComplement fills in ("37_1"): the NEC layout of CryptoUtils.IR_PATTERN
         * (header, 32 bits, closing mark, 40000 gap) with its 544/1664 spaces, and address 0x00 followed
         * by its complement, as in the InfraredCodes frames.
         */
        @JvmField
        val complementFrame: IntArray = writeAltBits(9, "11111111", IntArray(68) { if (it % 2 == 0) 560 else 544 }).also {
            // The header and gap are set after writeAltBits because the generator put 560 on even
            // and 544 on odd indices, header included; index 66 keeps 560 as the closing mark.
            it[0] = 9000
            it[1] = 4500
            it[67] = 40000
        }

        // The names LampCommands and the panels use for the frame and its codec.
        @JvmStatic
        var frame: IntArray
            get() = bitTable
            set(value) { bitTable = value }

        @JvmStatic
        var pattern: IntArray
            get() = bitTable
            set(value) { bitTable = value }

        // withBits and setBits modify and return the table passed in, while getBits below reads
        // bitTable whatever table the caller holds.
        @JvmStatic
        fun withBits(offset: Int, bits: String, table: IntArray) = writeBits(offset, bits, table)

        @JvmStatic
        fun setBits(offset: Int, bits: String, table: IntArray) = writeBits(offset, bits, table)

        // encode and toCommand both only add the checksum at bits 65-68.
        @JvmStatic
        fun encode(table: IntArray) = writeCheckBits(table)

        @JvmStatic
        fun toCommand(table: IntArray) = writeCheckBits(table)

        @JvmStatic
        fun getBits(offset: Int, count: Int) = readBits(offset, count)

        @JvmStatic
        fun timerCode(variant: Int, order: String) = encodeBits(variant, order)

        @JvmStatic
        fun encodeBits(bits: String) = encodeWithComplement(bits)

        @JvmStatic
        fun parseBits(bits: String) = encodeWithComplement(bits)

        @JvmStatic
        fun <T> listOf(elements: Array<T>): ArrayList<T> = listOfArray(*elements)

        // Returns bitTable itself, so the result of one call is overwritten by the next.
        @JvmStatic
        fun encodeBits(variant: Int, order: String): IntArray {
            // writeBits returns the array it was given, so bit 7 is set to 1 in the shared frame
            // and stays set for every later call.
            val bits = writeBits(7, "1", bitTable)
            // Variant 1 writes the order from bit 37, any other variant from bit 41; the checksum
            // is written afterwards so that bit 41, which it reads, already holds the new value,
            // e.g. order "1011" at 41 makes field3 1.
            return writeCheckBits(if (variant == 1) writeBits(37, order, bits) else writeBits(41, order, bits))
        }

        // '0' writes 560 and any other character writes 1660, so "01" at offset 33 sets indices 67
        // and 69 to 560 and 1660. An empty string returns a new empty array instead of the table,
        // and an offset past the table throws ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun writeBits(offset: Int, bits: String, table: IntArray): IntArray {
            if (bits.isEmpty()) return IntArray(0)
            val chars = bits.toCharArray()
            for (i in chars.indices) {
                if (chars[i] == '0') {
                    table[(offset + i) * 2 + 1] = 560
                } else {
                    table[(offset + i) * 2 + 1] = 1660
                }
            }
            return table
        }

        // Same layout as writeBits but with 544 and 1664; readBits reads neither as a 1, since it
        // only matches 1660.
        @JvmStatic
        fun writeAltBits(offset: Int, bits: String, table: IntArray): IntArray {
            if (bits.isEmpty()) return IntArray(0)
            val chars = bits.toCharArray()
            for (i in chars.indices) {
                if (chars[i] == '0') {
                    table[(offset + i) * 2 + 1] = 544
                } else {
                    table[(offset + i) * 2 + 1] = 1664
                }
            }
            return table
        }

        // Mode, temperature and the three single-bit fields come from bitTable, not from the
        // argument; only the write at bits 65-68 goes to the argument, so the checksum matches the
        // argument when it is bitTable, as encodeBits passes.
        @JvmStatic
        fun writeCheckBits(bits: IntArray): IntArray {
            val mode = readBitValue(1, 3)
            val temperature = toTemperature(readBits(9, 4))
            val field3 = readBitValue(41, 1)
            val field4 = readBitValue(25, 1)
            val field5 = readBitValue(63, 1)
            // Mode "100" is 4 and temperature bits "0011" are 28; with fields 3-5 at 0 that gives
            // 28-16+3-8 = 7, binary "111", padded "0111", written reversed as "1110".
            val checkSum = temperature - 16 + (mode - 1) - 8 + field3 + field4 + field5

            // 校验和转二进制，不足4位补0
            var checkBits = Integer.toBinaryString(checkSum)
            // A negative sum gives a 32-digit two's-complement string and needs no padding, and
            // its low 4 digits still equal the sum modulo 16: the untouched off frame (mode 0, 16
            // degrees) gives -9, ending in "0111", written as "1110".
            when (checkBits.length) {
                1 -> checkBits = "000$checkBits"
                2 -> checkBits = "00$checkBits"
                3 -> checkBits = "0$checkBits"
            }

            // 取低4位并反转
            val last4 = checkBits.substring(checkBits.length - 4, checkBits.length)
            val reversed = StringBuffer(last4).reverse().toString()

            return writeBits(65, reversed, bits)
        }

        @JvmStatic
        fun encodeWithComplement(bits: String): IntArray {
            // Cloning keeps complementFrame unchanged between calls; the input goes to bits 17
            // onward and its inversion to bits 25 onward, so "00000001" puts "11111110" at bits
            // 25-32. An empty input yields an empty array.
            val table = writeAltBits(17, bits, complementFrame.clone())
            var complement = ""
            for (i in 0..<bits.length) {
                complement += if (bits[i] == '0') "1" else "0"
            }
            return writeAltBits(25, complement, table)
        }

        // Reading the 4 bits in reverse gives a binary offset from 16: "0001" reversed is 8, so
        // 24; "0100" reversed is 2, so 18. "1111" and any string that is not 4 binary digits fall
        // to 25.
        @JvmStatic
        fun toTemperature(bits: String): Int {
            return when (bits) {
                "0000" -> 16
                "0001" -> 24
                "0010" -> 20
                "0011" -> 28
                "0100" -> 18
                "0101" -> 26
                "0110" -> 22
                "0111" -> 30
                "1000" -> 17
                "1001" -> 25
                "1010" -> 21
                "1011" -> 29
                "1100" -> 19
                "1101" -> 27
                "1110" -> 23
                else -> 25
            }
        }

        @JvmField
        var sharedInstance: CapacityUtils? = null

        @JvmStatic
        fun checkParallelism(requestedParallelism: Int) {
            // Throws IllegalArgumentException for zero or negative levels.
            require(requestedParallelism >= 1) { "Expected positive parallelism level, but got $requestedParallelism" }
        }

        // Returns a new mutable list holding a copy of the elements, so later changes to the array
        // do not reach it.
        @JvmStatic
        fun <E> createArrayList(vararg elements: E): ArrayList<E> {
            if (elements.isEmpty()) return ArrayList()
            return ArrayList(elements.asList())
        }

        // A non-empty result is a fixed-size view over the vararg array, not a copy.
        @JvmStatic
        fun <T> listOfValues(vararg elements: T): List<T> {
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        // Same result as createArrayList; listOf(Array) reaches it through the spread operator,
        // which copies the array first.
        @JvmStatic
        fun <T> listOfArray(vararg elements: T): ArrayList<T> {
            if (elements.isEmpty()) return ArrayList()
            return ArrayList(elements.asList())
        }

        // Reads count bits in frame order as a '0'/'1' string, first bit first; only a space of
        // exactly 1660 counts as 1, and a count below 1 gives "".
        @JvmStatic
        fun readBits(offset: Int, count: Int): String {
            if (count < 1) return ""
            var result = ""
            for (i in 0..<count) {
                if (bitTable[(offset + i) * 2 + 1] == 1660) {
                    result += "1"
                } else {
                    result += "0"
                }
            }
            return result
        }

        // Parses the same bits as a binary number with the first bit most significant, so bits 1-3
        // reading "100" give 4; 32 or more bits starting with a 1 overflow Int and throw
        // NumberFormatException.
        @JvmStatic
        fun readBitValue(offset: Int, count: Int): Int {
            if (count < 1) return 0
            var bin = ""
            for (i in 0..<count) {
                if (bitTable[(offset + i) * 2 + 1] == 1660) {
                    bin += "1"
                } else {
                    bin += "0"
                }
            }
            return bin.toInt(2)
        }

        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }

        // Sizes a table for oldCapacity entries at a 0.75 load factor: 12 gives 12/0.75 + 1 = 17;
        // values below 3 only add 1, and from 2^30 up the result saturates at Integer.MAX_VALUE.
        @JvmStatic
        fun growCapacity(oldCapacity: Int): Int {
            return if (oldCapacity < 0) {    // negative values are returned unchanged
                oldCapacity
            } else if (oldCapacity < 3) {
                oldCapacity + 1
            } else if (oldCapacity < 1 shl 30) {
                (oldCapacity / .75F + 1.0F).toInt()
            } else {
                Integer.MAX_VALUE
            }
        }

        // attachToRoot false applies the parent's layout parameters without adding the view, so
        // the caller adds it.
        @JvmStatic
        fun inflateLayout(parent: ViewGroup, @LayoutRes res: Int): View {
            return LayoutInflater.from(parent.context).inflate(res, parent, false)
        }

        @JvmField
        val defaultInstance: CapacityUtils = CapacityUtils()

        // Empty and single-element lists are replaced by immutable ones; larger lists come back as
        // the same mutable instance.
        @JvmStatic
        fun <E> toSimpleList(list: ArrayList<E>): List<E> {
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonListOf(list.get(0))
                else -> list
            }
        }

        @JvmField
        val emptyIntArray: IntArray = IntArray(0)

        @JvmField
        var lastClickViewHash: Int = 0
        @JvmField
        var lastClickTime: Long = 0L

    }

}
