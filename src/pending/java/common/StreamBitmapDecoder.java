/*
 * Adapts a bitmap downsampler to decode Bitmaps from an InputStream. decodeStream wraps the source
 * in a pooled buffered stream unless it already is one, then in an exception-tracking stream and a
 * mark-limited stream. It passes the downsampler callbacks that act on the buffer and surface read
 * errors. The generic handles and decode entry points delegate to the stream-specific ones.
 */
package common;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements DataDecoder {
    private final BitmapDownsampler decoder;
    private final ByteArrayPool byteArrayPool;

    @Override
    public boolean handles(Object obj, DecodeOptions options) throws IOException {
        // Acceptance depends only on BitmapDownsampler.isSupported, never on the source object or
        // the options.
        return handlesStream();
    }

    @Override
    public DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        // A source that is not an InputStream throws ClassCastException here.
        return decodeStream((InputStream) obj, width, height, options);
    }

    public StreamBitmapDecoder(BitmapDownsampler downsampler, ByteArrayPool byteArrayPool) {
        this.decoder = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    public boolean handlesStream() {
        return BitmapDownsampler.isSupported();
    }

    public DecodedResource<Bitmap> decodeStream(InputStream source, int width, int height, DecodeOptions options) throws IOException {
        RecyclableBufferedInputStream bufferedStream;
        boolean ownsStream;
        // A buffered stream supplied by the caller is reused and left to its owner. ownsStream
        // records whether this method created the buffer.
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, this.byteArrayPool);
            ownsStream = true;
        }
        // Errors raised while reading are recorded here rather than lost, so onDecodeComplete can
        // rethrow them after decoding.
        ExceptionTrackingInputStream exceptionStream = ExceptionTrackingInputStream.obtain(bufferedStream);
        MarkLimitedInputStream markedStream = new MarkLimitedInputStream(exceptionStream);
        StreamCallbacks callbacks = new StreamCallbacks(bufferedStream, exceptionStream);
        try {
            DecodedResource resource = this.decoder.decode(markedStream, width, height, options, callbacks);
            return resource;
        } finally {
            // Runs whether decode succeeds or throws, so the tracking wrapper is always released.
            exceptionStream.release();
            if (ownsStream) {
                // Called only for a buffer this method created, never for one the caller passed
                // in.
                bufferedStream.valueOf();
            }
        }
    }

    /**
     * Hooks the downsampler calls during decoding. They hold the buffered and exception-tracking
     * wrappers built in decodeStream.
     */
    static class StreamCallbacks implements BitmapDownsampler.DecodeCallbacks {
        private final RecyclableBufferedInputStream bufferedStream;
        private final ExceptionTrackingInputStream exceptionStream;

        StreamCallbacks(RecyclableBufferedInputStream bufferedStream, ExceptionTrackingInputStream exceptionStream) {
            this.bufferedStream = bufferedStream;
            this.exceptionStream = exceptionStream;
        }

        @Override
        public void onBoundsDecoded() {
            bufferedStream.invoke();
        }

        // Rethrows an exception caught while reading the stream, handing the bitmap back first.
        @Override
        public void onDecodeComplete(BitmapRecycler recycler, Bitmap bitmap) throws IOException {
            // A null exception means the stream read cleanly and the decoded bitmap stands.
            IOException e = exceptionStream.getException();
            if (e != null) {
                // Recycling before the throw keeps a bitmap decoded from a failed stream from
                // being leaked.
                if (bitmap != null) {
                    recycler.recycle(bitmap);
                }
                throw e;
            }
        }
    }
}
