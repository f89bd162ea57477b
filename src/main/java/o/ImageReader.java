/*
 * Reads an image's type, orientation and bitmap from one of three sources: an input stream, a byte
 * buffer or a parcel file descriptor. Every reader passes the same header parser list and array
 * pool to the library's parsing helpers. The byte-buffer reader rewinds its buffer before each
 * read, and the descriptor reader works through a rewinder. The stream reader takes each stream
 * from a StreamRewinder wrapped around the input, so a caller can ask for type and orientation and
 * then decode from the same reader.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

interface ImageReader {
    /**
     * Only the stream reader acts on this. The other two readers do nothing.
     */
    void stopGrowingBuffers();

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    final class InputStreamImageReader implements ImageReader {
        private final ArrayPool arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final StreamRewinder bufferedStream;

        @Override
        public void stopGrowingBuffers() {
            this.bufferedStream.stopGrowing();
        }

        InputStreamImageReader(InputStream inputStream, List<ImageHeaderParser> list, ArrayPool bytearraypool) {
            // A null pool or parser list fails here. ByteBufferImageReader stores its arguments
            // without this check.
            this.arrayPool = com.bumptech.glide.util.Preconditions.checkNotNull(bytearraypool);
            this.parsers = com.bumptech.glide.util.Preconditions.checkNotNull(list);
            // The same pool backs the rewinder and header parsing.
            this.bufferedStream = new StreamRewinder(inputStream, bytearraypool);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // Decodes from the stream the rewinder hands out, after any earlier type or
            // orientation reads.
            return BitmapFactory.decodeStream(this.bufferedStream.getStream(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(this.parsers, this.bufferedStream.getStream(), this.arrayPool);
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(this.parsers, this.bufferedStream.getStream(), this.arrayPool);
        }
    }

    final class ByteBufferImageReader implements ImageReader {
        private final ByteBuffer byteBuffer;
        private final ArrayPool byteBufferPool;
        private final List<ImageHeaderParser> parsers;

        @Override
        public void stopGrowingBuffers() {
        }

        ByteBufferImageReader(ByteBuffer byteBuffer, List<ImageHeaderParser> list, ArrayPool bytearraypool) {
            this.byteBuffer = byteBuffer;
            this.parsers = list;
            this.byteBufferPool = bytearraypool;
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            return BitmapFactory.decodeStream(newStream(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // Type detection here passes no array pool, while orientation below does.
            return ImageHeaderParserUtils.getType(this.parsers, ByteBufferUtil.rewind(this.byteBuffer));
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(this.parsers, ByteBufferUtil.rewind(this.byteBuffer), this.byteBufferPool);
        }

        private InputStream newStream() {
            // Wraps a rewound buffer, so decoding always starts at position zero whatever earlier
            // parsing consumed.
            return ByteBufferUtil.toStream(ByteBufferUtil.rewind(this.byteBuffer));
        }
    }

    final class FileDescriptorImageReader implements ImageReader {
        private final ArrayPool arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final ParcelFileDescriptorRewinder rewinder;

        @Override
        public void stopGrowingBuffers() {
        }

        FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> list, ArrayPool bytearraypool) {
            this.arrayPool = com.bumptech.glide.util.Preconditions.checkNotNull(bytearraypool);
            this.parsers = com.bumptech.glide.util.Preconditions.checkNotNull(list);
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // Rewinds the descriptor before decoding, because header parsing has moved its
            // position.
            return BitmapFactory.decodeFileDescriptor(this.rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // The rewinder itself is passed so the parsing helper can reset the position before it
            // reads.
            return ImageHeaderParserUtils.getType(this.parsers, this.rewinder, this.arrayPool);
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(this.parsers, this.rewinder, this.arrayPool);
        }
    }
}
