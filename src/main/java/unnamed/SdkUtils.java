/*
 * Static helpers for colour blending and lightness, mapping primitive classes to wrappers, parsing
 * key={value} lists, guarding against repeats within three seconds, and writing a bit string into
 * a shared timing table. buildBitTable and fillSegmentTable change SIGNAL_PATTERN in place, so
 * later readers see the most recent bits. isRapidRepeat keeps its state in lastActionTime under a
 * class lock.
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
import kotlin.jvm.internal.Intrinsics;


public class SdkUtils
{
	 public static boolean isLoaded = false;
	    public static boolean isRunning = false;
	    public static long lastActionTime = -1L;

	    public SdkUtils() {}
	    @ColorInt
 public static int blendColorAlpha(@FloatRange(from = 0.0, to = 1.0) float alphaFactor, @ColorInt int baseColor, @ColorInt int blendColor) {
    	 // Scales blendColor's own alpha by alphaFactor, rounds it, and composites the result over
    	 // baseColor; e.g. alpha 200 with factor 0.25 becomes 50, so baseColor mostly shows
    	 // through.
    	 return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(blendColor, Math.round(Color.alpha(blendColor) * alphaFactor)), baseColor);
     }
        // Pulse timing table; entries at odd indices are overwritten per bit by fillSegmentTable
        public static final int[] SIGNAL_PATTERN;
        public static final SdkUtils INSTANCE = new SdkUtils();
        static {
            SIGNAL_PATTERN = new int[]{3968, 4032, 464, 2016, 464, 2016, 464, 2016, 464, 2016, 464, 1024, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 1040, 464, 1024, 464, 1024, 464, 1024, 464, 1040, 464, 2016, 464, 2016, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 9024, 3968, 4032, 464, 2016, 464, 2016, 464, 2016, 464, 2016, 464, 1024, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 1040, 464, 1024, 464, 1024, 464, 1024, 464, 1040, 464, 2016, 464, 2016, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 9024, 3968, 4032, 464, 2016, 464, 2016, 464, 2016, 464, 2016, 464, 1024, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 1040, 464, 1024, 464, 1024, 464, 1024, 464, 1040, 464, 2016, 464, 2016, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 1024, 464, 2016, 464, 40000};
        }

        public static final byte[] KEY_BYTES = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * Maps each primitive class, void included, to its wrapper; any other class, wrappers
         * included, comes back unchanged, and null returns null.
         */
        public static Class toWrapperClass(Class type) {
        	if(type != int.class) {
        		if(type != float.class) {
        			if(type != byte.class) {
                        if(type != double.class) {
                            if(type != long.class) {
                                if(type != char.class) {
                                    if(type != boolean.class) {
                                        if(type != short.class) {
                                            if(type != void.class) {
                                                return type;
                                            } else {
                                                return Void.class;
                                            }
                                        } else {
                                            return Short.class;
                                        }
                                    } else {
                                        return Boolean.class;
                                    }
                                } else {
                                    return Character.class;
                                }
                            } else {
                                return Long.class;
                            }
                        } else {
                            return Double.class;
                        }
                    } else {
                        return Byte.class;
                    }
                } else {
                    return Float.class;
                }
            } else {
                return Integer.class;
            }
        }
		// SIGNAL_PATTERN holds one 24-bit frame three times, 26 pairs each (header, 4 address bits,
		// 8 command bits, the inverted address, the inverted command, a stop pair): the command goes
		// to pairs 5 to 12 of each frame and its complement to pairs 17 to 24.
		public static int[] buildBitTable(String content) {
	    	// codes is SIGNAL_PATTERN itself, so the writes below change the shared table, and the
	    	// same array is returned unless content is empty.
	    	int[] codes = SIGNAL_PATTERN;
			int length = content.length();
			String inverted = "";
			for (int i = 0; i < length; i++) {
				inverted = Intrinsics.stringPlus(inverted, content.charAt(i) == '0' ? "1" : "0");
			}
			// Frame f starts at pair 26f, so in frame 1 the command starts at pair 31, array index
			// 63. Content is expected to be eight characters: longer strings overwrite the
			// following pairs, and ten or more run past the 156-entry table in the third frame and
			// throw ArrayIndexOutOfBoundsException.
			for (int frame = 0; frame < 3; frame++) {
				codes = fillSegmentTable(frame * 26 + 5, content, codes);
				codes = fillSegmentTable(frame * 26 + 17, inverted, codes);
			}
			return codes;
	    }


		 public static int[] fillSegmentTable(int start, String sequence, int[] targetArray) {
			 // An empty sequence returns a new zero-length array, so with empty content
			 // buildBitTable returns an empty table and SIGNAL_PATTERN is left untouched.
			 if (sequence.length() == 0) {
			 	return new int[0];
			 }

			 char[] charArray = sequence.toCharArray();

			 int length = charArray.length;
			 for (int i = 0; i < length; i++) {
			 	char c = charArray[i];
			 	if (c == '0') {
			 		// Only the second entry of each pair is written: '0' gives 1024 and any other
			 		// character 2016; e.g. start 5, i 0 writes index 11.
			 		targetArray[(i + start) * 2 + 1] = 1024;
			 	} else {
			 		targetArray[(i + start) * 2 + 1] = 2016;
			 	}
			 }

			 return targetArray;
		 }

        public static HashMap parseKeyValueMap(String text) {
            // split drops trailing empty pieces, but an empty string or an entry without "={"
            // makes indexOf return -1, and substring then throws.
            String[] entries =text.split(";");
            HashMap map = new HashMap();
            for (String entry : entries) {
                int endIndex = entry.indexOf("={");
                String key = entry.substring(0, endIndex);
                String prefix = Intrinsics.stringPlus(key, "={");
                int prefixIndex = entry.indexOf(prefix);
                // The value runs from just after the first "={" to the last "}", so
                // "a={1};b={x{y}}" maps a to 1 and b to x{y}; a repeated key keeps the later
                // value.
                map.put(key, entry.substring(prefix.length() + prefixIndex, entry.lastIndexOf("}")));
            }
            return map;
        }

        // Returns true when called again within three seconds of the last recorded call
        public static boolean isRapidRepeat() {
            synchronized (SdkUtils.class) {
                long now = SystemClock.elapsedRealtime();
                // A repeat leaves lastActionTime unchanged, so the window runs from the last
                // accepted call: calls at 0, 2000 and 3500 ms return false, true, false.
                if (now - lastActionTime < 3 * 1000) {
                    return true;
                }
                lastActionTime = now;
                return false;
            }
        }

	    public static boolean isLightColor(@ColorInt int color) {
	        // Zero is excluded first, so transparent black never counts as light; any other colour
	        // is light when its luminance exceeds 0.5.
	        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
	    }

	    /**
	     * The cast to T is erased, so a checked Throwable escapes undeclared; the RuntimeException
	     * return type lets a caller write throw rethrowUnchecked(e).
	     */
	    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	        throw (T) thrown;
	    }
}
