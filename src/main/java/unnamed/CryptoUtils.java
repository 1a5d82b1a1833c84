/*
 * Collects static helpers: an infrared timing builder that patches bit durations into a copy of a
 * fixed pulse table, null checks for map entries, first and last element lookups, sRGB gamma
 * conversion both ways, Triple DES CBC encryption and decryption with IVs from generateIv,
 * key=value parsing and SHA-1 hex hashing. The cipher and hash helpers report any exception as
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;


import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;


public final class CryptoUtils {
    public static int lastClickViewHash;
    public static long lastClickTime;
    public static final CryptoUtils INSTANCE = new CryptoUtils();
    public static final CryptoUtils ALT_INSTANCE = new CryptoUtils();
    // Alternating on/off durations; encodeNec writes the off durations (odd indices) of a copy.
    public static final int[] IR_PATTERN = {9040, 4560, 560, 576, 560, 576, 560, 560, 592, 560, 560, 576, 560, 560, 592, 560, 560, 576, 560, 1696, 560, 576, 560, 1680, 592, 1696, 560, 1728, 560, 1696, 560, 576, 560, 1680, 592, 1696, 592, 560, 560, 576, 560, 560, 560, 576, 560, 576, 528, 592, 592, 544, 560, 576, 560, 1680, 560, 1728, 592, 1680, 560, 1696, 512, 1776, 512, 1744, 528, 1744, 560, 40000};

    public CryptoUtils() {
    }

    /**
     * Writes the bits from pair 17 and their inverse from pair 25: "10" sets index 35 to 1680 and
     * index 37 to 592, then the inverted "01" sets index 51 to 592 and index 53 to 1680.
     * Characters other than '0' invert to '0'.
     */
    public static int[] encodeNec(String bits) {
        // The clone leaves IR_PATTERN unchanged, so each call starts from the same table.
        int[] pattern = encodeNecInto(17, bits, IR_PATTERN.clone());
        int length = bits.length();
        String inverted = "";
        for (int i = 0; i < length; i++) {
            inverted = Intrinsics.stringPlus(inverted, bits.charAt(i) == '0' ? "1" : "0");
        }
        return encodeNecInto(25, inverted, pattern);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Bit i sets the off duration at index (offset + i) * 2 + 1 to 592 for '0' and to 1680 for
     * anything else. At offset 25 the 68-entry table takes nine bits, and a tenth throws
     * ArrayIndexOutOfBoundsException. An empty string returns a new empty array, so encodeNec("")
     * also returns one.
     */
    public static int[] encodeNecInto(int offset, String bits, int[] pattern) {
        if (bits.length() == 0) {
            return new int[0];
        }
        char[] chars = bits.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            if (chars[i] == '0') {
                pattern[(offset + i) * 2 + 1] = 592;
            } else {
                pattern[(offset + i) * 2 + 1] = 1680;
            }
        }
        return pattern;
    }

    /**
     * The key is checked first, so when both are null the message reports a null key.
     */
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

    /**
     * Empty lists give null and others give their element at size - 1; a null list fails both
     * instanceof checks and throws from iterator().
     */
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

    /**
     * Emptiness is an error here: an empty List throws NoSuchElementException, as does the first
     * iterator.next() on an empty iterable.
     */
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

    /**
     * sRGB decoding for inputs in 0..1 is linear below 0.04045 and otherwise ((v + 0.055) /
     * 1.055)^2.4, so 0.5 gives about 0.214.
     */
    public static float srgbToLinear(float value) {
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverse of srgbToLinear: above 0.0031308 it computes 1.055 * v^(1/2.4) - 0.055, so 0.214
     * returns about 0.5.
     */
    public static float linearToSrgb(float value) {
        return value <= 0.0031308f ? value * 12.92f : (float) ((Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    /**
     * The key's default-charset bytes form the DESede key, and data must come from encrypt3Des
     * with the same key and seed. A wrong key length, bad padding or any other exception returns
     * null.
     */
    public static byte[] decrypt3Des(String key, String ivSeed, byte[] data) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(generateIv(cipher, ivSeed)));
            return cipher.doFinal(data);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * PKCS5 padding rounds the output up to the next 8-byte block, so 5 bytes encrypt to 8 and 8
     * bytes encrypt to 16. Any exception returns null.
     */
    public static byte[] encrypt3Des(String key, String ivSeed, byte[] data) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(generateIv(cipher, ivSeed)));
            return cipher.doFinal(data);
        } catch (Exception ignored) {
            return null;
        }
    }

    // Builds the IV from the upper half of a buffer filled with the seed's characters masked by its first byte.
    public static byte[] generateIv(Cipher cipher, String seed) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        // A null or empty seed becomes the text of a random double, so the modulo below never
        // divides by zero.
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(secureRandom.nextDouble());
        }
        int length = seed.length();
        int bufferSize = blockSize * 2;
        byte[] buffer = new byte[bufferSize];
        byte[] iv = new byte[blockSize];
        secureRandom.nextBytes(iv);
        // From index 1, i % length cycles through the seed. With an 8-byte block, a 3-character
        // seed fills positions 1 to 15 with characters 1, 2, 0, 1 and so on, each masked to 7
        // bits.
        for (int i = 1; i < bufferSize; i++) {
            buffer[i] = (byte) (seed.codePointAt(i % length) & 127);
            if (i >= blockSize) {
                buffer[i] = (byte) (buffer[0] & buffer[i]);
            }
        }
        System.arraycopy(buffer, blockSize, iv, 0, blockSize);
        return iv;
    }

    /**
     * Splits on the first '=' only and strips every double quote from the rest: name="Home" gives
     * Home, a=b=c gives b=c, and a or a= gives null.
     */
    public static String parseQuotedValue(String text) {
        String value;
        String[] parts = text.split("=", 2);
        if (parts.length > 1 && !parts[1].isEmpty()) {
            String part = parts[1];
            value = part.contains("\"") ? part.replaceAll("\"", "") : part;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Blank text per StringUtils.isBlank and any digest or encoding failure return null. Otherwise
     * the UTF-8 bytes are hashed and each digest byte becomes two lowercase hex digits, 40 in all.
     */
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

    /**
     * Returns the first element in iteration order, or defaultValue when the collection is empty.
     */
    public static Object firstOrDefault(Collection collection, String defaultValue) {
        Iterator iterator = collection.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
