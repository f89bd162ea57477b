/*
 * Persists a loaded GIF to a cache file by writing the drawable's raw byte buffer unchanged, and
 * tells Glide that it stores source data rather than a transformed result.
 */
package o;

import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;

public class GifFileEncoder implements ResourceEncoder<GifDrawable> {
    @Override
    public boolean encode(Resource<GifDrawable> resource, File file, Options options) {
        return writeGif(resource, file);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    public boolean writeGif(Resource<GifDrawable> gifResource, File file) {
        try {
            // Writes the whole buffer in one call, and any IOException becomes false, so the
            // caller sees a failed cache write rather than an exception.
            ByteBufferUtil.toFile(gifResource.get().getBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                return false;
            }
            return false;
        }
    }
}
