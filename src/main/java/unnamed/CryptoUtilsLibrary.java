/*
 * Gathers unrelated static helpers and a few interface methods in one class. The static helpers
 * remove ranges from lists, check arguments, build flows and channels, return a cached device id,
 * blend colours, cache a token, and read bounded numbers from system properties. The instance
 * methods serve the implemented interfaces by creating lists and turning parsed or downloaded
 * values into floats. The device id depends on DeviceInfoCache, guarded by a lock on that class,
 * and token caching is synchronized on CryptoUtils. getIntSystemProperty and the channel factory
 * take a bit mask that swaps in defaults for some arguments before the main logic runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

// Library members (Guava, coroutines channels, Lottie, Alipay token cache, device id) that were
// merged into CryptoUtils; nothing in the app calls them, so this file stays out of the build.
public final class CryptoUtils implements IdProvider, IdResultHandler, ReportClient, FloatConverter {
    public static final Marker RESUME_TOKEN = new Marker("RESUME_TOKEN");
    public CryptoUtils(int mode, AnimatedShape shape, AnimatedInt amount, boolean inverted) {
    }

    /**
     * Works from the end of the list so that removals do not shift indices still to be visited.
     * Above to, only elements the filter accepts are removed. From to - 1 down to from, every
     * element is removed, and the element at to is kept. For example, with [a,b,c,d,e,f], from 1
     * and to 3, matches among e and f go first, then c and b.
     */
    public static void removeIfInRange(List list, ElementFilter filter, int from, int to) {
        int size = list.size();
        while (true) {
            size--;
            if (size <= to) {
                break;
            } else if (filter.apply(list.get(size))) {
                list.remove(size);
            }
        }
        while (true) {
            to--;
            if (to < from) {
                return;
            } else {
                list.remove(to);
            }
        }
    }

    /**
     * Returns a new, empty ArrayList on each call.
     */
    @Override
    public Object create() {
        return new ArrayList<>();
    }

    /**
     * Unlike CapacityUtils.convertWithScale, keeps the fraction: 1.25 at scale 2 returns 2.5.
     */
    @Override
    public Object parse(ValueReader reader, float scale) throws IOException {
        return ValueReaders.readFloat(reader) * scale;
    }

    /**
     * Parses the whole body text as a float. Float.parseFloat ignores surrounding whitespace and
     * throws NumberFormatException for any other text that is not a number.
     */
    @Override
    public Object convert(Object body) throws IOException {
        return Float.valueOf(Float.parseFloat(((ResponseBody) body).string()));
    }

    public CryptoUtils(String name, AnimatedFloat first, AnimatedFloat second, CapacityUtils capacityUtils, boolean hidden) {
    }

    public CryptoUtils(String name, int type, AnimatedFloat points, KeyframeProvider keyframeProvider, AnimatedFloat rotation, AnimatedFloat innerRadius, AnimatedFloat outerRadius, AnimatedFloat innerRoundness, AnimatedFloat outerRoundness, boolean hidden, boolean reversed) {
    }

    /**
     * Zero passes. A negative value throws, for example "count cannot be negative but was: -3" for
     * name "count" and value -3.
     */
    @CanIgnoreReturnValue
    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            StringBuilder builder = new StringBuilder(name.length() + 40).append(name).append(" cannot be negative but was: ");
            builder.append(value);
            throw new IllegalArgumentException(builder.toString());
        }
    }

    /**
     * Returns first when it is not null, otherwise second. Throws only when both are null.
     */
    public static Object firstNonNull(@CheckForNull Object first, Object second) {
        if (first != null) {
            return first;
        }
        if (second == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return second;
    }

    /**
     * Rejects any context that holds a job. An empty context returns the flow unchanged. A fusible
     * flow absorbs the context through fuse with capacity -3 and SUSPEND, and any other flow is
     * wrapped in a ContextFlow.
     */
    public static final FlowSource checkedFlow(FlowSource flow, TaskContext context) {
        if (context.get(JobElement.Key.INSTANCE) != null) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Flow context cannot contain job in it. Had ", context));
        }
        if (!Intrinsics.areEqual(context, EmptyContext.INSTANCE)) {
            if (flow instanceof FusibleSource) {
                flow = ((FusibleSource) flow).fuse(context, -3, OverflowPolicy.SUSPEND);
            } else {
                flow = new ContextFlow<>(flow, context);
            }
        }
        return flow;
    }

    /**
     * Loads device info at most once into DeviceInfoCache, reading and filling the cache under a
     * lock on that class. With no cache and a null context, nothing is loaded. A missing info or
     * an empty id returns a fixed string of 24 'f' characters.
     */
    @Deprecated
    public static String getDeviceId(Context context) {
        DeviceInfo previous = DeviceInfoCache.cached;
        DeviceInfo info;
        synchronized (DeviceInfoCache.class) {
            info = DeviceInfoCache.cached;
            if (info == null) {
                if (context != null) {
                    info = DeviceInfoCache.load(context);
                    DeviceInfoCache.cached = info;
                } else {
                    info = null;
                }
            }
        }
        return info != null && !TextChecks.isEmpty(info.deviceId) ? info.deviceId : "ffffffffffffffffffffffff";
    }

    /**
     * Stops at the first null: (a, null, null) throws "at index 1".
     */
    @CanIgnoreReturnValue
    public static void checkNotNullElements(Object... elements) {
        int length = elements.length;
        int i = 0;
        while (i < length) {
            if (elements[i] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
            }
            i++;
        }
    }

    /**
     * Equal colours return at once. Otherwise each channel is scaled to 0..1, for example
     * 0x80FF0000 gives alpha 128/255, about 0.5, and red 1.0. Red, green and blue are moved to
     * linear light before MathUtils.lerp blends them by fraction and are converted back afterward,
     * while alpha is blended as it is. The channels are then rounded and packed as alpha, red,
     * green, blue.
     */
    public static int blendColors(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((startColor & 255) / 255.0f);
        float endRed = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((endColor & 255) / 255.0f);
        float alpha = MathUtils.lerp(((endColor >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float red = MathUtils.lerp(endRed, startRed, fraction, startRed);
        float green = MathUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = MathUtils.lerp(endBlue, startBlue, fraction, startBlue);
        float redOut = linearToSrgb(red) * 255.0f;
        float greenOut = linearToSrgb(green) * 255.0f;
        float blueOut = linearToSrgb(blue) * 255.0f;
        return (Math.round(alpha * 255.0f) << 24) | (Math.round(redOut) << 16) | (Math.round(greenOut) << 8) | Math.round(blueOut);
    }

    /**
     * Saves the encrypted token under "umidtk" in the "xxxwww_v2" store, only when context is
     * non-null. Any Throwable from encryption or saving is swallowed, so a failed cache never
     * reaches the caller.
     */
    public static synchronized void cacheUmidToken(Context context, String token) {
        if (!StringUtils.isBlank("xxxwww_v2") && !StringUtils.isBlank("umidtk") && context != null) {
            try {
                String encrypted = TokenCipher.encrypt(TokenCipher.defaultKey(), token);
                HashMap map = new HashMap<>();
                map.put("umidtk", encrypted);
                PreferenceStore.save(context, "xxxwww_v2", map);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Returns defaultValue when the property is unset or cannot be read. Otherwise the value must
     * be a base-10 long with an optional sign and lie within minValue..maxValue; either failure
     * throws IllegalStateException. Digits build up negatively toward a sign-dependent limit.
     */
    public static final long getLongSystemProperty(String name, long defaultValue, long minValue, long maxValue) {
        int processors = SystemProps.cpuCount;
        String property = null;
        try {
            property = System.getProperty(name);
        } catch (SecurityException ignored) {
        }
        if (property != null) {
            StringUtils.checkRadix(10);
            int length = property.length();
            Long parsed;
            done:
            {
                invalid:
                {
                    if (length != 0) {
                        char first = property.charAt(0);
                        long limit;
                        int index;
                        boolean negative;
                        // A first character below '0' must be a sign with at least one more
                        // character after it, so "+", "-" or a leading space is rejected. A minus
                        // sign allows values down to Long.MIN_VALUE; otherwise the limit is
                        // -Long.MAX_VALUE.
                        if (Intrinsics.compare(first, 48) < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (first == '-') {
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = true;
                            } else {
                                if (first != '+') {
                                    break invalid;
                                }
                                index = 1;
                                limit = -9223372036854775807L;
                                negative = false;
                            }
                        } else {
                            index = 0;
                            limit = -9223372036854775807L;
                            negative = false;
                        }
                        // Digits are accumulated as a negative number so that Long.MIN_VALUE fits.
                        long result = 0L;
                        // The first bound is only a quick check. When result crosses it, it is
                        // replaced once by limit / 10, and crossing that bound too means the next
                        // multiplication would overflow.
                        long multiplyLimit = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                // Negation at the end turns the negative sum into the value: "42"
                                // builds -4 and then -42 and returns 42, while "-42" returns -42
                                // directly.
                                parsed = negative ? result : -result;
                                break done;
                            }
                            int digit = Character.digit((int) property.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (result < multiplyLimit) {
                                if (multiplyLimit != -256204778801521550L) {
                                    break;
                                }
                                multiplyLimit = limit / 10;
                                if (result < multiplyLimit) {
                                    break;
                                }
                            }
                            long multiplied = result * 10;
                            long digitValue = digit;
                            // Stops when subtracting the digit would pass the limit.
                            // "9223372036854775808" fails on its last digit, while
                            // "-9223372036854775808" parses to Long.MIN_VALUE.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            result = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                // Every rejected form reaches here: empty text, a lone sign or another non-digit
                // start, a later non-digit, or overflow.
                parsed = null;
            }
            if (parsed == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + property + "'");
            }
            // The parsed value replaces the default and must lie within minValue..maxValue
            // inclusive. The method throws rather than clamping.
            defaultValue = parsed;
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    // Capacity -2 uses the default buffer size, -1 keeps only the latest value.
    public static MessageChannel createChannel(int capacity, OverflowPolicy onBufferOverflow, int mask) {
        // Bit 1 of the mask forces capacity 0, and bit 2 forces SUSPEND. Each forced value is set
        // before the capacity cases are chosen.
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if ((mask & 2) != 0) {
            onBufferOverflow = suspend;
        }
        int bufferSize = 1;
        MessageChannel channel;
        // With -2, SUSPEND uses the configured default size, and any other policy uses a buffer of
        // 1.
        if (capacity == -2) {
            if (onBufferOverflow == suspend) {
                bufferSize = ChannelDefaults.Config.defaultCapacity;
            }
            channel = new BoundedChannel<>(bufferSize, onBufferOverflow, null);
        } else if (capacity == -1) {
            if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            channel = new LatestValueChannel<>(null);
        } else if (capacity == 0) {
            channel = onBufferOverflow == suspend ? new HandoffChannel<>(null) : new BoundedChannel<>(1, onBufferOverflow, null);
        } else if (capacity == Integer.MAX_VALUE) {
            channel = new UnboundedChannel<>(null);
        } else if (capacity == 1 && onBufferOverflow == OverflowPolicy.DROP_OLDEST) {
            channel = new LatestValueChannel<>(null);
        } else {
            channel = new BoundedChannel<>(capacity, onBufferOverflow, null);
        }
        return channel;
    }
    /**
     * Bit 4 of the mask sets the minimum to 1, and bit 8 sets the maximum to Integer.MAX_VALUE, so
     * mask 12 allows 1..Integer.MAX_VALUE. The long result is range-checked against int bounds, so
     * the cast to int keeps its value.
     */
    public static int getIntSystemProperty(String name, int defaultValue, int minValue, int maxValue, int mask) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return (int) getLongSystemProperty(name, defaultValue, minValue, maxValue);
    }

}
