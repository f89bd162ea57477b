package o;

public abstract class ObjectEncoder {
  /**
   * One encoder, built once at class load from EncoderConfiguration.CONFIG, is shared by every
   * call.
   */
  private static final BinaryEncoder encoder = BinaryEncoder.builder().configureWith(EncoderConfiguration.CONFIG).build();
  
  private ObjectEncoder() {}
  
  public abstract EncodableMessage getSerializer();
  
  public static byte[] encode(Object value) {
    return encoder.encode(value);
  }
}
