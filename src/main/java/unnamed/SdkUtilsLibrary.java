/*
 * Gathers static helpers on one class: launching coroutine jobs and switching their context,
 * creating and cancelling scopes, routing uncaught coroutine exceptions, keyframe parsers for
 * animation values, parsing a payment result string, theme colour lookups, a device id and a
 * password-based AES pair. The AES helpers share one format. createPbeKeySpec fills a 16-byte
 * salt, and encryptAes writes that salt before the ciphertext and hex-encodes the whole.
 * decryptAes reads the salt back from the first 16 bytes, so both sides need the same password and
 * the IV from getIv. The other helpers stand alone and share no state besides cachedSession and
 * the Marker constants.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

// Library members (coroutines, Lottie parsers, Alipay payment helpers, Material colour helpers) that
// were merged into SdkUtils; nothing in the app calls them, so this file stays out of the build.
public class SdkUtils implements IdResultHandler, ReportClient, ResultMapper 
{
	/**
	 * start is read as bit flags. Bit 1 replaces the given context with the empty one, and bit 2
	 * sets mode 1; for example start = 3 gives an empty base context and mode 1. The scope's
	 * context is merged with the base, and the job is built on that merged context and started
	 * with the mode and block.
	 */
	public static StandaloneJob startAsync(CoroutineScope scope, ContextInterceptor context, SuspendBlock block, int start) {
        JobContext baseContext = context;
        if ((start & 1) != 0) {
            baseContext = EmptyJobContext.instance;
        }
        int mode = 0;
        if ((start & 2) != 0) {
            mode = 1;
        }
        JobContext plus          = ContextMerger.merge(scope.getCoroutineContext(), baseContext, true);
        TaskDispatcher defaultWithDispatcher = DispatcherHolder.defaultDispatcher;
        // The default dispatcher is added only when the merged context has no interceptor, so a
        // dispatcher supplied by the scope or the caller takes precedence.
        if (plus != defaultWithDispatcher && plus.get(ContextInterceptor.Key.instance) == null) {
            plus = plus.plus(defaultWithDispatcher);
        }
        if (mode == 0) {
            throw null;
        }
        StandaloneJob job;
        // Mode 2 builds a LazyJob, which holds the block; every other mode builds a StandaloneJob,
        // and the block is handed to it at start.
        if (mode == 2) {
            job = new LazyJob(plus, block);
        } else {
            job = new StandaloneJob(plus, true);
        }
        job.start(mode, job, block);
        return job;
    }
    public static SessionCache cachedSession;

     /**
      * Named sentinel constants, each created once and shared through these static fields.
      */
     public static final Marker EMPTY = new Marker("EMPTY");
        public static final Marker OFFER_SUCCESS = new Marker("OFFER_SUCCESS");
        public static final Marker OFFER_FAILED = new Marker("OFFER_FAILED");
        public static final Marker POLL_FAILED = new Marker("POLL_FAILED");
        public static final Marker ENQUEUE_FAILED = new Marker("ENQUEUE_FAILED");
        public static final Marker ON_CLOSE_HANDLER_INVOKED = new Marker("ON_CLOSE_HANDLER_INVOKED");
        /**
         * Treats range as inclusive and asks random for a range that includes its first value and
         * excludes its last, by widening one end. For 3..7 it calls nextInRange(3, 8). When last
         * is Integer.MAX_VALUE it cannot be raised without overflow, so first is lowered instead
         * and 1 is added to the result. A range covering every int falls through to nextValue.
         */
        public static final int randomInRange(RandomSource.Default random, IntSpan range) {
            if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot get random in empty range: " + range);
            }
            int first = range.first;
            int last = range.last;
            int result;
            if (last < Integer.MAX_VALUE) {
                last++;
                result = random.nextInRange(first, last);
            } else if (first > Integer.MIN_VALUE) {
                first--;
                result = random.nextInRange(first, last) + 1;
            } else {
                result = random.nextValue();
            }
            return result;
        }

        /**
         * Each parser runs KeyframesParser.parse with a scale factor and a value parser, then
         * wraps the keyframes in its value type. This one uses no scaling and passes 0 as the
         * wrapper's first argument.
         */
        public static AnimatableValue parseValue(JsonSource reader, AnimationComposition composition) throws IOException {
            return new AnimatableValue(0, KeyframesParser.parse(reader, composition, 1.0F, AppHolder.valueParser, false));
        }

        /**
         * Shapes are scaled by screen density only when scaled is true; otherwise the factor is 1.
         */
        public static ShapeValue parseShape(JsonTokenReader reader, AnimationComposition composition, boolean scaled) throws IOException {
            return new ShapeValue(KeyframesParser.parse(reader, composition, scaled ? ScreenUtils.density() : 1.0F, ShapeDataParser.INSTANCE, false));
        }

        public static ColorValue parseColor(JsonSource reader, AnimationComposition composition) throws IOException {
            return new ColorValue(KeyframesParser.parse(reader, composition, 1.0F, ColorParser.INSTANCE, false));
        }

        /**
         * Unlike parseValue, this always scales by screen density and passes true as the parser's
         * last flag.
         */
        public static AnimatableValue parseScaledValue(JsonSource reader, AnimationComposition composition) throws IOException {
            return new AnimatableValue(KeyframesParser.parse(reader, composition, ScreenUtils.density(), ScaledValueParser.INSTANCE, true));
        }

        public static final Marker NULL = new Marker("NULL");

        /**
         * Picks one of three ways to run block. If the merged context equals the caller's, the
         * block runs in place. If only the elements differ but the interceptor is the same, it
         * runs undispatched on the current thread with the thread context swapped in. Otherwise a
         * DispatchedJob starts the block undispatched and returns its result or suspension marker.
         */
        public static final Object withCoroutineContext(JobContext context, SuspendBlock block, ContinuationHandle uCont) {
            JobContext context2 = uCont.getContext();
            JobContext newContext;
            // The fold over context decides how contexts combine: a plain plus when the fold
            // yields false, and a full merge when it yields true.
            if (!((Boolean) context.fold(Boolean.FALSE, ContextFolds.flagFold)).booleanValue()) {
                newContext = context2.plus(context);
            } else {
                newContext = ContextMerger.merge(context2, context  , false);
            }
            CommonUtils.checkJobActive(newContext);

            if (newContext == context2) {
                ScopedJob result = new ScopedJob(uCont, newContext);
                return CommonUtils.withContextResult(result, result, block);
            }
            ContextInterceptor.Key key = ContextInterceptor.Key.instance;
            if (Intrinsics.areEqual(newContext.get(key), context2.get(key))) {
                UndispatchedJob context3 = new UndispatchedJob(uCont, newContext);
                Object previousState = ThreadContextUtils.updateThreadContext(newContext, null);
                try {
                    return CommonUtils.withContextResult(context3, context3, block);
                } finally {
                    // Restoring in finally keeps the swapped thread context from staying on the
                    // caller's thread when block throws.
                    ThreadContextUtils.restoreThreadContext(newContext, previousState);
                }
            } else {
                DispatchedJob result2 = new DispatchedJob(uCont, newContext);
                try {
                    CommonUtils.resumeUndispatched(CommonUtils.probeCoroutineCreated(CommonUtils.createCoroutineUnintercepted(result2, result2, block)), Unit.instance, null);
                } catch (Throwable th) {
                    // The failure is recorded on the job before it is rethrown, so the job
                    // finishes in a failed state and does not stay active.
                    result2.resumeWith(CommonUtils.toFailure(th));
                    throw th  ;
                }
                return result2.getResult();
            }
        }

        /**
         * The scope's context is a RootJob combined with DefaultScheduler.
         */
        public static final ContextScope createDefaultScope() {
            Event exceptionHandler = new RootJob(null);
            TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
            JobContext context = exceptionHandler.plus(DefaultScheduler.instance);
            return new ContextScope(context);
        }
    /**
     * Only a scope whose context holds a Job can be cancelled; otherwise this throws
     * IllegalStateException naming the scope.
     */
    public static void cancelScope(CoroutineScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key.instance);
        if (job == null) {
            throw new IllegalStateException(Intrinsics.withMessage(scope, "Scope cannot be cancelled because it does not have a job: ").toString());
        }
        job.cancel(null);
    }

    /**
     * A context without a Job gets a fresh BasicJob, so any scope made here has a job that
     * cancelScope can cancel.
     */
    public static final ContextScope createScope(JobContext  that) {
		Job job = that.get(Job.Key.instance);
        if(job == null) {
        	return new ContextScope(that.plus(new BasicJob(null)));
		} else {
			return new ContextScope(that);
		}
	}


    /**
     * A handler in the context takes the exception and ends the call. If that handler throws
     * something other than the original, the new error is wrapped in a RuntimeException with the
     * original added as suppressed, and the wrapper goes to the fallback. With no handler, the
     * original goes to the fallback.
     */
    public static final void handleUncaughtException(JobContext context, Throwable exception) {
        try {
            ExceptionHandler handler = context.get(ExceptionHandler.Key.instance);
            if(handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch(Throwable th  ) {
            if(exception != th  ) {
                RuntimeException th2 = new RuntimeException("Exception while trying to handle coroutine exception", th  );
                SdkUtils.addSuppressedException(th2, exception);
                exception = th2  ;
            }
            FallbackExceptionHandler.handle(context  , exception);
            return;
        }
        FallbackExceptionHandler.handle(context  , exception);
        }

	    /**
	     * With no earlier error, a failure from close propagates, rethrown unchecked. With an
	     * earlier error, a close failure is attached to that error as suppressed and swallowed, so
	     * the earlier error stays the one the caller sees.
	     */
	    public static final void closeWithSuppressed(Closeable closeable, Throwable that) {
	        try {
	            if (closeable != null) {

	                if (that == null) {
	                	closeable.close();
	                } else {
	                    try {
	                        closeable.close();
	                    } catch (Throwable th2) {
	                        SdkUtils.addSuppressedException(that, th2);
	                    }
	                }
	            }
	        } catch (Throwable th) {
	            throw rethrowUnchecked(th);
	        }
	    }

        /**
         * Starts from a default map built from status 6001, with resultStatus, memo and an empty
         * result. That map is replaced by what parseKeyValueMap returns. If parsing throws, the
         * error is logged as FormatResultEx and the default map is returned.
         */
        public static HashMap parseResultMap(PaymentRequest param1, String param2) {
        	int i = NetworkTypeEnum.resolve(6001);
            HashMap hashMap = new HashMap();
            hashMap.put("resultStatus", Integer.toString(NetworkTypeEnum.statusOf(i)));
            hashMap.put("memo", NetworkTypeEnum.memoOf(i));
            hashMap.put("result", "");
            try {
                hashMap = parseKeyValueMap(param2);
            } catch (Throwable th) {
                ReportLogger.logException(param1, "biz", "FormatResultEx", th);
            }
            return hashMap;
        }

        /**
         * Matches key={value} at the start of p or right after a ';' and returns the text inside
         * the braces, which cannot contain '}'. For p = "a={1};b={2}" and q = "b" it returns "2".
         * It returns "?" when nothing matches or matching throws.
         */
        public static String extractField(String p, String q) {
            try {
                Pattern pattern = Pattern.compile("(^|;)" + q + "=\\{([^}]*?)\\}");
                Matcher matcher = pattern.matcher(p);
                if (matcher.find()) {
                    String result = matcher.group(2);
                    return result;
                }
            } catch (Throwable th) {
                CommonUtils.logStackTrace(th);
            }
            return "?";
        }

        @Override
        public Object createEmptyMap() {
            // LinkedHashMap keeps keys in insertion order.
            return new LinkedHashMap<>();
        }

        @Override
        public Object convert(Object key) throws IOException {
            String responseString = ((ResponseBody) key).string();
            boolean result = Boolean.parseBoolean(responseString);
            return result;
        }

        /**
         * Builds the salt by loading a class whose name is decoded from a Base64 constant,
         * creating an instance and calling its nextBytes(byte[]) reflectively on a 16-byte array.
         * The spec uses 10 iterations and a 128-bit key. Any failure is rethrown unchecked.
         */
        public static PBEKeySpec createPbeKeySpec(String password) {
            try {
                Class<?> randomClass = Class.forName(new String(AppHolder.decodeBase64("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")));
                Object instance = randomClass.newInstance();
                byte[] salt = new byte[16];
                Method method = randomClass.getMethod("nextBytes", salt.getClass());
                method.setAccessible(true);
                method.invoke(instance, salt);

                return new PBEKeySpec(password.toCharArray(), salt, 10, 128);
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        }


        /**
         * Adding an exception as suppressed to itself is skipped, since Throwable.addSuppressed
         * rejects self-suppression with IllegalArgumentException.
         */
        public static final void addSuppressedException(Throwable thi, Throwable exception) {
            if (thi != exception) {
                PlatformSupport.IMPLEMENTATION.addSuppressed(thi, exception);
            }
        }

        @ColorInt
        public static int getAttrColor(@NonNull Context context, @AttrRes int attrId, @ColorInt int fallbackColor) {
            TypedValue typedValue = AttrResolver.resolveAttribute(attrId, context);
            return typedValue != null ? typedValue.data : fallbackColor;
        }

        /**
         * Runs block in the continuation's own context, with no dispatch or context change.
         */
        public static final Object withUnconfined(SuspendBlock block, ContinuationHandle continuation) {
            ScopedJob uch = new ScopedJob(continuation, continuation.getContext());
            return CommonUtils.withContextResult(uch, uch, block);
        }

        /**
         * A transform, when given, takes precedence over the value's type. Null and CharSequence
         * values are appended as they are, so null adds "null". A Character is appended as a
         * single char, and anything else as String.valueOf.
         */
        public static final void appendValue(StringBuilder p, Object obj, Function1 function1) {
            if (function1 != null) {
                p.append((CharSequence) function1.invoke(obj));
            } else if (obj == null || obj instanceof CharSequence) {
                p.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                p.append(((Character) obj).charValue());
            } else {
                p.append((CharSequence) String.valueOf(obj));
            }
        }



        /**
         * Takes the characters at even indexes 0 to 46, 24 in all, and Base64-decodes them into
         * the IV. Returns null if decoding throws.
         */
        public static byte[] getIv() {
            try {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 48; i += 2) {
                    sb.append("AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0".charAt(i));
                }
                return AppHolder.decodeBase64(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Collects the characters at indexes 0, 4, ..., 56, 15 in all, in order.
         */
        public static String buildSeedString() {
            String seed = new String();
            for (int i = 0; i < 58; i += 4) {
                seed = StringBuilders.newBuilder(seed).append("idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#".charAt(i)).toString();
            }
            return seed;
        }



        /**
         * For a reusable continuation, reuses the claimed task when there is one and it is still
         * reusable, and otherwise builds a new task in mode 2. Every other continuation gets a new
         * task in mode 1.
         */
        public static final ResumableTask getOrCreateResult(ContinuationHandle continuation) {
	        if (continuation instanceof ReusableContinuation) {
	            ResumableTask reusable = ((ReusableContinuation) continuation).claimReusable();
	            return (reusable == null || !reusable.isReusable()) ? new ResumableTask<>(2, continuation) : reusable  ;
	        }
	        return new ResumableTask<>(1, continuation);
	    }
	    @ColorInt
	    public static int getThemeColor(@AttrRes int resId, @NonNull View view)	 {
	        // Throws instead of falling back when the attribute is missing, passing the view's
	        // class name for the error.
	        return AttrResolver.resolveColorOrThrow(view.getContext(), resId, view.getClass().getCanonicalName());
	    }
	    /**
	     * Tries two system properties in turn, then a reflective static call, and swallows that
	     * call's exceptions. If all of them give nothing, it builds 16 bytes from four ints of 4
	     * bytes each and encodes them with ByteFormatter: the time in seconds, the low 32 bits of
	     * nanoTime and two random ints.
	     */
	    public static String getDeviceUuid() {
            String str = null;
            if (TextChecks.isEmpty(null)) {
                str = CommonUtils.getSystemProperty("ro.aliyun.clouduuid");
                if (TextUtils.isEmpty(str)) {
                    str = CommonUtils.getSystemProperty("ro.sys.aliyun.clouduuid");
                }
                if (TextUtils.isEmpty(str)) {
                    str = "";
                    try {
                        str = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", new Class[0]).invoke(null, new Object[0]);
                    } catch (Exception e) {
                    }
                }
            }
            if (TextChecks.isEmpty(str)) {
                int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
                int nanoTime = (int) System.nanoTime();
                int nextInt = new Random().nextInt();
                int nextInt2 = new Random().nextInt();
                byte[] timeBytes = CommonUtils.intToBytes(currentTimeMillis);
                byte[] nanoBytes = CommonUtils.intToBytes(nanoTime);
                byte[] randomBytes = CommonUtils.intToBytes(nextInt);
                byte[] randomBytes2 = CommonUtils.intToBytes(nextInt2);
                byte[] bArr = new byte[16];
                System.arraycopy(timeBytes, 0, bArr, 0, 4);
                System.arraycopy(nanoBytes, 0, bArr, 4, 4);
                System.arraycopy(randomBytes, 0, bArr, 8, 4);
                System.arraycopy(randomBytes2, 0, bArr, 12, 4);
                str = ByteFormatter.encode(bArr);
            }
            return str;
        }

	    public SdkUtils(String label, ShapeValue shape) {}

	    public void applyShape(float x, float y, @NonNull com.google.android.material.shape.d path) {
	        throw null;
	    }
        /**
         * The input is hex, two characters per byte, and a trailing odd character is ignored; "0A"
         * becomes byte 10. The first 16 bytes are the salt and the rest is the ciphertext. The key
         * is derived with PBKDF2WithHmacSHA1, 10 iterations and 128 bits, as in encryptAes. Only
         * the password is taken from createPbeKeySpec; its new salt is unused.
         */
        public static final String decryptAes(String dat, String in) {
            boolean f = false;
            try {
                PBEKeySpec createPbeKeySpec = createPbeKeySpec(dat);
                byte[] bArr = new byte[(in.length() / 2)];
                for (int i = 0; i < bArr.length; i++) {
                    bArr[i] = Integer.valueOf(in.substring(i * 2, (i * 2) + 2), 16).byteValue();
                }
                byte[] sec= getIv();
                byte[] bArr2 = null;
                // Input of 16 bytes or fewer has no ciphertext, leaves bArr2 null and ends in the
                // exception path, which returns null.
                if (bArr.length > 16) {
                    PBEKeySpec pBEKeySpec = new PBEKeySpec(createPbeKeySpec.getPassword(), Arrays.copyOf(bArr, 16), 10, 128);
                    SecretKey generateSecret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(pBEKeySpec);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(generateSecret.getEncoded(), "AES");
                    Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    instance.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(sec));
                    bArr2 = instance.doFinal(bArr, 16, bArr.length - 16);
                }
                if (bArr2 == null) {
                    throw new Exception();
                }
                String str = new String(bArr2);
                byte[] bytes = str.getBytes();
                int length = bytes.length;
                int i2 = 0;
                // Accept the result only if it holds no control or non-ASCII bytes
                while (true) {
                    if (i2 >= length) {
                        f = true;
                        break;
                    }
                    byte b = bytes[i2];
                    // Rejects bytes 0 to 31 and 127. Java bytes are signed, so bytes of 128 and
                    // above read as negative and meet neither test.
                    if ((b >= 0 && b <= 31) || b >= Byte.MAX_VALUE) {
                        break;
                    }
                    i2++;
                }
                if (f) {
                    return str;
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Each call takes a new salt from createPbeKeySpec. The output is that salt followed by
         * the AES/CBC ciphertext, written as uppercase hex. A 5-byte plaintext pads to one 16-byte
         * block, giving 32 bytes or 64 hex characters. Any exception returns null.
         */
        public static String encryptAes(String birthday, String length) {
        	try {
        		int i = 0;
        		PBEKeySpec keySpec = createPbeKeySpec(birthday);
        		byte[] bytes = length.getBytes();
        		byte[] iv = getIv();
        		Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        		Key generateSecret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec);
        		SecretKeySpec secretKeySpec = new SecretKeySpec(generateSecret.getEncoded(), "AES");
        		instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        		byte[] salt = keySpec.getSalt();
        		// getOutputSize includes the PKCS5 padding, so the buffer holds the salt and the
        		// whole padded ciphertext.
        		ByteBuffer allocate = ByteBuffer.allocate(salt.length + instance.getOutputSize(bytes.length));
        		allocate.put(salt);
        		instance.doFinal(ByteBuffer.wrap(bytes), allocate);
        		byte[] array = allocate.array();
        		if (array == null) {
        			return "";
        		}
        		StringBuffer stringBuffer = new StringBuffer(array.length * 2);
					String hexDigits = "0123456789ABCDEF";

				while (i < array.length) {
        			// The high nibble comes first, and & 15 drops sign extension, so byte -1
        			// becomes "FF".
        			stringBuffer.append(hexDigits.charAt((array[i] >> 4) & 15));
        			stringBuffer.append(hexDigits.charAt(array[i] & 15));
        			i++;
        		}
        		return stringBuffer.toString();
        	} catch (Exception e) {
        		return null;
        	}
        }

}
