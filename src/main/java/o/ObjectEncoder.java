/*
 * Holds one shared protobuf encoder built from the generated encoder config, and exposes encode to
 * turn an object into bytes. The private constructor allows only nested subclasses.
 */
package o;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ObjectEncoder {
  private static final ProtobufEncoder encoder = ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();
  
  private ObjectEncoder() {}
  
  public abstract ClientMetrics getSerializer();
  
  public static byte[] encode(Object value) {
    return encoder.encode(value);
  }
}
