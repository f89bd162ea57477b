/*
 * Instance factory that produces the top-level MQTT encoder. It takes the encoder table from its
 * provider and passes it to MqttEncoder_Factory.newInstance.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoders;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoder_Factory;

import javax.inject.Provider;

public final class RequestExecutor implements InstanceFactory {
  private final Provider<MqttMessageEncoders> provider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public RequestExecutor(Provider<MqttMessageEncoders> provider) {
    this.provider = provider;
  }

  public static RequestExecutor create(
      Provider<MqttMessageEncoders> provider) {
    return new RequestExecutor(provider);
  }

  /**
   * Calls provider.get on every call, so the encoder receives whatever table the provider
   * currently yields.
   */
  public MqttEncoder provideInstance() {
    return proxyProvideFontRequestExecutor(provider.get());
  }

  /**
   * Static so the encoder can also be built directly from a table, with no provider involved.
   */
  public static MqttEncoder proxyProvideFontRequestExecutor(MqttMessageEncoders installQueue) {
    return MqttEncoder_Factory.newInstance(installQueue);
  }
}
