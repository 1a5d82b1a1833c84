/*
 * Gathers several unrelated helpers in one class and its companion. The first group is
 * coroutine-step machinery: creating, intercepting, resuming and dispatching steps, delaying, and
 * draining a channel into a flow sink through a hand-written resumable frame. The second group
 * finds device identifiers: it picks a VendorIdSupplier from Build.BRAND and reads OAIDs from
 * content providers through cached support objects. The third sends reports and logs through the
 * static serviceBinder, which must be assigned before uploadLog or reportDeviceInfo run, and hands
 * data-report results back through the shared ServiceBinder.lastResult slot. The rest are small
 * utilities for date patterns, result strings, integer ranges and removal from an open-hash table.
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

// Library members (coroutines, Alipay device-report, OAID, Guava) that were merged into StringUtils;
// nothing in the app calls them, so this file stays out of the build (build/not-built.txt).
class StringUtils : IdProvider, IdResultHandler, ReportClient, LogSink, VendorIdSupplier {
    constructor(
        source: ConfigSource?,
        first: ConfigEntry?,
        second: ConfigEntry?,
        third: ConfigEntry?,
        fourth: ConfigEntry?
    )

    /**
     * Returns true only when a non-blank log reaches the bug-track service and the JSON reply
     * carries a boolean "success" of true. A blank log, a missing service, a failed call or a
     * blank reply all end in false.
     */
    fun uploadLog(log: String?): Boolean {
        // This runs before the blank check, so an unassigned serviceBinder throws
        // NullPointerException even for an empty log.
        val binder = serviceBinder!!
        if (!isBlank(log)) {
            val service: BugTrackMessageService? = binder.bugTrackService
            if (service != null) {
                var response: String? = null
                try {
                    // Every Throwable from the compression or the RPC is swallowed here. That
                    // leaves response null, so the method falls through to false.
                    response = service.logCollect(compressToBase64(log))
                } catch (e: Throwable) {
                }
                if (!isBlank(response)) {
                    // JSONObject.get throws JSONException when "success" is missing, and the cast
                    // throws when the value is not a Boolean. Neither exception is caught here.
                    return JSONObject(response).get("success") as Boolean
                }
            }
        }
        return false
    }

    /**
     * Looks up the current Application by reflection and stops with null unless MeizuIdSupport
     * accepts it. It then serves the OAID from the support object's cache while the entry is
     * unexpired. After expiry it queries the provider again, writes the new value and expiry back
     * into the cache, and returns the value it read. A missing cache, no cursor or any exception
     * also yields null.
     */
    override fun getMeizuOaid(context: Context): String? {
        var oaid: String? = null
        val application: Context? = try {
            // The reflective Method is resolved once and kept in currentApplicationMethod, so
            // later calls skip Class.forName and getMethod.
            if (currentApplicationMethod == null) {
                currentApplicationMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                currentApplicationMethod!!.isAccessible = true
            }
            // currentApplication is static, so invoke takes a null receiver. Any failure in lookup
            // or invocation turns into a null application and an early return.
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
            // The expiry is compared against wall-clock milliseconds. For example, an entry whose
            // expiresAt is 10000 ms ahead is returned as is, without touching the provider.
            if (cache.expiresAt > System.currentTimeMillis()) {
                oaid = cache.value
            } else if (support.isSupported(applicationContext, true)) {
                val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                var cursor: Cursor? = null
                try {
                    // The cache's queryArgument is the only selection argument. Projection,
                    // selection and sort order are all null.
                    cursor = applicationContext.contentResolver.query(uri, null, null, arrayOf(cache.queryArgument), null)
                    if (cursor != null) {
                        val queryResult = MeizuIdSupport.parse(cursor)
                        oaid = queryResult.value
                        // The cache is overwritten with the parsed value and expiry whatever the
                        // result code is.
                        cache.value = oaid
                        cache.expiresAt = queryResult.expiresAt
                        // When the code is not 1000, support.rebind runs, but the value just read
                        // is still returned.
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
                    // Closing in finally releases the cursor even when MeizuIdSupport.parse
                    // throws.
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
        // Reads the whole body as text and parses it as a decimal byte, so "127" gives 127 while
        // "128" or "abc" throws NumberFormatException. A value that is not a ResponseBody throws
        // ClassCastException.
        return java.lang.Byte.valueOf((value as ResponseBody).string())
    }

    /**
     * Copies the request fields into a DataReportRequest with bizType "1". It then runs
     * DataReportTask on a new thread and blocks, polling ServiceBinder.lastResult every 50 ms. A
     * DeviceIdResult comes back only when a result arrived; otherwise the method returns null.
     */
    fun reportDeviceInfo(v: DeviceIdRequest): DeviceIdResult? {
        val request = DataReportRequest()
        request.os = v.exemptionactivity
        request.rpcVersion = v.consoleactivity
        request.bizType = "1"
        val map = HashMap<String, String?>()
        // The map is attached to the request before it is filled, so the later puts through
        // request.bizData land in this same map.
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
            // Clearing the slot before the worker starts makes the loop below wait for this call's
            // result, not an earlier one.
            ServiceBinder.lastResult = null
            Thread(DataReportTask(binder, request)).start()
            // The 300000 budget drops by 50 per sleep, and the loop keeps going while it is still
            // at least 0. That allows up to 6001 sleeps, about 300 seconds, before giving up.
            var remaining = 300000
            while (ServiceBinder.lastResult == null && remaining >= 0) {
                // An InterruptedException from sleep is not caught and leaves this method.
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
                // ListView is always reset to an empty string, whatever the server sent.
                deviceIdResult.ListView = ""
                // Single characters are taken from drmSwitch by position. For "1,0", Button
                // becomes "1" and View becomes "0". For "10", only Button is set, because View
                // needs at least three characters.
                val str = resultData["drmSwitch"]
                if (isNotBlank(str)) {
                    if (str!!.length > 0) {
                        deviceIdResult.Button = "" + str[0]
                    }
                    if (str.length >= 3) {
                        deviceIdResult.View = "" + str[2]
                    }
                }
                // containsKey leaves ScrollView untouched when the server omits the key, rather
                // than setting it to null.
                if (resultData.containsKey("apse_degrade")) {
                    deviceIdResult.ScrollView = resultData["apse_degrade"]
                }
            }
            // A result whose success flag is false is still returned, not turned into null.
            reported = deviceIdResult
        }
        return reported
    }

    /**
     * The set uses natural ordering, so any element added later must be Comparable to the others.
     */
    override fun createTreeSet(): Any {
        return TreeSet<Any>()
    }
    companion object {
        /**
         * Shared by uploadLog and reportDeviceInfo, which both dereference it with !!.
         */
        @JvmField
        var serviceBinder: ServiceBinder? = null
        /**
         * Sentinel objects that callers compare by identity. EMPTY_LOCKED and EMPTY_UNLOCKED wrap
         * LOCKED and UNLOCKED in LockMarker instances.
         */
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

        @JvmStatic
        fun setThrottledClickListener(view: View, action: UnaryFunction) {
            // setOnClickListener replaces any listener already on the view. The view, the action
            // and 2000L are all handed to ThrottledClickListener.
            view.setOnClickListener(ThrottledClickListener(2000L, view, action))
        }

        /**
         * Only builds the first step and starts nothing. A CreatableStep block makes the step
         * itself. Otherwise the completion's context decides: the EmptyStepContext.INSTANCE
         * identity gets a RestrictedStartStep, and any other context gets a StartStep.
         */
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

        /**
         * Returns UnitValue at once when timeMillis is zero or negative. Otherwise it builds a
         * cancellable step over the intercepted continuation and schedules its resume through the
         * interceptor when that is a DelayProvider, or through DefaultDelay otherwise.
         * COROUTINE_SUSPENDED is passed up so the caller suspends.
         */
        @JvmStatic
        fun delay(timeMillis: Long, continuation: CoroutineStep<Any?>): Any? {
            if (timeMillis <= 0L) {
                return UnitValue.INSTANCE
            }
            val cancellable = CancellableStep<Any?>(1, intercepted(continuation))
            // Cancellability is set up before scheduling, so a cancellation that arrives during
            // scheduling is observed.
            cancellable.initCancellability()
            // With Long.MAX_VALUE nothing schedules a resume, so the step only ends through
            // cancellation.
            if (timeMillis < Long.MAX_VALUE) {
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

        /**
         * Drains the channel into the sink as a resumable state machine. Label 0 is the first
         * entry, label 1 means a receive just finished, and label 2 means an emit just finished.
         * Before each suspending call, the locals are saved into the frame and the label is set,
         * so a resume continues at the right point. With consume set, the channel is cancelled
         * when the method finishes, whether it returns normally or throws.
         */
        @JvmStatic
        fun emitAll(
            collector: FlowSink,
            channel: BufferedChannel,
            consume: Boolean,
            continuation: CoroutineStep<Any?>
        ): Any? {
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
                // On first entry, a ThrowingSink throws its stored exception before anything is
                // received.
                0 -> {
                    throwOnFailure(frame.result)
                    if (sink is ThrowingSink) {
                        throw sink.exception
                    }
                }
                // On resume, the locals are restored from the frame where they were saved before
                // suspending.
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
                    // Label 2 and label 0 share this branch: each starts the next receive, after
                    // label 2 rethrows any failure from the emit.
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
                    // A closed channel with a cause rethrows that cause. A plain close ends the
                    // loop normally.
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
                // An existing CancellationException is reused as the cancel cause. Any other
                // failure is wrapped so the channel records why it was consumed.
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
            // On normal completion, a consuming caller cancels the channel with no cause.
            if (shouldConsume) {
                source.cancel(null)
            }
            return UnitValue.INSTANCE
        }

        @JvmStatic
        fun ensureActive(context: StepContext) {
            // A context without a job never throws. Only a job that is present and inactive raises
            // its cancellation exception.
            val job: JobHandle? = context.get(JobHandle.Key.INSTANCE)
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        /**
         * Maps primitive classes to their boxed classes, for example int to java.lang.Integer and
         * void to java.lang.Void. Non-primitive classes come back unchanged. A typeRef that is not
         * a ClassTypeRef throws ClassCastException.
         */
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

        /**
         * Builds a US-locale pattern from styles 0 to 3, in the order of java.text.DateFormat
         * FULL, LONG, MEDIUM and SHORT. For example, (2, 3) gives "MMM d, yyyy h:mm a". Time
         * styles 0 and 1 give the same pattern. Any other style throws IllegalArgumentException.
         */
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
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException(MiscHelper.concat("Unknown DateFormat style: ", timeStyle))
            }
            val pattern = withDate.append(timePattern).toString()
            return SimpleDateFormat(pattern, Locale.US)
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

        /**
         * Keeps a compact list: null becomes the element itself, and a single value becomes an
         * ArrayList of capacity 4 holding both. An existing ArrayList is appended to in place and
         * returned.
         */
        @JvmStatic
        fun inlineListPlus(holder: Any?, element: kotlinx.coroutines.internal.a): Any? {
            var result = holder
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

        /**
         * Takes the task's state once and resumes the delegate with either a failure or the
         * successful value. On the undispatched path the delegate must be a
         * DispatchedContinuationStep. That path installs the continuation's thread context around
         * resumeWith and restores it in finally, unless an UndispatchedStep reports that it will
         * clear the context itself.
         */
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
                    if (undispatchedStep == null || undispatchedStep.clearThreadContext()) {
                        ThreadContextUtil.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        /**
         * A DispatchedContinuationStep either gets its state stored for the dispatcher, or is run
         * inline on this thread's event loop. The inline run checks for cancellation first, then
         * resumes with the thread context installed, then drains queued unconfined events. Any
         * other delegate is resumed directly.
         */
        @JvmStatic
        fun resumeCancellableWith(delegate: CoroutineStep<Any?>, result: Any?, onCancellation: UnaryFunction?) {
            if (delegate is DispatchedContinuationStep) {
                val exception = Outcome.exceptionOf(result)
                var cancelled = false
                // A successful result with a cancellation handler is wrapped in
                // CompletedWithHandler. A failure is stored as CompletedFailure.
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
                if (dispatcher.isDispatchNeeded(context)) {
                    delegate.state = state
                    delegate.resumeMode = 1
                    dispatcher.dispatch(delegate.context, delegate)
                } else {
                    val eventLoop = EventLoopHolder.get()
                    // At or above 4294967296 uses, the step is queued on the event loop rather
                    // than run inline.
                    if (eventLoop.useCount >= 4294967296L) {
                        delegate.state = state
                        delegate.resumeMode = 1
                        eventLoop.dispatchUnconfined(delegate)
                    } else {
                        eventLoop.incrementUseCount(true)
                        try {
                            val job: JobHandle? = delegate.context.get(JobHandle.Key.INSTANCE)
                            // If the job is already cancelled, the stored state is told about the
                            // cancellation and the continuation resumes with the cancellation
                            // failure instead of the result.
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
                            // Runs queued unconfined events until processUnconfinedEvent returns
                            // false.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                delegate.handleFatalException(e, null)
                            } catch (e3: Throwable) {
                                // The use count is still decremented when handleFatalException
                                // itself throws, and then the exception is rethrown.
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

        /**
         * Runs the block at once on the current thread. A thrown exception becomes a
         * CompletedFailure. A suspended block returns COROUTINE_SUSPENDED. ALREADY_COMPLETING from
         * the scope also returns COROUTINE_SUSPENDED. A failure state rethrows its cause, and any
         * other state is unboxed and returned.
         */
        @JvmStatic
        fun startUndispatchedOrReturn(scope: ScopeStep, receiver: ScopeStep, block: BinaryFunction): Any? {
            var outcome: Any?
            try {
                TypeChecks.beforeCheckcastToFunctionOfArity(2, block)
                outcome = block.invoke(receiver, scope)
            } catch (e: Throwable) {
                outcome = CompletedFailure(e, false)
            }
            var result: Any? = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome !== result) {
                val state = scope.makeCompletingOnce(outcome)
                if (state !== CapacityUtils.ALREADY_COMPLETING) {
                    if (state is CompletedFailure) {
                        throw state.cause
                    }
                    result = CapacityUtils.unboxState(state)
                }
            }
            return result
        }

        /**
         * Requires a positive step and keeps the progression's direction. For example, 10 downTo 1
         * with step 3 gets step -3, and first and last stay the same.
         */
        @JvmStatic
        fun step(progression: IntStepRange, step: Int): IntStepRange {
            val positive = step > 0
            val boxed: Int = step
            if (!positive) {
                throw IllegalArgumentException("Step must be positive, was: $boxed.")
            }
            val newStep = if (progression.step <= 0) -step else step
            return IntStepRange(progression.first, progression.last, newStep)
        }

        /**
         * Chooses a supplier from Build.BRAND, matched with ignoreCase, so the order of checks
         * decides the result. An empty brand returns null. Brands not named in any group fall back
         * to a system-property check and then to the meizu and mblu names. Anything else returns
         * null.
         */
        @JvmStatic
        fun selectVendorIdSupplier(): VendorIdSupplier? {
            val brand = Build.BRAND
            if (TextUtils.isEmpty(brand)) {
                return null
            }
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
                                return CapacityUtils()
                            }
                            if (brand.equals("samsung", true)) {
                                return SamsungIdSupplier()
                            }
                            // For example, an unlisted brand with only the second property set
                            // still gets a HuaweiIdSupplier.
                            val osVersion = getSystemProperty("ro.build.version.emui")
                            val platVersion = getSystemProperty("hw_sc.build.platform.version")
                            if (!(TextUtils.isEmpty(osVersion) && TextUtils.isEmpty(platVersion))) {
                                return HuaweiIdSupplier()
                            }
                            if (!brand.equals("meizu", true) && !brand.equals("mblu", true)) {
                                return null
                            }
                            // StringUtils itself is a VendorIdSupplier and supplies getMeizuOaid
                            // for this case.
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
        fun formatResult(status: Int, memo: String?, result: String?): String {
            return BuilderText.finish(
                StringBuilder("resultStatus={").append(status).append("};memo={").append(memo).append("};result={"),
                result,
                "}"
            )
        }

        @JvmStatic
        fun until(start: Int, end: Int): IntSpan {
            if (end <= Int.MIN_VALUE) {
                return IntSpan.EMPTY
            }
            return IntSpan(start, end - 1)
        }

        /**
         * Runs the block with a ScopedStep bound to the continuation while the thread context is
         * installed. The finally restores the context even if the block throws or suspends.
         * COROUTINE_SUSPENDED is returned as is.
         */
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

        /**
         * Stores a non-empty parsed token under "pref_trade_token" and leaves earlier values in
         * place when the token is empty. Any failure is recorded through StatLogger and logged,
         * never thrown.
         */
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

        /**
         * Clears the system property and then deletes the file named by key under ".SystemConfig"
         * in external storage. Both steps ignore exceptions. The return from delete is not
         * checked.
         */
        @JvmStatic
        fun removeSetting(key: String?): String? {
            try {
                System.clearProperty(key)
            } catch (e: Throwable) {
            }
            var result: String? = ""
            if (isBlank("")) {
                val path = BuilderText.finish(StringBuilder(".SystemConfig"), File.separator, key)
                try {
                    if (CapacityUtils.canUseExternalStorage()) {
                        val absolutePath = Environment.getExternalStorageDirectory().absolutePath
                        val file = File(absolutePath, path)
                        if (file.exists()) {
                            file.delete()
                            // This return is reached only when the file existed and a delete was
                            // attempted. Every other path ends with null.
                            return result
                        }
                    }
                } catch (e: Exception) {
                }
                result = null
            }
            return result
        }

        /**
         * getInstance prepares the shared static state that is read next. A null cached value
         * triggers a query and, once per process, an observer on the OAID URI. The cache is then
         * read again and may still be null.
         */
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

        /**
         * Runs the handler for an element that was not delivered. The first failure, or a failure
         * whose throwable is the existing error's cause, becomes a new UndeliveredElementError.
         * Later failures are added as suppressed to the existing error. When the handler succeeds,
         * existing is returned unchanged, possibly null.
         */
        @JvmStatic
        fun callUndeliveredElement(
            onUndelivered: UnaryFunction,
            element: Any?,
            existing: UndeliveredElementError?
        ): UndeliveredElementError? {
            try {
                onUndelivered.invoke(element)
            } catch (e: Throwable) {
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
        /**
         * Removes a key, or a key and value pair when values is given, from a hashed table. Bucket
         * heads hold 1-based entry indexes, so 0 means an empty chain. Each entry packs the next
         * index in the bits under mask and the hash prefix in the bits above it. The method
         * returns the removed entry's index, or -1 when nothing matched.
         */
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
            val hash = AppHolder.smearedHash(key)
            val bucket = hash and mask
            var next = tableGet(bucket, table)
            if (next == 0) {
                return -1
            }
            val hashPrefixMask = mask.inv()
            // With mask 7 and hash 0x2B, the bucket is 3 and the prefix is 0x28.
            val hashPrefix = hash and hashPrefixMask
            var lastEntryIndex = -1
            while (true) {
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // Comparing the prefix first skips the equals calls for most entries whose hash
                // differs.
                if ((entry and hashPrefixMask) == hashPrefix && objectsEqual(key, keys[entryIndex])
                    && (values == null || objectsEqual(value, values[entryIndex]))
                ) {
                    val newNext = entry and mask
                    // Removing the head rewrites the bucket. Removing a later entry rewrites the
                    // previous entry's next bits and keeps its prefix, so 0x30 or 4 with a new
                    // next of 2 becomes 0x30 or 2.
                    if (lastEntryIndex == -1) {
                        tableSet(bucket, newNext, table)
                    } else {
                        entries[lastEntryIndex] = (newNext and mask) or (entries[lastEntryIndex] and hashPrefixMask)
                    }
                    return entryIndex
                }
                next = entry and mask
                if (next == 0) {
                    return -1
                }
                lastEntryIndex = entryIndex
            }
        }

    }
}
