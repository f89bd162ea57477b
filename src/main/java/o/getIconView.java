/*
 * Factory for HiveMQ's MqttChannelInitializer that holds eight providers. On each request it
 * resolves seven of them at once and wraps the eighth, the WebSocket initializer, in a DoubleCheck
 * lazy. get() calls provideListener, which calls the static newInstance, which passes everything
 * on to MqttChannelInitializer_Factory.newInstance. create() only calls the constructor, so either
 * way of building the factory gives the same result.
 */
package o;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckFlow;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoder;
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnectHandler;
import com.hivemq.client.internal.mqtt.handler.disconnect.MqttDisconnectHandler;
import com.hivemq.client.internal.mqtt.handler.auth.MqttAuthHandler;
import com.hivemq.client.internal.mqtt.handler.websocket.MqttWebSocketInitializer;
import com.hivemq.client.internal.mqtt.handler.MqttChannelInitializer;
import com.hivemq.client.internal.mqtt.handler.MqttChannelInitializer_Factory;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Provider for MqttChannelInitializer. Every get() builds a new listener and
 * calls get() on each provider again.
 */
public final class getIconView implements isTypeVisible {
   /**
    * The providers are stored without being called. A failing provider therefore shows up when
    * get() is called, not when this factory is built.
    */
   private final Provider<MqttClientConfig> sectionProvider;
   private final Provider<MqttConnect> matchProvider;
   private final Provider<MqttConnAckFlow> resetProvider;
   private final Provider<MqttEncoder> resultProvider;
   private final Provider<MqttConnectHandler> stereoResetProvider;
   private final Provider<MqttDisconnectHandler> backwardProvider;
   private final Provider<MqttAuthHandler> compatProvider;
   private final Provider<MqttWebSocketInitializer> lazyProvider;

   public getIconView(Provider<MqttClientConfig> sectionProvider, Provider<MqttConnect> matchProvider, Provider<MqttConnAckFlow> resetProvider, Provider<MqttEncoder> resultProvider, Provider<MqttConnectHandler> stereoResetProvider, Provider<MqttDisconnectHandler> backwardProvider, Provider<MqttAuthHandler> compatProvider, Provider<MqttWebSocketInitializer> lazyProvider) {
      this.sectionProvider = sectionProvider;
      this.matchProvider = matchProvider;
      this.resetProvider = resetProvider;
      this.resultProvider = resultProvider;
      this.stereoResetProvider = stereoResetProvider;
      this.backwardProvider = backwardProvider;
      this.compatProvider = compatProvider;
      this.lazyProvider = lazyProvider;
   }

   /**
    * Java evaluates arguments left to right, so the seven eager get() calls run in field order. A
    * new DoubleCheck wrapper is made on every call, so each initializer returned gets its own Lazy
    * instance.
    */
   public MqttChannelInitializer provideListener() {
      // lazyProvider is wrapped as a dagger Lazy, so MqttWebSocketInitializer is obtained only when the listener
      // first asks for it.
      return newInstance(this.sectionProvider.get(), this.matchProvider.get(), this.resetProvider.get(), this.resultProvider.get(), this.stereoResetProvider.get(), this.backwardProvider.get(), this.compatProvider.get(), DoubleCheck.lazy(this.lazyProvider));
   }

   /**
    * The declared return type is Object, so callers of this method need a cast to
    * MqttChannelInitializer.
    */
   @Override
   public Object get() {
      return this.provideListener();
   }

   public static getIconView create(Provider<MqttClientConfig> sectionProvider, Provider<MqttConnect> matchProvider, Provider<MqttConnAckFlow> resetProvider, Provider<MqttEncoder> resultProvider, Provider<MqttConnectHandler> stereoResetProvider, Provider<MqttDisconnectHandler> backwardProvider, Provider<MqttAuthHandler> compatProvider, Provider<MqttWebSocketInitializer> lazyProvider) {
      return new getIconView(sectionProvider, matchProvider, resetProvider, resultProvider, stereoResetProvider, backwardProvider, compatProvider, lazyProvider);
   }

   /**
    * Builds the initializer from instances that are already resolved, with no providers involved.
    * The lazy argument is passed through as given.
    */
   public static MqttChannelInitializer newInstance(MqttClientConfig section, MqttConnect match, MqttConnAckFlow reset, MqttEncoder result, MqttConnectHandler MqttConnectHandler, MqttDisconnectHandler backward, MqttAuthHandler compat, Lazy<MqttWebSocketInitializer> lazy) {
      return MqttChannelInitializer_Factory.newInstance(section, match, reset, result, MqttConnectHandler, backward, compat, lazy);
   }
}
