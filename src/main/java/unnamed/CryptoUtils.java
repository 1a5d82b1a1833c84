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

public final class CryptoUtils implements IdProvider, IdResultHandler, ReportClient, FloatConverter {
    public static int count;
    public static long time;
    public static final CryptoUtils INSTANCE = new CryptoUtils();
    public static final CryptoUtils ALT_INSTANCE = new CryptoUtils();
    public static final Marker RESUME_TOKEN = new Marker("RESUME_TOKEN");
    // Alternating on/off durations; encodeMorseInto overwrites the off durations (odd indices).
    public static final int[] IR_PATTERN = {9040, 4560, 560, 576, 560, 576, 560, 560, 592, 560, 560, 576, 560, 560, 592, 560, 560, 576, 560, 1696, 560, 576, 560, 1680, 592, 1696, 560, 1728, 560, 1696, 560, 576, 560, 1680, 592, 1696, 592, 560, 560, 576, 560, 560, 560, 576, 560, 576, 528, 592, 592, 544, 560, 576, 560, 1680, 560, 1728, 592, 1680, 560, 1696, 512, 1776, 512, 1744, 528, 1744, 560, 40000};

    public CryptoUtils() {
    }

    public CryptoUtils(int mode, AnimatedShape shape, AnimatedInt amount, boolean inverted) {
    }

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

    @Override
    public Object create() {
        return new ArrayList<>();
    }

    @Override
    public Object parse(ValueReader reader, float scale) throws IOException {
        return ValueReaders.readFloat(reader) * scale;
    }

    @Override
    public Object convert(Object body) throws IOException {
        return Float.valueOf(Float.parseFloat(((ResponseBody) body).string()));
    }

    public CryptoUtils(String name, AnimatedFloat first, AnimatedFloat second, CapacityUtils capacityUtils, boolean hidden) {
    }

    public CryptoUtils(String name, int type, AnimatedFloat points, KeyframeProvider keyframeProvider, AnimatedFloat rotation, AnimatedFloat innerRadius, AnimatedFloat outerRadius, AnimatedFloat innerRoundness, AnimatedFloat outerRoundness, boolean hidden, boolean reversed) {
    }

    public static int[] encodeMorse(String bits) {
        int[] pattern = encodeMorseInto(17, bits, IR_PATTERN);
        int length = bits.length();
        String inverted = "";
        for (int i = 0; i < length; i++) {
            inverted = MathUtils.concat(inverted, bits.charAt(i) == '0' ? "1" : "0");
        }
        return encodeMorseInto(25, inverted, pattern);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static int[] encodeMorseInto(int offset, String bits, int[] pattern) {
        if (bits.length() == 0) {
            return new int[0];
        }
        char[] chars = bits.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            if (Character.valueOf(chars[i]).equals('0')) {
                pattern[(offset + i) * 2 + 1] = 592;
            } else {
                pattern[(offset + i) * 2 + 1] = 1680;
            }
        }
        return pattern;
    }

    public static void checkNotNullEntry(Object key, Object value) {
        if (key == null) {
            String valueText = String.valueOf(value);
            throw new NullPointerException(valueText.length() != 0 ? "null key in entry: null=".concat(valueText) : new String("null key in entry: null="));
        }
        if (value == null) {
            String keyText = String.valueOf(key);
            throw new NullPointerException(keyText.length() != 0 ? "null value in entry: ".concat(keyText).concat("=null") : new String("null value in entry: ").concat("=null"));
        }
    }

    @CanIgnoreReturnValue
    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            StringBuilder builder = new StringBuilder(name.length() + 40).append(name).append(" cannot be negative but was: ");
            builder.append(value);
            throw new IllegalArgumentException(builder.toString());
        }
    }

    public static Object firstNonNull(@CheckForNull Object first, Object second) {
        if (first != null) {
            return first;
        }
        if (second == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return second;
    }

    public static int getIntSystemProperty(String name, int defaultValue, int minValue, int maxValue, int mask) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return (int) getLongSystemProperty(name, defaultValue, minValue, maxValue);
    }

    public static final FlowSource checkedFlow(FlowSource flow, TaskContext context) {
        if (context.get(JobElement.Key.INSTANCE) != null) {
            throw new IllegalArgumentException(ParamChecks.concat(context, "Flow context cannot contain job in it. Had "));
        }
        if (!ParamChecks.areEqual(context, EmptyContext.INSTANCE)) {
            if (flow instanceof FusibleSource) {
                flow = ((FusibleSource) flow).fuse(context, -3, OverflowPolicy.SUSPEND);
            } else {
                flow = new ContextFlow<>(flow, context);
            }
        }
        return flow;
    }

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

    public static Object lastOrNull(List list) {
        Object last = null;
        if (list instanceof Collection) {
            if (list.isEmpty()) {
                return null;
            }
            if (list instanceof List) {
                return list.get(list.size() - 1);
            }
        }
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            do {
                last = iterator.next();
            } while (iterator.hasNext());
        }
        return last;
    }

    public static Object lastOf(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator iterator = iterable.iterator();
        Object next;
        do {
            next = iterator.next();
        } while (iterator.hasNext());
        return next;
    }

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

    public static float srgbToLinear(float value) {
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static float linearToSrgb(float value) {
        return value <= 0.0031308f ? value * 12.92f : (float) ((Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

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
                        if (ParamChecks.compare(first, 48) < 0) {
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
                        long multiplyLimit = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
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
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            result = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                parsed = null;
            }
            if (parsed == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + property + "'");
            }
            defaultValue = parsed;
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    // Capacity -2 uses the default buffer size, -1 keeps only the latest value.
    public static MessageChannel createChannel(int capacity, OverflowPolicy onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if ((mask & 2) != 0) {
            onBufferOverflow = suspend;
        }
        int bufferSize = 1;
        MessageChannel channel;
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

    public static byte[] decrypt3Des(String key, String ivSeed, byte[] data) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(2, secretKeySpec, new IvParameterSpec(generateIv(cipher, ivSeed)));
            return cipher.doFinal(data);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static byte[] encrypt3Des(String key, String ivSeed, byte[] data) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(1, secretKeySpec, new IvParameterSpec(generateIv(cipher, ivSeed)));
            return cipher.doFinal(data);
        } catch (Exception ignored) {
            return null;
        }
    }

    // Builds the IV from the upper half of a buffer filled with the seed's characters masked by its first byte.
    public static byte[] generateIv(Cipher cipher, String seed) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(secureRandom.nextDouble());
        }
        int length = seed.length();
        int bufferSize = blockSize * 2;
        byte[] buffer = new byte[bufferSize];
        byte[] iv = new byte[blockSize];
        secureRandom.nextBytes(iv);
        for (int i = 1; i < bufferSize; i++) {
            buffer[i] = (byte) (seed.codePointAt(i % length) & 127);
            if (i >= blockSize) {
                buffer[i] = (byte) (buffer[0] & buffer[i]);
            }
        }
        System.arraycopy(buffer, blockSize, iv, 0, blockSize);
        return iv;
    }

    public static String parseQuotedValue(String text) {
        String value;
        String[] parts = text.split("=");
        if (parts.length > 1) {
            String part = parts[1];
            value = part.contains("\"") ? part.replaceAll("\"", "") : part;
        } else {
            value = null;
        }
        return value;
    }

    public static String sha1Hex(String text) {
        try {
            if (StringUtils.isBlank(text)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(text.getBytes("UTF-8"));
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                sb.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            return sb.toString();
        } catch (Exception ignored) {
            return null;
        }
    }

    public static Object firstOrDefault(Collection collection, String defaultValue) {
        Iterator iterator = collection.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
