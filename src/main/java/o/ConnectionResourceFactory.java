/*
 * Supplies a Netty Bootstrap for a connection. Each call fetches a channel initializer from its
 * provider and hands it to the connection module's bootstrap provider.
 */
package o;

import com.hivemq.client.internal.mqtt.handler.MqttChannelInitializer;
import com.hivemq.client.internal.mqtt.ioc.ConnectionModule_ProvideBootstrapFactory;

import io.netty.bootstrap.Bootstrap;

import javax.inject.Provider;

public final class ConnectionResourceFactory implements InstanceFactory {
	private final Provider<MqttChannelInitializer> setupProvider;

	public ConnectionResourceFactory(Provider<MqttChannelInitializer> setupProvider) {
		this.setupProvider = setupProvider;
	}

	@Override
	public final Object get() {
		return create();
	}

	public final Bootstrap create() {
		// The provider is asked again on each call, so whether the initializer is shared depends
		// on that provider.
		return provide(this.setupProvider.get());
	}

	public static Bootstrap provide(
			MqttChannelInitializer setup) {
		// A null result from the module is rejected with the given message rather than returned.
		return ProvidesChecks
				.checkProvided(ConnectionModule_ProvideBootstrapFactory.provideBootstrap(setup), "Cannot return null from a non-@Nullable @Provides method");
	}
}
