package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.view.View

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult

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

import okhttp3.ResponseBody

import org.json.JSONObject

class StringUtils : IdProvider, IdResultHandler, ReportClient, LogSink, VendorIdSupplier {
    constructor()

    constructor(
        source: ConfigSource?,
        first: ConfigEntry?,
        second: ConfigEntry?,
        third: ConfigEntry?,
        fourth: ConfigEntry?
    )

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
        var serviceBinder: ServiceBinder? = null
        @JvmField
        val PRIMARY = StringUtils()
        @JvmField
        val SECONDARY = StringUtils()
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)
        @JvmField
        val UNDEFINED = Marker("UNDEFINED")
        @JvmField
        val REUSABLE_CLAIMED = Marker("REUSABLE_CLAIMED")
        @JvmField
        val UNLOCK_FAIL = Marker("UNLOCK_FAIL")
        @JvmField
        val LOCKED = Marker("LOCKED")
        @JvmField
        val UNLOCKED = Marker("UNLOCKED")
        @JvmField
        val EMPTY_LOCKED = LockMarker(LOCKED)
        @JvmField
        val EMPTY_UNLOCKED = LockMarker(UNLOCKED)

        // Pulse and gap durations of the signal; odd slots are rewritten per bit by fillSignal
        @JvmField
        val SIGNAL_TIMINGS = intArrayOf(
            4496, 4496, 560, 560, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560, 560, 560,
            560, 560, 560, 560, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560,
            560, 560, 1680, 560, 1680, 560, 560, 560, 560, 560, 560, 560, 560, 560, 1680, 560, 1680, 560, 560, 560, 560,
            560, 1680, 560, 1680, 560, 1680, 560, 1680, 560, 40000
        )

        @JvmStatic
        fun setThrottledClickListener(view: View, action: UnaryFunction) {
            // Clicks are throttled with a 2000 ms window.
            view.setOnClickListener(ThrottledClickListener(2000L, view, action))
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun createUnintercepted(
            value: Any?,
            completion: CoroutineStep<Any?>,
            block: BinaryFunction
        ): CoroutineStep<Any?> {
            val step: CoroutineStep<Any?>
            if (block is CreatableStep) {
                step = block.create(value, completion)
            } else {
                val context = completion.context
                step = if (context === EmptyStepContext.INSTANCE) {
                    RestrictedStartStep(value, completion, block)
                } else {
                    StartStep(completion, context, block, value)
                }
            }
            return step
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Outcome.Failure {
            return Outcome.Failure(exception)
        }

        // Picks the narrowest array that can hold 1-based indices up to the bucket count. For
        // example, 256 buckets fit in a byte table read unsigned (0..255), and 65536 buckets fit
        // in a short table. Counts that are not a power of two, or fall outside 2..2^30, are
        // rejected.
        @JvmStatic
        fun createHashTable(buckets: Int): Any {
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                throw IllegalArgumentException(
                    StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ")
                        .append(buckets).toString()
                )
            }
            if (buckets <= 256) {
                return ByteArray(buckets)
            }
            if (buckets <= 65536) {
                return ShortArray(buckets)
            }
            return IntArray(buckets)
        }

        @JvmStatic
        fun delay(timeMillis: Long, continuation: CoroutineStep<Any?>): Any? {
            if (timeMillis <= 0L) {
                return UnitValue.INSTANCE
            }
            // A timeout of Long.MAX_VALUE schedules nothing, so the call suspends until it is
            // cancelled. A timeout of zero or less returns at once without suspending.
            val cancellable = CancellableStep<Any?>(1, intercepted(continuation))
            cancellable.initCancellability()
            if (timeMillis < Long.MAX_VALUE) {
                // Uses the interceptor's own delay support when it has one; otherwise the default
                // delay scheduler is used.
                val element: StepContext.Element? = cancellable.stepContext.get(StepInterceptor.Key.INSTANCE)
                val delayProvider: DelayProvider? = if (element is DelayProvider) element else null
                (delayProvider ?: DefaultDelay.INSTANCE).scheduleResumeAfterDelay(timeMillis, cancellable)
            }
            val result = cancellable.getResult()
            if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return UnitValue.INSTANCE
        }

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
                if (isBlank(text)) {
                    return null
                }
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(text!!.toByteArray(Charsets.UTF_8))
                val bytes = digest.digest()
                val builder = StringBuilder()
                for (i in bytes.indices) {
                    // Each byte becomes two lowercase hex digits, so the result is 40 characters.
                    // Blank input or a failure gives null.
                    builder.append(String.format("%02x", bytes[i]))
                }
                return builder.toString()
            } catch (e: Exception) {
                return null
            }
        }

        @JvmStatic
        fun emitAll(
            collector: FlowSink,
            channel: BufferedChannel,
            consume: Boolean,
            continuation: CoroutineStep<Any?>
        ): Any? {
            // State machine for a suspending loop. Label 0 is the first entry, 1 resumes after
            // receiveCatching and 2 resumes after emit. The locals are saved into the frame before
            // every suspension point, because a resume restores them only from the frame.
            var sink = collector
            var source: ReceivingChannel = channel
            var shouldConsume = consume
            val frame: EmitAllFrame<Any?>
            @Suppress("UNCHECKED_CAST")
            if (continuation is EmitAllFrame<*> && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation as EmitAllFrame<Any?>
                frame.label -= Int.MIN_VALUE
            } else {
                frame = EmitAllFrame(continuation)
            }
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val label = frame.label
            when (label) {
                0 -> {
                    throwOnFailure(frame.result)
                    if (sink is ThrowingSink) {
                        throw sink.exception
                    }
                }
                1, 2 -> {
                    shouldConsume = frame.consume
                    source = frame.channel
                    sink = frame.collector
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                var received: Any?
                if (label == 1) {
                    throwOnFailure(frame.result)
                    received = (frame.result as ChannelResult).holder
                } else {
                    if (label == 2) {
                        throwOnFailure(frame.result)
                    }
                    frame.collector = sink
                    frame.channel = source
                    frame.consume = shouldConsume
                    frame.label = 1
                    received = source.receiveCatching(frame)
                    if (received === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    if (received is ChannelResult.Closed) {
                        val closeCause = received.cause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        break
                    }
                    if (received is ChannelResult.Failed) {
                        throw IllegalStateException(
                            "Trying to call 'getOrThrow' on a failed channel result: $received".toString()
                        )
                    }
                    frame.collector = sink
                    frame.channel = source
                    frame.consume = shouldConsume
                    frame.label = 2
                    if (sink.emit(received, frame) === suspended) {
                        return suspended
                    }
                    frame.collector = sink
                    frame.channel = source
                    frame.consume = shouldConsume
                    frame.label = 1
                    received = source.receiveCatching(frame)
                    if (received === suspended) {
                        return suspended
                    }
                }
            } catch (e: Throwable) {
                // With consume set, the channel is cancelled on every exit. A failure that is not
                // already a cancellation is wrapped, so the channel sees why the consumer stopped.
                if (shouldConsume) {
                    var cancellation: CancellationException? = null
                    if (e is CancellationException) {
                        cancellation = e
                    }
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(e)
                    }
                    source.cancel(cancellation)
                }
                throw e
            }
            if (shouldConsume) {
                source.cancel(null)
            }
            return UnitValue.INSTANCE
        }

        @JvmStatic
        fun ensureActive(context: StepContext) {
            val job: JobHandle? = context.get(JobHandle.Key.INSTANCE)
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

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
            // The lowercase check also covers characters whose uppercase forms differ but whose
            // lowercase forms match.
            return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
        }

        @JvmStatic
        fun compressToBase64(text: String?): String {
            try {
                // Output layout is a 4-byte little-endian prefix, then the gzip of the UTF-8
                // bytes, all Base64 encoded with the URL-safe flag (8). The prefix holds the char
                // count, which for non-ASCII text is not the byte count. Any failure, including
                // null input, gives an empty string.
                val lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text!!.length).array()
                val stream = ByteArrayOutputStream(text.length)
                val gzip: OutputStream = GZIPOutputStream(stream)
                gzip.write(text.toByteArray(Charsets.UTF_8))
                // The gzip stream must be closed before reading the buffer; otherwise the trailer
                // is missing.
                gzip.close()
                stream.close()
                val packed = ByteArray(stream.toByteArray().size + 4)
                System.arraycopy(lengthBytes, 0, packed, 0, 4)
                System.arraycopy(stream.toByteArray(), 0, packed, 4, stream.toByteArray().size)
                return Base64.encodeToString(packed, 8)
            } catch (e: Exception) {
                return ""
            }
        }

        @JvmStatic
        fun javaObjectType(typeRef: TypeRef): Class<*> {
            var type: Class<*> = (typeRef as ClassTypeRef).toJavaClass()
            if (!type.isPrimitive) {
                return type
            }
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
                else -> {
                }
            }
            return type
        }

        @JvmStatic
        fun dateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val builder = StringBuilder()
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException(MiscHelper.concat("Unknown DateFormat style: ", dateStyle))
            }
            val withDate = builder.append(datePattern).append(" ")
            val timePattern = when (timeStyle) {
                // Styles 0 and 1 share the same time pattern. The format always uses Locale.US.
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException(MiscHelper.concat("Unknown DateFormat style: ", timeStyle))
            }
            val pattern = withDate.append(timePattern).toString()
            return SimpleDateFormat(pattern, Locale.US)
        }

        // Writes the bits from pair 17 on, then their complement from pair 25 on. An 8-bit string
        // therefore fills pairs 17 to 32. Both passes write into the shared SIGNAL_TIMINGS array,
        // so each call overwrites the previous signal and concurrent callers interfere.
        @JvmStatic
        fun buildSignal(bits: String): IntArray {
            val timings = fillSignal(17, bits, SIGNAL_TIMINGS)
            val length = bits.length
            var inverted = ""
            for (i in 0 until length) {
                inverted = TextJoin.join(inverted, if (bits[i] == '0') "1" else "0")
            }
            return fillSignal(25, inverted, timings)
        }

        @JvmStatic
        fun intercepted(continuation: CoroutineStep<Any?>): CoroutineStep<Any?> {
            var result = continuation
            val interceptable: InterceptableStep? = if (continuation is InterceptableStep) continuation else null
            if (interceptable != null) {
                val step: CoroutineStep<Any?>? = interceptable.intercepted()
                if (step != null) {
                    result = step
                }
            }
            return result
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun mod65536(value: Int): Int {
            // Maps negative inputs into 0..65535. For example, -1 gives 65535.
            val rest = value % 65536
            return if (rest < 0) rest + 65536 else rest
        }

        @JvmStatic
        fun inlineListPlus(holder: Any?, element: kotlinx.coroutines.internal.a): Any? {
            var result = holder
            // Holds a single element unboxed, and only switches to a list when a second element is
            // added.
            if (result == null) {
                result = element
            } else if (result is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (result as ArrayList<Any?>).add(element)
            } else {
                val list = ArrayList<Any?>(4)
                list.add(result)
                list.add(element)
                result = list
            }
            return result
        }

        @JvmStatic
        fun recoverResult(state: Any?): Any? {
            return if (state is CompletedFailure) createFailure(state.cause) else state
        }

        @JvmStatic
        fun tableRemove(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // The bucket holds a 1-based entry index, and 0 means empty. Each entry stores the
            // next index in its low mask bits and the hash's high bits above the mask. That lets a
            // chain step skip keys whose high hash bits differ without calling equals.
            val hash = AppHolder.smearedHash(key)
            val bucket = hash and mask
            var next = tableGet(bucket, table)
            if (next == 0) {
                return -1
            }
            val hashPrefixMask = mask.inv()
            val hashPrefix = hash and hashPrefixMask
            var lastEntryIndex = -1
            while (true) {
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // When values is null, only the key is matched; otherwise the key and the value
                // must both match.
                if ((entry and hashPrefixMask) == hashPrefix && objectsEqual(key, keys[entryIndex])
                    && (values == null || objectsEqual(value, values[entryIndex]))
                ) {
                    val newNext = entry and mask
                    // Unlinking the chain head rewrites the bucket. Otherwise the predecessor
                    // keeps its own hash prefix and takes over the removed entry's next link.
                    if (lastEntryIndex == -1) {
                        tableSet(bucket, newNext, table)
                    } else {
                        entries[lastEntryIndex] = (newNext and mask) or (entries[lastEntryIndex] and hashPrefixMask)
                    }
                    // Returns the 0-based index of the unlinked entry, or -1 when nothing matched.
                    // The caller clears the keys and values slots itself.
                    return entryIndex
                }
                next = entry and mask
                if (next == 0) {
                    return -1
                }
                lastEntryIndex = entryIndex
            }
        }

        @JvmStatic
        fun resume(task: DispatchedStep, delegate: CoroutineStep<Any?>, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.exceptionalResultOf(state)
            val result: Any? = if (exception != null) {
                createFailure(exception)
            } else {
                task.successfulResultOf(state)
            }
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuationStep
                val continuation = dispatched.continuation
                val context = continuation.context
                val oldValue = ThreadContextUtil.updateThreadContext(context, dispatched.countOrElement)
                val undispatchedStep: UndispatchedStep? = if (oldValue !== ThreadContextUtil.NO_THREAD_ELEMENTS) {
                    StepContexts.updateUndispatchedCompletion(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // The thread context is restored only when no undispatched completion took
                    // over that job.
                    if (undispatchedStep == null || undispatchedStep.clearThreadContext()) {
                        ThreadContextUtil.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun resumeCancellableWith(delegate: CoroutineStep<Any?>, result: Any?, onCancellation: UnaryFunction?) {
            if (delegate is DispatchedContinuationStep) {
                val exception = Outcome.exceptionOf(result)
                var cancelled = false
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) {
                        CompletedWithHandler(result, onCancellation)
                    } else {
                        result
                    }
                } else {
                    CompletedFailure(exception, false)
                }
                val continuation = delegate.continuation
                val context = delegate.context
                val dispatcher: StepDispatcher = delegate.dispatcher
                // If no dispatch is needed, the resume runs inline on the thread's event loop.
                // Once the loop's use count reaches 2^32 (the unconfined loop is already active),
                // the task is queued instead of nested, which prevents unbounded recursion.
                if (dispatcher.isDispatchNeeded(context)) {
                    delegate.state = state
                    delegate.resumeMode = 1
                    dispatcher.dispatch(delegate.context, delegate)
                } else {
                    val eventLoop = EventLoopHolder.get()
                    if (eventLoop.useCount >= 4294967296L) {
                        delegate.state = state
                        delegate.resumeMode = 1
                        eventLoop.dispatchUnconfined(delegate)
                    } else {
                        eventLoop.incrementUseCount(true)
                        try {
                            // A cancelled job makes the stored result be dropped and the
                            // continuation resumes with the cancellation exception instead.
                            val job: JobHandle? = delegate.context.get(JobHandle.Key.INSTANCE)
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                delegate.cancelCompletedResult(state, cause)
                                delegate.resumeWith(createFailure(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val countOrElement = delegate.countOrElement
                                val continuationContext = continuation.context
                                val oldValue = ThreadContextUtil.updateThreadContext(continuationContext, countOrElement)
                                val undispatchedStep: UndispatchedStep? =
                                    if (oldValue !== ThreadContextUtil.NO_THREAD_ELEMENTS) {
                                        StepContexts.updateUndispatchedCompletion(continuation, continuationContext, oldValue)
                                    } else {
                                        null
                                    }
                                try {
                                    continuation.resumeWith(result)
                                } finally {
                                    if (undispatchedStep == null || undispatchedStep.clearThreadContext()) {
                                        ThreadContextUtil.restoreThreadContext(continuationContext, oldValue)
                                    }
                                }
                            }
                            // Drains the unconfined tasks queued while the resume was running,
                            // before the use count is decremented.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                delegate.handleFatalException(e, null)
                            } catch (e3: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw e3
                            }
                        }
                        eventLoop.decrementUseCount(true)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun startUndispatchedOrReturn(scope: ScopeStep, receiver: ScopeStep, block: BinaryFunction): Any? {
            var outcome: Any?
            try {
                TypeChecks.beforeCheckcastToFunctionOfArity(2, block)
                outcome = block.invoke(receiver, scope)
            } catch (e: Throwable) {
                outcome = CompletedFailure(e, false)
            }
            // A block that suspends returns the suspended marker unchanged. Otherwise its result
            // completes the scope once, and ALREADY_COMPLETING means the scope will finish later,
            // so the marker is returned.
            var result: Any? = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome !== result) {
                val state = scope.makeCompletingOnce(outcome)
                if (state !== CollectionUtils.ALREADY_COMPLETING) {
                    if (state is CompletedFailure) {
                        throw state.cause
                    }
                    result = CollectionUtils.unboxState(state)
                }
            }
            return result
        }

        @JvmStatic
        fun step(progression: IntStepRange, step: Int): IntStepRange {
            val positive = step > 0
            val boxed: Int = step
            if (!positive) {
                throw IllegalArgumentException("Step must be positive, was: $boxed.")
            }
            // The step keeps the direction of the progression, and only its size is replaced.
            val newStep = if (progression.step <= 0) -step else step
            return IntStepRange(progression.first, progression.last, newStep)
        }

        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            if (table is ByteArray) {
                // The masks undo sign extension, so the byte value 0xFF reads as 255, not -1.
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }

        @JvmStatic
        fun selectVendorIdSupplier(): VendorIdSupplier? {
            val brand = Build.BRAND
            if (TextUtils.isEmpty(brand)) {
                return null
            }
            // The brand is matched case-insensitively against fixed names in order. Brands not
            // listed fall back to checking system properties, and only then to the Meizu names.
            if (!brand.equals("huawei", true) && !brand.equals("honor", true) && !brand.equals("\u534e\u4e3a", true)) {
                if (!brand.equals("xiaomi", true) && !brand.equals("redmi", true) && !brand.equals("meitu", true)
                    && !brand.equals("\u5c0f\u7c73", true) && !brand.equals("blackshark", true)
                ) {
                    if (brand.equals("vivo", true)) {
                        return AppHolder()
                    }
                    if (!brand.equals("oppo", true) && !brand.equals("oneplus", true) && !brand.equals("realme", true)) {
                        if (!brand.equals("lenovo", true) && !brand.equals("zuk", true)) {
                            if (brand.equals("nubia", true)) {
                                return CollectionUtils()
                            }
                            if (brand.equals("samsung", true)) {
                                return SamsungIdSupplier()
                            }
                            val osVersion = getSystemProperty("ro.build.version.emui")
                            val platVersion = getSystemProperty("hw_sc.build.platform.version")
                            // Either property being non-empty is enough to choose the Huawei
                            // supplier, whatever the brand.
                            if (!(TextUtils.isEmpty(osVersion) && TextUtils.isEmpty(platVersion))) {
                                return HuaweiIdSupplier()
                            }
                            if (!brand.equals("meizu", true) && !brand.equals("mblu", true)) {
                                return null
                            }
                            return StringUtils()
                        }
                        return LenovoIdSupplier()
                    }
                    return OppoIdSupplier()
                }
                return XiaomiIdSupplier()
            }
            return HuaweiIdSupplier()
        }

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

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is Outcome.Failure) {
                throw value.exception
            }
        }

        @JvmStatic
        fun emptyResult(): String {
            val status = MiscHelper.statusFor(6001)
            return formatResult(MiscHelper.codeOf(status), MiscHelper.memoOf(status), "")
        }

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
                            // The array grows by about 1.5x when the collection yields more
                            // elements than size reported. For example, next=10 gives 15. If the
                            // multiply overflows, the capacity is capped near Int.MAX_VALUE.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // Trims the array when the iterator yields fewer elements than size
                            // reported.
                            result = Arrays.copyOf(result, next)
                            return result
                        }
                        i = next
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun formatResult(status: Int, memo: String?, result: String?): String {
            return BuilderText.finish(
                StringBuilder("resultStatus={").append(status).append("};memo={").append(memo).append("};result={"),
                result,
                "}"
            )
        }

        @JvmStatic
        fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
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
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return Arrays.copyOf(result, next)
                        }
                        i = next
                    }
                }
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun getSystemProperty(key: String?): String? {
            // Returns an empty string if the reflective call fails, and whatever get returns
            // otherwise.
            var value: String? = ""
            try {
                value = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String::class.java)
                    .invoke(null, key) as String?
            } catch (e: Throwable) {
            }
            return value
        }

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

        @JvmStatic
        fun until(start: Int, end: Int): IntSpan {
            // end minus 1 would overflow at Int.MIN_VALUE, so that case returns the empty span.
            if (end <= Int.MIN_VALUE) {
                return IntSpan.EMPTY
            }
            return IntSpan(start, end - 1)
        }

        @JvmStatic
        fun getOrEmpty(key: String?, map: Map<*, *>?): String {
            if (map == null) {
                return ""
            }
            val value = map[key] as String? ?: return ""
            return value
        }

        @JvmStatic
        fun withScopedContext(
            context: StepContext,
            value: Any?,
            countOrElement: Any?,
            block: BinaryFunction,
            continuation: CoroutineStep<Any?>
        ): Any? {
            val oldValue = ThreadContextUtil.updateThreadContext(context, countOrElement)
            val result: Any?
            try {
                val scoped = ScopedStep<Any?>(continuation, context)
                TypeChecks.beforeCheckcastToFunctionOfArity(2, block)
                result = block.invoke(value, scoped)
            } finally {
                ThreadContextUtil.restoreThreadContext(context, oldValue)
            }
            return result
        }

        @JvmStatic
        fun saveTradeToken(context: Context?, bizContext: BizContext?, response: String?) {
            try {
                val token = parseTradeToken(response)
                log("mspl", "trade token: $token")
                if (!TextUtils.isEmpty(token)) {
                    Preferences.putString(context, bizContext, "pref_trade_token", token)
                }
            } catch (e: Throwable) {
                StatLogger.recordError(bizContext, "biz", "SaveTradeTokenError", e)
                logError(e)
            }
        }

        @JvmStatic
        fun log(tag: String?, message: String?) {
            // The formatted text is discarded, so nothing is logged.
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

        @JvmStatic
        fun stringEquals(a: String?, b: String?): Boolean {
            if (a == null) {
                return b == null
            }
            return a.equals(b)
        }

        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            // Big-endian bytes. For negative inputs, % and shr keep the sign, but toByte still
            // keeps the correct low 8 bits of each group.
            val bytes = ByteArray(4)
            bytes[3] = (value % 256).toByte()
            val shifted = value shr 8
            bytes[2] = (shifted % 256).toByte()
            val shiftedTwice = shifted shr 8
            bytes[1] = (shiftedTwice % 256).toByte()
            bytes[0] = ((shiftedTwice shr 8) % 256).toByte()
            return bytes
        }

        @JvmStatic
        fun parseTradeToken(response: String?): String? {
            val empty = TextUtils.isEmpty(response)
            var token: String? = null
            if (empty) {
                return null
            }
            // Scans the ';'-separated sections for result={...}, then scans its '&'-separated
            // fields for trade_token, with or without quotes. Offsets 8, 13 and 12 are the lengths
            // of "result={", "trade_token=\"" and "trade_token=". A later result section overrides
            // an earlier one.
            val parts = response!!.split(";")
            for (i in parts.indices) {
                if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
                    val part = parts[i]
                    val fields = part.substring(8, part.length - 1).split("&")
                    for (j in fields.indices) {
                        if (fields[j].startsWith("trade_token=\"") && fields[j].endsWith("\"")) {
                            val field = fields[j]
                            token = field.substring(13, field.length - 1)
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
        fun removeSetting(key: String?): String? {
            try {
                System.clearProperty(key)
            } catch (e: Throwable) {
            }
            var result: String? = ""
            // The condition always holds, so the external file is always checked. The result is an
            // empty string when the file was deleted, and null otherwise.
            if (isBlank("")) {
                val path = BuilderText.finish(StringBuilder(".SystemConfig"), File.separator, key)
                try {
                    if (CollectionUtils.canUseExternalStorage()) {
                        val absolutePath = Environment.getExternalStorageDirectory().absolutePath
                        val file = File(absolutePath, path)
                        if (file.exists()) {
                            file.delete()
                            return result
                        }
                    }
                } catch (e: Exception) {
                }
                result = null
            }
            return result
        }

        @JvmStatic
        fun isNotBlank(text: String?): Boolean {
            return !isBlank(text)
        }

        @JvmStatic
        fun getVivoOaid(context: Context?): String? {
            VivoIdSupport.getInstance(context)
            val supported = VivoIdSupport.supported
            var oaid: String? = null
            if (supported) {
                oaid = VivoIdSupport.cachedOaid
                if (oaid == null) {
                    VivoIdSupport.queryId(0, null)
                    if (VivoIdSupport.oaidObserver == null) {
                        val appContext = VivoIdSupport.appContext
                        VivoIdSupport.oaidObserver = VivoIdObserver(VivoIdSupport.sharedInstance, 0)
                        appContext.contentResolver.registerContentObserver(
                            Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                            true,
                            VivoIdSupport.oaidObserver
                        )
                    }
                    oaid = VivoIdSupport.cachedOaid
                }
            }
            return oaid
        }

        @JvmStatic
        fun callUndeliveredElement(
            onUndelivered: UnaryFunction,
            element: Any?,
            existing: UndeliveredElementError?
        ): UndeliveredElementError? {
            try {
                onUndelivered.invoke(element)
            } catch (e: Throwable) {
                // The first handler failure becomes the error that is returned. Later failures are
                // attached to it as suppressed.
                if (existing == null || existing.cause === e) {
                    return UndeliveredElementError("Exception in undelivered element handler for $element", e)
                }
                ThrowableHelper.addSuppressed(existing, e)
            }
            return existing
        }

        @JvmStatic
        fun cancelContext(context: StepContext, cause: CancellationException?) {
            val job: JobHandle? = context.get(JobHandle.Key.INSTANCE)
            if (job != null) {
                job.cancel(cause)
            }
        }

        // Writes one timing per bit into the odd (gap) slot of pair offset+index: '0' gives 560
        // and '1' gives 1680. For example, offset 17 and index 0 write slot 35. The array passed
        // in is changed in place and also returned. An empty bit string returns a fresh empty
        // array and leaves the timings alone.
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

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            val range: IntStepRange = IntSpan(2, 36)
            if (!(2 <= radix && radix <= range.last)) {
                throw IllegalArgumentException(
                    RangeMessage.start("radix ", radix, " was not in valid range ").append(IntSpan(2, 36))
                        .toString()
                )
            }
        }
    }

    fun uploadLog(log: String?): Boolean {
        val binder = serviceBinder!!
        if (!isBlank(log)) {
            val service: BugTrackMessageService? = binder.bugTrackService
            if (service != null) {
                var response: String? = null
                try {
                    response = service.logCollect(compressToBase64(log))
                } catch (e: Throwable) {
                }
                if (!isBlank(response)) {
                    // Throws if the response is not JSON or "success" is not a boolean. A failed
                    // network call leaves the response null, which gives false.
                    return JSONObject(response).get("success") as Boolean
                }
            }
        }
        return false
    }

    override fun getMeizuOaid(context: Context): String? {
        var oaid: String? = null
        val application: Context? = try {
            // The reflective lookup is cached in a static field after the first call.
            if (currentApplicationMethod == null) {
                currentApplicationMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                currentApplicationMethod!!.isAccessible = true
            }
            currentApplicationMethod!!.invoke(null) as Context?
        } catch (e: Exception) {
            e.toString()
            null
        }
        if (application == null || !MeizuIdSupport.getInstance().isSupported(application, false)) {
            return null
        }
        val support = MeizuIdSupport.getInstance()
        val applicationContext = context.applicationContext
        val cache: OaidCache? = support.cache
        if (cache != null) {
            // A cached value that has not expired is returned without a query. An expired cache is
            // refreshed through the content provider. With no cache at all, the result is null.
            if (cache.expiresAt > System.currentTimeMillis()) {
                oaid = cache.value
            } else if (support.isSupported(applicationContext, true)) {
                val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                var cursor: Cursor? = null
                try {
                    cursor = applicationContext.contentResolver.query(uri, null, null, arrayOf(cache.queryArgument), null)
                    if (cursor != null) {
                        val queryResult = MeizuIdSupport.parse(cursor)
                        oaid = queryResult.value
                        cache.value = oaid
                        cache.expiresAt = queryResult.expiresAt
                        // Any code other than 1000 triggers a rebind of the support service. The
                        // value just read is still cached and returned.
                        if (queryResult.code != 1000) {
                            support.rebind(applicationContext)
                            if (!support.isSupported(applicationContext, false)) {
                                val supported = support.isSupported(applicationContext, true).toString()
                                "not support, forceQuery isSupported: " + supported
                            }
                        }
                    } else {
                        if (support.isSupported(applicationContext, false)) {
                            val supported = support.isSupported(applicationContext, true).toString()
                            "forceQuery isSupported : " + supported
                        }
                    }
                } catch (e: Exception) {
                    e.message
                } finally {
                    cursor?.close()
                }
            }
        }
        return oaid
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonTokenReader, scale: Float): Any? {
        return ValueParsers.parse(reader, scale)
    }

    @Throws(IOException::class)
    override fun convert(value: Any?): Any? {
        // Parses the whole body as a byte. Text that is not a number throws NumberFormatException.
        return java.lang.Byte.valueOf((value as ResponseBody).string())
    }

    fun reportDeviceInfo(v: DeviceIdRequest): DeviceIdResult? {
        val request = DataReportRequest()
        request.os = v.exemptionactivity
        request.rpcVersion = v.consoleactivity
        request.bizType = "1"
        val map = HashMap<String, String?>()
        request.bizData = map
        map["apdid"] = v.fontTextView
        request.bizData.put("apdidToken", v.textSize)
        request.bizData.put("umidToken", v.ItemView)
        request.bizData.put("dynamicKey", v.ViewHolder)
        request.deviceData = v.SwipeBackLayout
        val binder = serviceBinder!!
        val service: DataReportService? = binder.dataReportService
        var reported: DeviceIdResult? = null
        if (service != null) {
            // The shared result is cleared first, so a result from an earlier call is not mistaken
            // for this one.
            ServiceBinder.lastResult = null
            Thread(DataReportTask(binder, request)).start()
            var remaining = 300000
            // Polls every 50 ms for up to 300000 ms (about 5 minutes) for the background task to
            // store its result. This blocks the calling thread, so it must not run on the main
            // thread.
            while (ServiceBinder.lastResult == null && remaining >= 0) {
                Thread.sleep(50L)
                remaining -= 50
            }
        }
        val result: DataReportResult? = ServiceBinder.lastResult
        val deviceIdResult = DeviceIdResult()
        if (result != null) {
            deviceIdResult.success = result.success
            deviceIdResult.returnValue = result.resultCode
            val resultData: Map<String, String>? = result.resultData
            if (resultData != null) {
                deviceIdResult.fontTextView = resultData["apdid"]
                deviceIdResult.textSize = resultData["apdidToken"]
                deviceIdResult.SwipeBackLayout = resultData["dynamicKey"]
                deviceIdResult.WebViewClient = resultData["timeInterval"]
                deviceIdResult.SlidingPaneLayout = resultData["webrtcUrl"]
                deviceIdResult.ListView = ""
                val str = resultData["drmSwitch"]
                if (isNotBlank(str)) {
                    // Only characters 0 and 2 of drmSwitch are used. A shorter string leaves the
                    // matching fields unset.
                    if (str!!.length > 0) {
                        deviceIdResult.Button = "" + str[0]
                    }
                    if (str.length >= 3) {
                        deviceIdResult.View = "" + str[2]
                    }
                }
                if (resultData.containsKey("apse_degrade")) {
                    deviceIdResult.ScrollView = resultData["apse_degrade"]
                }
            }
            reported = deviceIdResult
        }
        return reported
    }

    override fun createTreeSet(): Any {
        return TreeSet<Any>()
    }
}
