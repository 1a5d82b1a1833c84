/*
 * Gathers unrelated helpers in one class: the instance methods serve its interfaces, and the
 * companion holds static utilities. They read a device id from a content provider or from bound id
 * services, turn parsed or downloaded values into numbers, encrypt and decrypt text as hex with
 * AES, fill a message template leniently, decide whether a flow needs a channel wrapper, read view
 * style attributes and classify the active network. The helpers share no state except the
 * singletons that getInstance and getOpenId create or lock, and the named marker values that are
 * built once when the companion loads. getOpenId must be called after OpenIdSdk is initialised and
 * off the main thread. encryptToHex and decryptFromHex undo each other only because they derive
 * the key and IV in the same way.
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

// Library members (Guava, coroutines, OAID suppliers, AES helpers, ShapeView attributes) that were
// merged into CapacityUtils; nothing in the app calls them, so this file stays out of the build.
open class CapacityUtils : VendorIdSupplier, ValueParser, ResponseConverter, InstanceFactory, ContentModel {
    constructor(value: FloatProperty)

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

    /**
     * Queries the provider and returns the id column of the first row. It returns null when the
     * query gives no cursor or the cursor has no rows, and it closes the cursor after reading.
     */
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

    /**
     * Scales the parsed float and rounds it with Math.round, so halves round upward: 1.25 at scale
     * 2 gives 2.5 and returns 3, while -1.25 at scale 2 gives -2.5 and returns -2.
     */
    @Throws(IOException::class)
    override fun convertWithScale(reader: ValueReader, scale: Float): Any {
        return Math.round(JsonReadUtils.readFloat(reader) * scale)
    }

    /**
     * Reads the whole response body as text, which consumes it, and parses that text as a Double.
     * Text that is not a number throws NumberFormatException to the caller.
     */
    @Throws(IOException::class)
    override fun convert(value: Any?): Any {
        return (value as ResponseBody).string().toDouble()
    }

    /**
     * Returns a new, empty deque on each call, so no two callers share one.
     */
    override fun createDeque(): ArrayDeque<Any?> {
        return ArrayDeque<Any?>()
    }
    companion object {
        /**
         * Turns the hex text back into bytes, decrypts them with AES in CBC mode with PKCS5
         * padding, and decodes the result with the platform default charset, which must match the
         * charset encryptToHex used. Any Exception returns null, including one from null input,
         * non-hex characters or a failed padding check.
         */
        @JvmStatic
        fun decryptFromHex(hexEncrypted: String?): String? {
            return try {
                // 密钥
                val keyBytes = ByteUtils.deriveKey(byteArrayOf())

                // 将十六进制字符串转换为字节数组
                val encryptedBytes = ByteArray(hexEncrypted!!.length / 2)
                // The byte count is length / 2, so an odd-length input loses its last character:
                // "4A7" fills one byte from "4A" and ignores "7".
                for (i in encryptedBytes.indices) {
                    val index = i * 2
                    // toInt(16) accepts both upper and lower case digits, and toByte wraps values
                    // from 128 to 255 into negative bytes: "FF" parses to 255 and is stored as -1.
                    encryptedBytes[i] = hexEncrypted.substring(index, index + 2).toInt(16).toByte()
                }

                // 使用AES解密
                val secretKey = SecretKeySpec(keyBytes, "AES")
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // 使用与加密相同的IV
                val iv = try { ByteUtils.deriveKey(Utf8Utils.normalize("".toByteArray(charset("UTF-8")))) } catch (e: Exception) { ByteArray(16) }
                // The IV must be derived exactly as in encryptToHex, including the fallback to a
                // 16-byte array when derivation throws. A different IV garbles the first decrypted
                // block.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
                val decryptedBytes = cipher.doFinal(encryptedBytes)
                String(decryptedBytes, Charset.defaultCharset())
            } catch (e: Exception) {
                // Every Exception ends here, so the caller cannot tell bad hex from a key or
                // padding failure.
                null
            }
        }

        /**
         * Encrypts the default-charset bytes of the text with the same AES setup and IV as
         * decryptFromHex and returns the result as uppercase hex. Padding rounds the ciphertext up
         * to whole 16-byte blocks: 5 bytes of text become 16 bytes and 32 hex characters, and
         * exactly 16 bytes become 32 bytes and 64 characters.
         */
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
            // Any failure in the try block, including a null plainText, leaves encryptedBytes
            // null, so the method returns null instead of throwing.
            if (encryptedBytes != null) {
                val hex = StringBuffer(encryptedBytes.size * 2)
                for (i in encryptedBytes.indices) {
                    // The byte is widened to a signed Int, so the high nibble needs the mask after
                    // the arithmetic shift. For byte 0xAF the value is -81; -81 shr 4 is -6, and
                    // -6 and 0x0F is 10, giving 'A'. Then -81 and 0x0F is 15, giving 'F'.
                    val b = encryptedBytes[i].toInt()
                    hex.append("0123456789ABCDEF"[(b shr 4) and 0x0F])
                    hex.append("0123456789ABCDEF"[b and 0x0F])
                }
                return hex.toString()
            }
            return null
        }

        /**
         * Places each argument, already turned into text, into the template in order. Any
         * arguments the loop does not place are appended after the copied template in square
         * brackets.
         */
        @JvmStatic
        fun formatTemplate(@CheckForNull format: String?, @CheckForNull vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val argsArray = args as Array<Any?>
            // Every argument is converted before any is placed, so a toString that throws is
            // handled here, once for each argument.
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
            // Pre-sizes the builder at the template length plus 16 characters for each argument: a
            // 20-character template with 3 arguments starts at a capacity of 68.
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
                // The next search and the final tail copy start two characters after the place
                // where this argument went.
                templateStart = placeholderStart + 2
                i++
            }
            // Copies everything after the last placed argument, or the whole template when no
            // argument was placed.
            builder.append(templateChars, templateStart, templateChars.length)

            // Remaining arguments.
            if (i < argsArray.size) {
                // Leftovers are written as " [a, b]": the first follows the opening bracket, and
                // each later one follows a comma and a space.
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

        /**
         * Returns the delegate itself for capacity 0, 1 or -2 with DROP_OLDEST, and for capacity 0
         * or -3 with SUSPEND. In those cases the context is dropped. Any other pair is wrapped in
         * a ChannelFlowImpl that carries the context, capacity and policy. For example, capacity 1
         * with SUSPEND gets the wrapper, while capacity 1 with DROP_OLDEST does not.
         */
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

        /**
         * Fills a ViewStyle from the view's XML attributes. Each one is read by its index in the
         * styleable array, with a default that applies when the attribute is absent.
         */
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
            // Width defaults to 0. The height read next defaults to 48 times the screen density,
            // rounded by adding 0.5 and truncating: density 1.33 gives 63.84, then 64.34, stored
            // as 64.
            style.sizeWidth = array.getDimensionPixelSize(29, 0)
            // 默认高度为 48dp
            style.sizeHeight = array.getDimensionPixelSize(
                28,
                (context.resources.displayMetrics.density * 48.0f + 0.5f).toInt()
            )
            // The angle is read as a float and truncated toward zero, so 45.9 becomes 45 and the
            // default -1.0 becomes -1.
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
            // Recycles the TypedArray only after the last read, since the platform does not allow
            // reads from it after recycle.
            array.recycle()
            return style
        }

        /**
         * Named marker instances, each created once when the companion is initialised.
         */
        @JvmField
        val removedTaskState: Symbol = Symbol("REMOVED_TASK")
        @JvmField
        val closedEmptyState: Symbol = Symbol("CLOSED_EMPTY")

        /**
         * Returns 1 for Wi-Fi. For mobile data, it returns the first NetworkTypeEnum value whose
         * code equals the connection subtype. It returns 16 in every other case: no active
         * network, another connection type, a mobile subtype with no matching value, or an
         * exception while checking.
         */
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

        /**
         * Returns null for a null context. On the first call with a context, it gets or makes the
         * single IdServiceConnector under a lock on that class and then creates the shared
         * AppIdManager. Later calls return that same instance, so their context and tag are not
         * used.
         */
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

        /**
         * Gets an id from a bound service and binds the service on first use. It throws if
         * OpenIdSdk is not initialised, and it throws IllegalStateException on the main thread
         * because the call can block while it waits. A failed bind, no connection within the wait,
         * or a RemoteException each give an empty string.
         */
        @JvmStatic
        fun getOpenId(context: Context): String {
            if (!OpenIdSdk.initialized) {
                throw RuntimeException("SDK Need Init First!")
            }
            val client = OpenIdClient.Holder.INSTANCE
            val applicationContext = context.applicationContext
            var id: String
            // Callers take turns on the client's monitor, and a caller that arrives after a
            // successful connection skips binding.
            synchronized(client) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw IllegalStateException("Cannot run on MainThread")
                }
                if (client.service == null) {
                    val intent = Intent()
                    intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
                    intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
                    // Waits only when the bind was accepted. The wait ends early only if something
                    // notifies client.lock. An interrupt is printed and then treated like a
                    // timeout.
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
                    // The service is checked again because the wait may have ended by timeout, and
                    // an unconnected service yields an empty string.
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
        /**
         * Two shared boolean boxes, one holding false and one holding true, created once like the
         * markers above.
         */
        @JvmField
        val falseToken: BooleanBox = BooleanBox(false)
        @JvmField
        val trueToken: BooleanBox = BooleanBox(true)
        /**
         * Unwraps one level. A Wrapper with a non-null wrapped value gives that value, and a
         * Wrapper holding null gives the Wrapper itself. Anything else, null included, is returned
         * unchanged.
         */
        @JvmStatic
        fun unwrapHolder(value: Any?): Any? = if (value is Wrapper) value.wrapped ?: value else value

    }
}
