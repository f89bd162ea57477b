/*
 * Adapts byte[] to the primitive-array serializer contract of PrimitiveArrayAdapter. Decoding
 * appends each byte to a GrowableByteArray builder, and encoding writes the leading bytes of an
 * array one element at a time. Both directions pass the descriptor from getDescriptor(), so
 * element indices line up with it.
 */
package o;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ByteArrayAdapter
  extends PrimitiveArrayAdapter
{
  /**
   * Single shared instance; the private constructor prevents others.
   */
  public static final ByteArrayAdapter INSTANCE = new ByteArrayAdapter();
  
  @Override
  public Object createEmpty()
  {
    return emptyBytes();
  }
  
  @Override
  public int elementCount(Object array)
  {
    return size((byte[])array);
  }
  
  @Override
  public void writeElements(ElementEncoder encoder, Object content, int size)
  {
    writeBytes(encoder, (byte[])content, size);
  }
  
  @Override
  public void readElement(CompositeDecoder decoder, int index, Object builder, boolean ignoredFlag)
  {
    // The boolean argument is not used; each call appends exactly one decoded byte.
    encodeInto(decoder, index, (GrowableByteArray)builder);
  }
  
  @Override
  public Object toBuilder(Object array)
  {
    return wrap((byte[])array);
  }
  
  private ByteArrayAdapter()
  {
    // Passes the built-in Byte serializer as the element serializer.
    super(BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));
  }
  
  protected static int size(byte[] bytes)
  {
    // The label "<this>" is the name reported if bytes is null.
    ParameterChecks.checkNotNull(bytes, "<this>");
    return bytes.length;
  }
  
  protected static GrowableByteArray wrap(byte[] bytes)
  {
    ParameterChecks.checkNotNull(bytes, "<this>");
    return new GrowableByteArray(bytes);
  }
  
  protected void encodeInto(CompositeDecoder decoder, int index, GrowableByteArray builder)
  {
    ParameterChecks.checkNotNull(decoder, "decoder");
    ParameterChecks.checkNotNull(builder, "builder");
    // Appends rather than setting by index, so elements must arrive in order for the builder to
    // match the encoded array.
    builder.append(decoder.decodeByteElement(getDescriptor(), index));
  }
  
  protected void writeBytes(ElementEncoder encoder, byte[] content, int size)
  {
    ParameterChecks.checkNotNull(encoder, "encoder");
    ParameterChecks.checkNotNull(content, "content");
    // Writes indices 0 to size-1, so size 0 writes nothing and a size above content.length throws
    // ArrayIndexOutOfBoundsException partway through.
    int i = 0;
    while (i < size)
    {
      encoder.writeByteElement(getDescriptor(), i, content[i]);
      i += 1;
    }
  }
  
  protected static byte[] emptyBytes()
  {
    // A fresh zero-length array on every call.
    return new byte[0];
  }
}
