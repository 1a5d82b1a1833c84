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
import com.allen.library.R
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import javax.annotation.CheckForNull
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.ResponseBody

open class CapacityUtils : VendorIdSupplier, ValueParser, ResponseConverter, InstanceFactory, ContentModel {

    constructor()

    constructor(value: FloatProperty)

    constructor(name: String, x: Float, y: Float)

    constructor(name: String, point: PointProperty, color: ColorProperty, first: Boolean, second: Boolean)

    constructor(
        path: PathProperty,
        point: PointProperty,
        scale: ScaleProperty,
        rotation: FloatProperty,
        opacity: IntProperty,
        first: FloatProperty,
        second: FloatProperty,
        third: FloatProperty,
        fourth: FloatProperty
    )

    companion object {
        @JvmField
        val INSTANCE: CapacityUtils = CapacityUtils()
        @JvmField
        val altInstance: CapacityUtils = CapacityUtils()

        @JvmStatic
        fun decryptFromHex(hexEncrypted: String?): String? {
            return try {
                // 密钥
                val keyBytes = ByteUtils.deriveKey(byteArrayOf())

                // 将十六进制字符串转换为字节数组
                val encryptedBytes = ByteArray(hexEncrypted!!.length / 2)
                for (i in encryptedBytes.indices) {
                    val index = i * 2
                    encryptedBytes[i] = hexEncrypted.substring(index, index + 2).toInt(16).toByte()
                }

                // 使用AES解密
                val secretKey = SecretKeySpec(keyBytes, "AES")
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // 使用与加密相同的IV
                val iv = try { ByteUtils.deriveKey(Utf8Utils.normalize("".toByteArray(charset("UTF-8")))) } catch (e: Exception) { ByteArray(16) }
                cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
                val decryptedBytes = cipher.doFinal(encryptedBytes)
                String(decryptedBytes, Charset.defaultCharset())
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun encryptToHex(plainText: String?): String? {
            var encryptedBytes: ByteArray? = null
            try {
                // 生成密钥
                val keyBytes = ByteUtils.deriveKey(byteArrayOf())

                // 将明文转换为字节数组
                val plainBytes = plainText!!.toByteArray(Charset.defaultCharset())

                // 使用AES加密
                val secretKey = SecretKeySpec(keyBytes, "AES")
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // 使用固定的IV（初始化向量）确保相同明文的加密结果一致
                val iv = try { ByteUtils.deriveKey(Utf8Utils.normalize("".toByteArray(charset("UTF-8")))) } catch (e: Exception) { ByteArray(16) }
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
                encryptedBytes = cipher.doFinal(plainBytes)
            } catch (e: Exception) {
            }
            if (encryptedBytes != null) {
                val hex = StringBuffer(encryptedBytes.size * 2)
                for (i in encryptedBytes.indices) {
                    val b = encryptedBytes[i].toInt()
                    hex.append("0123456789ABCDEF"[(b shr 4) and 0x0F])
                    hex.append("0123456789ABCDEF"[b and 0x0F])
                }
                return hex.toString()
            }
            return null
        }

        @JvmField
        var bitTable: IntArray = IntArray(0)

        @JvmStatic
        fun formatTemplate(@CheckForNull format: String?, @CheckForNull vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val argsArray = args as Array<Any?>
            for (index in argsArray.indices) {
                argsArray[index] = lenientToString(argsArray[index])
            }
            var builderInitialCapacity: Int
            var templateStart: Int
            var i: Int
            var placeholderStart: Int
            // If pattern is null, someone messed up and they should see an NPE when we try to append the null pattern
            // below.
            val templateChars: String = format as String
            builderInitialCapacity = templateChars.length + argsArray.size * 16

            // We over-allocate here for simplicity, but it means we'll never need to allocate again
            // below.
            val builder: StringBuilder = StringBuilder(builderInitialCapacity)
            i = 0
            templateStart = 0
            while (i < argsArray.size) {
                placeholderStart = templateChars.indexOf("", templateStart)
                if (placeholderStart == -1
                ) {
                    break
                }
                builder.append(templateChars, templateStart, placeholderStart)
                builder.append(argsArray[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(templateChars, templateStart, templateChars.length)

            // Remaining arguments.
            if (i < argsArray.size) {
                builder.append(" [")
                builder.append(argsArray[i++])
                while (i < argsArray.size) {
                    builder.append(", ")
                    builder.append(argsArray[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        private fun lenientToString(typesafe: Any?): String {
            return if (typesafe == null) {
                "null"
            } else try {
                typesafe.toString()
            } catch (e: Exception) { //NOSONAR
                val objectToString: String = typesafe.javaClass.getName() + '@' + Integer.toHexString(System.identityHashCode(typesafe))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<$objectToString threw ${e.javaClass.getName()}>"
            }
        }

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

        @JvmStatic
        fun toLowerAscii(string: String): String {
            val length = string.length
            for (i in 0..<length) {
                val string1: Char = string[i]
                if (string1 >= 'A' && string1 <= 'Z') {
                    val chars: CharArray = string.toCharArray()
                    for (i1 in i..<length) {
                        val c: Char = chars[i1]
                        if (c >= 'A' && c <= 'Z') {
                            chars[i1] = ((c.code) xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return string
        }

        @JvmStatic
        fun toUpperAscii(string: String): String {
            val length = string.length
            for (i in 0..<length) {
                val string1: Char = string[i]
                if (string1 >= 'a' && string1 <= 'z') {
                    val chars: CharArray = string.toCharArray()
                    for (i1 in i..<length) {
                        val c: Char = chars[i1]
                        if (c >= 'a' && c <= 'z') {
                            chars[i1] = ((c.code) xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return string
        }

        @JvmStatic
        fun createChannel(
            delegate: FlowSource,
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: BufferOverflow
        ): Flow<*> {
            if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                return delegate
            }
            if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
                return delegate
            }
            return ChannelFlowImpl<Any?>(delegate, context, capacity, onBufferOverflow)
        }

        @JvmStatic
        fun <T> singletonListOf(o: T): List<T> {
            return Collections.singletonList(o)
        }

        @JvmStatic
        fun isExternalStorageAvailable(): Boolean {
            val externalStorage = Environment.getExternalStorageState()
            if (externalStorage != null && externalStorage.isNotEmpty()) {
                if (externalStorage == Environment.MEDIA_MOUNTED || externalStorage == Environment.MEDIA_MOUNTED_READ_ONLY) {
                    return Environment.getExternalStorageDirectory() != null
                }
            }
            return false
        }

        @JvmStatic
        fun firstEntryMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            val entry = map.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun readStyleAttrs(context: Context, attrs: AttributeSet?): ViewStyle {
            val style = ViewStyle()
            if (attrs == null) {
                return style // attrs null时，return，防止下面空指针异常
            }

            val array = context.obtainStyledAttributes(attrs, R.styleable.a)
            style.shapeType = array.getInt(35, 0)
            style.solidColor = array.getColor(30, 16777215)
            style.selectorPressedColor = array.getColor(27, 536870912)
            style.selectorDisableColor = array.getColor(25, 536870912)
            style.selectorNormalColor = array.getColor(26, 536870912)
            style.cornersRadius = array.getDimensionPixelSize(13, 0)
            style.cornersTopLeftRadius = array.getDimensionPixelSize(14, 0)
            style.cornersTopRightRadius = array.getDimensionPixelSize(15, 0)
            style.cornersBottomLeftRadius = array.getDimensionPixelSize(11, 0)
            style.cornersBottomRightRadius = array.getDimensionPixelSize(12, 0)
            style.strokeWidth = array.getDimensionPixelSize(34, 0)
            style.strokeDashWidth = array.getDimensionPixelSize(33, 0)
            style.strokeDashGap = array.getDimensionPixelSize(32, 0)
            style.strokeColor = array.getColor(31, 16777215)
            style.sizeWidth = array.getDimensionPixelSize(29, 0)
            // 默认高度为 48dp
            style.sizeHeight = array.getDimensionPixelSize(
                28,
                (context.resources.displayMetrics.density * 48.0f + 0.5f).toInt()
            )
            style.gradientAngle = array.getFloat(16, -1.0f).toInt()
            style.gradientCenterX = array.getFloat(18, 0.0f)
            style.gradientCenterY = array.getFloat(19, 0.0f)
            style.gradientRadius = array.getDimensionPixelSize(21, 0)
            style.gradientStartColor = array.getColor(22, -1)
            style.gradientCenterColor = array.getColor(17, -1)
            style.gradientEndColor = array.getColor(20, -1)
            style.gradientType = array.getInt(23, 0)
            style.gradientUseLevel = array.getBoolean(24, false)
            style.useSelector = array.getBoolean(36, false)
            style.showShadow = array.getBoolean(37, false)
            style.shadowColor = array.getColor(1, -7829368)
            style.shadowColorAlpha = array.getFloat(2, 0.2f)
            style.shadowLeftWidth = array.getDimensionPixelSize(8, 0)
            style.shadowTopWidth = array.getDimensionPixelSize(10, 0)
            style.shadowRightWidth = array.getDimensionPixelSize(9, 0)
            style.shadowBottomWidth = array.getDimensionPixelSize(0, 0)
            style.shadowCornersRadius = array.getDimensionPixelSize(5, 0)
            style.shadowCornersTopLeftRadius = array.getDimensionPixelSize(6, 0)
            style.shadowCornersTopRightRadius = array.getDimensionPixelSize(7, 0)
            style.shadowCornersBottomLeftRadius = array.getDimensionPixelSize(3, 0)
            style.shadowCornersBottomRightRadius = array.getDimensionPixelSize(4, 0)
            array.recycle()
            return style
        }

        @JvmField
        val removedTaskState: Symbol = Symbol("REMOVED_TASK")
        @JvmField
        val closedEmptyState: Symbol = Symbol("CLOSED_EMPTY")

        @JvmStatic
        fun encodeBits(variant: Int, order: String): IntArray {
            val bits = writeBits(7, "1", bitTable)
            return writeCheckBits(if (variant == 1) writeBits(37, order, bits) else writeBits(41, order, bits))
        }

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

        @JvmStatic
        fun writeCheckBits(bits: IntArray): IntArray {
            val field1 = readBitValue(1, 3)
            val field2 = bitStringToSize(readBits(9, 4))
            val field3 = readBitValue(41, 1)
            val field4 = readBitValue(25, 1)
            val field5 = readBitValue(63, 1)
            val checkSum = field2 - 16 + (field1 - 1) - 8 + field3 + field4 + field5

            // 校验和转二进制，不足4位补0
            var twoChack = Integer.toBinaryString(checkSum)
            when (twoChack.length) {
                1 -> twoChack = "000$twoChack"
                2 -> twoChack = "00$twoChack"
                3 -> twoChack = "0$twoChack"
            }

            // 取低4位并反转
            val last4 = twoChack.substring(twoChack.length - 4, twoChack.length)
            val reversed = StringBuffer(last4).reverse().toString()

            return writeBits(65, reversed, bits)
        }

        @JvmStatic
        fun encodeWithComplement(bits: String): IntArray {
            val table = writeAltBits(17, bits, emptyIntArray)
            var complement = ""
            for (i in 0..<bits.length) {
                complement += if (bits[i] == '0') "1" else "0"
            }
            return writeAltBits(25, complement, table)
        }

        @JvmStatic
        fun bitStringToSize(bitStr: String): Int {
            return when (bitStr) {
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
            require(requestedParallelism >= 1) { "Expected positive parallelism level, but got $requestedParallelism" }
        }

        @JvmStatic
        fun getNetworkType(context: Context): Int {
            var networkType = 16
            try {
                val network = NetworkUtils.getActiveNetworkInfo(context)
                if (network != null && network.type == ConnectivityManager.TYPE_MOBILE) {
                    val type = network.subtype
                    for (value in NetworkTypeEnum.allValues()) {
                        if (NetworkTypeEnum.codeOf(value) == type) {
                            networkType = value
                            break
                        }
                    }
                    return networkType
                }
                if (network != null && network.type == ConnectivityManager.TYPE_WIFI) {
                    return 1
                }
            } catch (e: Exception) {
            }
            return 16
        }

        @JvmStatic
        fun getInstance(context: Context?, tag: String?): AppIdManager? {
            if (context == null) {
                return null
            }
            if (AppIdManager.instance == null) {
                val connector = synchronized(IdServiceConnector::class.java) {
                    if (IdServiceConnector.instance == null) {
                        IdServiceConnector.instance = IdServiceConnector(context, tag)
                    }
                    IdServiceConnector.instance
                }
                AppIdManager.serviceBinder = connector
                AppIdManager.instance = AppIdManager()
            }
            return AppIdManager.instance
        }

        @JvmStatic
        fun getOpenId(context: Context): String {
            if (!OpenIdSdk.initialized) {
                throw RuntimeException("SDK Need Init First!")
            }
            val client = OpenIdClient.Holder.INSTANCE
            val applicationContext = context.applicationContext
            var id: String
            synchronized(client) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw IllegalStateException("Cannot run on MainThread")
                }
                if (client.service == null) {
                    val intent = Intent()
                    intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
                    intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
                    if (applicationContext.bindService(intent, client.connection, Context.BIND_AUTO_CREATE)) {
                        // 等待服务连接，最多 3 秒
                        synchronized(client.lock) {
                            try {
                                (client.lock as java.lang.Object).wait(3000L)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (client.service == null) {
                        id = ""
                    } else {
                        id = try {
                            client.fetchId(applicationContext)
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                            ""
                        }
                    }
                } else {
                    id = try {
                        client.fetchId(applicationContext)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        ""
                    }
                }
            }
            return id
        }

        @JvmStatic
        fun <E> createArrayList(vararg elements: E): ArrayList<E> {
            if (elements.isEmpty()) return ArrayList()
            return ArrayList(ArrayAsCollection(elements, true))
        }

        @JvmStatic
        fun <T> listOfValues(vararg elements: T): List<T> {
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        @JvmStatic
        fun <T> listOfArray(vararg elements: T): ArrayList<T> {
            if (elements.isEmpty()) return ArrayList()
            return ArrayList(ArrayAsCollection<T>(elements, true))
        }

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

        @JvmStatic
        fun inflateLayout(parent: ViewGroup, @LayoutRes res: Int): View {
            return LayoutInflater.from(parent.context).inflate(res, parent, false)
        }

        @JvmField
        val defaultInstance: CapacityUtils = CapacityUtils()

        @JvmStatic
        fun <E> toSimpleList(list: ArrayList<E>): List<E> {
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonListOf(list.get(0))
                else -> list
            }
        }

        @JvmField
        val conditionFalseState: Symbol = Symbol("CONDITION_FALSE")
        @JvmField
        val noneState: Symbol = Symbol("NONE")
        @JvmField
        val pendingState: Symbol = Symbol("PENDING")
        @JvmField
        val completingAlreadyState: Symbol = Symbol("COMPLETING_ALREADY")
        @JvmField
        val completingWaitingState: Symbol = Symbol("COMPLETING_WAITING_CHILDREN")
        @JvmField
        val completingRetryState: Symbol = Symbol("COMPLETING_RETRY")
        @JvmField
        val tooLateToCancelState: Symbol = Symbol("TOO_LATE_TO_CANCEL")
        @JvmField
        val sealedState: Symbol = Symbol("SEALED")
        @JvmField
        val falseToken: BooleanBox = BooleanBox(false)
        @JvmField
        val trueToken: BooleanBox = BooleanBox(true)
        @JvmField
        val emptyIntArray: IntArray = IntArray(0)

        @JvmStatic
        fun unwrapHolder(value: Any?): Any? = if (value is Wrapper) value.wrapped ?: value else value

        @JvmField
        var counterInt: Int = 0
        @JvmField
        var counterLong: Long = 0L

    }

    override fun queryOaid(context: Context): String? {
        val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
        val cursor: Cursor? = context.getContentResolver().query(uri, null, null, null, null)
        var result: String? = null
        if (cursor != null) {
            if (cursor.moveToNext()) {
                result = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
            }
            cursor.close()
        }
        return result
    }

    @Throws(IOException::class)
    override fun convertWithScale(reader: ValueReader, scale: Float): Any {
        return Math.round(JsonReadUtils.readFloat(reader) * scale)
    }

    @Throws(IOException::class)
    override fun convert(value: Any?): Any {
        return (value as ResponseBody).string().toDouble()
    }

    override fun createDeque(): ArrayDeque<Any?> {
        return ArrayDeque<Any?>()
    }
}
