/*
 * Instance factory whose get returns the ping-request encoder produced by
 * MqttPingReqEncoder_Factory.newInstance. The factory itself is one shared object, reached through
 * create and the nested holder.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttPingReqEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttPingReqEncoder_Factory;

public final class RequestExecutor$DefaultThreadFactory implements InstanceFactory {
  @Override
  public Object get() {
    return provideInstance();
  }

  public static MqttPingReqEncoder provideInstance() {
    return proxyProvideExecutor();
  }

  public static RequestExecutor$DefaultThreadFactory create() {
    return InstanceHolder.get();
  }

  /**
   * Takes no arguments, so every call goes straight to the external factory method.
   */
  public static MqttPingReqEncoder proxyProvideExecutor() {
    return MqttPingReqEncoder_Factory.newInstance();
  }

  /**
   * Class initialisation runs once, so INSTANCE is built on first use and every create call
   * returns that same object.
   */
  static final class InstanceHolder {
    private static final RequestExecutor$DefaultThreadFactory INSTANCE = new RequestExecutor$DefaultThreadFactory();
    
    static RequestExecutor$DefaultThreadFactory get() {
      return INSTANCE;
    }
  }
}
