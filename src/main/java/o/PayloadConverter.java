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

    /** An event's properties as a payload map: a copy with text keys, so later changes by the caller don't reach it. */
    public static java.util.Map<String, Object> convert(java.util.Map<?, ?> map) {
        java.util.Map<String, Object> copy = new java.util.HashMap<>();
        for (java.util.Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return copy;
    }
}
