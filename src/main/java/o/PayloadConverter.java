package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.nio.ByteBuffer;

/**
 * Copies the payload's ByteBuffer into a byte array via ByteBuffers.
 */
public class PayloadConverter implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> action, Options options) {
        ByteBuffer buffer = action.get().getBuffer();
        return new BytesResource(ByteBuffers.toByteArray(buffer));
    }
}
