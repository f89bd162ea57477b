/*
 * Instance factory that assembles the MQTT 3 encoder table. It holds one provider per packet
 * encoder and, on each get, pulls one encoder from every provider. It then passes them, in a fixed
 * order, to the RequestExecutor$ReplyRunnable constructor. The field names do not match the
 * encoders they hold, so the generic types are the reliable guide. The result is returned as a
 * plain Object through the InstanceFactory interface.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3ConnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PublishEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubAckEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubRecEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubRelEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubCompEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3SubscribeEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3UnsubscribeEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3DisconnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttPingReqEncoder;

import javax.inject.Provider;

public final class RequestExecutor$HandlerExecutor implements InstanceFactory {
  /**
   * Supplies the connect encoder despite its name; it feeds the first constructor argument.
   */
  private final Provider<Mqtt3ConnectEncoder> threadProvider;

  private final Provider<Mqtt3PublishEncoder> callbackProvider;

  /**
   * Supplies the acknowledgement encoder that ends up in the PUBACK slot.
   */
  private final Provider<Mqtt3PubAckEncoder> pubAckProvider;

  private final Provider<Mqtt3PubRecEncoder> waitProvider;

  private final Provider<Mqtt3PubRelEncoder> subscriberProvider;

  private final Provider<Mqtt3PubCompEncoder> runnableProvider;

  private final Provider<Mqtt3SubscribeEncoder> innerProvider;

  private final Provider<Mqtt3UnsubscribeEncoder> installProvider;

  /**
   * Supplies the ping-request encoder, the only one here outside the mqtt3 package.
   */
  private final Provider<MqttPingReqEncoder> executorProvider;

  private final Provider<Mqtt3DisconnectEncoder> destructionProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Stores the providers as given, without null checks; a null provider only fails when
   * provideInstance calls get on it.
   */
  public RequestExecutor$HandlerExecutor(Provider<Mqtt3ConnectEncoder> threadProvider, Provider<Mqtt3PublishEncoder> callbackProvider, Provider<Mqtt3PubAckEncoder> pubAckProvider, Provider<Mqtt3PubRecEncoder> waitProvider, Provider<Mqtt3PubRelEncoder> subscriberProvider, Provider<Mqtt3PubCompEncoder> runnableProvider, Provider<Mqtt3SubscribeEncoder> innerProvider, Provider<Mqtt3UnsubscribeEncoder> installProvider, Provider<MqttPingReqEncoder> executorProvider, Provider<Mqtt3DisconnectEncoder> destructionProvider) {
    this.threadProvider = threadProvider;
    this.callbackProvider = callbackProvider;
    this.pubAckProvider = pubAckProvider;
    this.waitProvider = waitProvider;
    this.subscriberProvider = subscriberProvider;
    this.runnableProvider = runnableProvider;
    this.innerProvider = innerProvider;
    this.installProvider = installProvider;
    this.executorProvider = executorProvider;
    this.destructionProvider = destructionProvider;
  }

  /**
   * Calls get on all ten providers in field order on every call and builds a new
   * RequestExecutor$ReplyRunnable each time. This factory keeps no cached result, so sharing a
   * single table depends on the providers and whoever calls this.
   */
  public RequestExecutor$ReplyRunnable provideInstance() {
    return newInstance(
        threadProvider.get(),
        callbackProvider.get(),
        pubAckProvider.get(),
        waitProvider.get(),
        subscriberProvider.get(),
        runnableProvider.get(),
        innerProvider.get(),
        installProvider.get(),
        executorProvider.get(),
        destructionProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; it exists so callers need not use
   * new.
   */
  public static RequestExecutor$HandlerExecutor create(
      Provider<Mqtt3ConnectEncoder> threadProvider,
      Provider<Mqtt3PublishEncoder> callbackProvider,
      Provider<Mqtt3PubAckEncoder> pubAckProvider,
      Provider<Mqtt3PubRecEncoder> waitProvider,
      Provider<Mqtt3PubRelEncoder> subscriberProvider,
      Provider<Mqtt3PubCompEncoder> runnableProvider,
      Provider<Mqtt3SubscribeEncoder> innerProvider,
      Provider<Mqtt3UnsubscribeEncoder> installProvider,
      Provider<MqttPingReqEncoder> executorProvider,
      Provider<Mqtt3DisconnectEncoder> destructionProvider) {
    return new RequestExecutor$HandlerExecutor(threadProvider, callbackProvider, pubAckProvider, waitProvider, subscriberProvider, runnableProvider, innerProvider, installProvider, executorProvider, destructionProvider);
  }

  /**
   * Parameter order must match the RequestExecutor$ReplyRunnable constructor, which places each
   * encoder in the slot for its message type. Every parameter has a distinct type, so a swapped
   * argument fails to compile rather than landing in the wrong slot.
   */
  public static RequestExecutor$ReplyRunnable newInstance(Mqtt3ConnectEncoder threadEncoder, Mqtt3PublishEncoder publishEncoder, Mqtt3PubAckEncoder pubAckEncoder, Mqtt3PubRecEncoder pubRecEncoder, Mqtt3PubRelEncoder pubRelEncoder, Mqtt3PubCompEncoder pubCompEncoder, Mqtt3SubscribeEncoder subscribeEncoder, Mqtt3UnsubscribeEncoder unsubscribeEncoder, MqttPingReqEncoder pingReqEncoder, Mqtt3DisconnectEncoder disconnectEncoder) {
    return new RequestExecutor$ReplyRunnable(threadEncoder, publishEncoder, pubAckEncoder, pubRecEncoder, pubRelEncoder, pubCompEncoder, subscribeEncoder, unsubscribeEncoder, pingReqEncoder, disconnectEncoder);
  }
}
