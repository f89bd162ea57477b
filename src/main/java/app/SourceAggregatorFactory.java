/*
 * Provider-based factory for MqttConnectHandler. It holds five javax.inject Providers, and each
 * get call pulls one value from every provider and hands them to
 * MqttConnectHandler_Factory.newInstance. Whether the values are shared or fresh depends on how
 * the providers are bound. invoke exposes get through the o.isTypeVisible interface, and the
 * static create wraps the constructor.
 */
package app;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoder;
import com.hivemq.client.internal.mqtt.handler.MqttSession;
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckFlow;
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnectHandler;
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnectHandler_Factory;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;

import javax.inject.Provider;

public final class SourceAggregatorFactory
  implements o.isTypeVisible
{
  private final Provider<MqttConnect> matchProvider;
  private final Provider<MqttConnAckFlow> resetProvider;
  private final Provider<MqttDecoder> treeProvider;
  private final Provider<MqttSession> listenerProvider;
  private final Provider<MqttClientConfig> sectionProvider;
  
  /**
   * The constructor's parameter order (connect, ConnAck flow, config, session, decoder) differs
   * from the field order; assignment is by name, so the order only matters to callers.
   */
  public SourceAggregatorFactory(Provider<MqttConnect> matchProvider, Provider<MqttConnAckFlow> resetProvider, Provider<MqttClientConfig> sectionProvider, Provider<MqttSession> listenerProvider, Provider<MqttDecoder> treeProvider)
  {
    this.matchProvider = matchProvider;
    this.resetProvider = resetProvider;
    this.sectionProvider = sectionProvider;
    this.listenerProvider = listenerProvider;
    this.treeProvider = treeProvider;
  }
  
  @Override
  public Object invoke()
  {
    // Delegates to get, so each invocation asks the providers again and builds a new handler.
    return get();
  }
  
  public MqttConnectHandler get()
  {
    // Arguments follow newInstance's order: connect, ConnAck flow, config, session, decoder. The
    // five types are all distinct, so swapping two arguments would fail to compile.
    return newInstance(this.matchProvider.get(), this.resetProvider.get(), this.sectionProvider.get(), this.listenerProvider.get(), this.treeProvider.get());
  }
  
  public static SourceAggregatorFactory create(Provider<MqttConnect> matchProvider, Provider<MqttConnAckFlow> resetProvider, Provider<MqttClientConfig> sectionProvider, Provider<MqttSession> listenerProvider, Provider<MqttDecoder> treeProvider)
  {
    return new SourceAggregatorFactory(matchProvider, resetProvider, sectionProvider, listenerProvider, treeProvider);
  }
  
  public static MqttConnectHandler newInstance(MqttConnect match, MqttConnAckFlow reset, MqttClientConfig section, MqttSession listener, MqttDecoder tree)
  {
    // Builds the handler by calling the generated MqttConnectHandler_Factory directly, without any
    // providers.
    return MqttConnectHandler_Factory.newInstance(match, reset, section, listener, tree);
  }
}
