/*
 * Supplies Mqtt5PubRelDecoder instances from Mqtt5PubRelDecoder_Factory.newInstance, either
 * directly through the static methods or through invoke on the shared instance returned by
 * getInstance.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5PubRelDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5PubRelDecoder_Factory;

public final class TypefaceProvider implements isTypeVisible {
  public static Mqtt5PubRelDecoder newTypeface() {
    return Mqtt5PubRelDecoder_Factory.newInstance();
  }

  public static Mqtt5PubRelDecoder createTypeface() {
    return newTypeface();
  }

  public static TypefaceProvider getInstance() {
    return Holder.INSTANCE;
  }

  @Override // o.isTypeVisible
  public Object invoke() {
    return createTypeface();
  }

  /**
   * The JVM initializes this holder class once, on first access from getInstance, which creates
   * INSTANCE at that point.
   */
  static final class Holder {
    private static final TypefaceProvider INSTANCE = new TypefaceProvider();
  }
}
