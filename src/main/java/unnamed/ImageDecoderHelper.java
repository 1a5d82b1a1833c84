/*
 * Static helper that changes the allocator on an ImageDecoder it is handed, without creating or
 * keeping the decoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        // Forces software-backed bitmaps.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
