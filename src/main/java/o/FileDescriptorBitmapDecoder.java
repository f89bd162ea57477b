/*
 * Adapts Glide's Downsampler to decode bitmaps straight from a ParcelFileDescriptor. Glide first
 * asks handles(), which needs both the device size rule and rewinder support; only then is
 * decode() called, which hands the descriptor, target size and options to the Downsampler.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    private final Downsampler downsampler;

    public FileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(ParcelFileDescriptor source, Options options) throws IOException {
        return handles(source);
    }

    /**
     * Static so the same check can be made without an instance, e.g. a 600 MiB descriptor on a
     * HUAWEI device gives false, and the rewinder support is then not consulted.
     */
    public static boolean handles(ParcelFileDescriptor source) {
        return isDescriptorSizeAllowed(source) && com.bumptech.glide.load.data.ParcelFileDescriptorRewinder.isSupported();
    }

    // On HUAWEI and HONOR devices only descriptors up to 512 MiB are decoded.
    private static boolean isDescriptorSizeAllowed(ParcelFileDescriptor source) {
        // Any other manufacturer skips the size check entirely.
        return ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) ? source.getStatSize() <= 536870912 : true;
    }

    @Override
    public Resource<Bitmap> decode(ParcelFileDescriptor source, int width, int height, Options options) throws IOException {
        return this.downsampler.decode(source, width, height, options);
    }
}
