/*
 * Extends ByteSink with hashing. Each put method feeds in data and returns a HashSink, so calls
 * can be chained, and hash() yields the resulting Guava HashCode.
 */
package o;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public interface HashSink extends ByteSink {
    HashCode hash();

    HashSink putByte(byte b);

    HashSink putBytes(ByteBuffer byteBuffer);

    HashSink putBytes(byte[] bytes, int offset, int length);

    HashSink putInt(int value);

    HashSink putLong(long value);

    <T> HashSink putObject(T object, Funnel<? super T> funnel);

    HashSink putString(CharSequence charSequence);

    HashSink putString(CharSequence charSequence, Charset charset);
}
