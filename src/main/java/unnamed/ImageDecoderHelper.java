package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        // Allocator 1 is ImageDecoder.ALLOCATOR_SOFTWARE, which forces software-backed bitmaps.
        imageDecoder.setAllocator(1);
    }
}
