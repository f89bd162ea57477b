package o;

import com.hivemq.client.internal.mqtt.ioc.ConnectionModule;

import javax.inject.Provider;

public final class ConnectionResourceFactory implements ProviderFactory {
	private Provider<ConnectionSetup> setupProvider;

	@Override
	public final Object get() {
		return create();
	}

	/**
	 * The setup provider is asked again on each call, so every call builds a fresh resource.
	 */
	public final ConnectionResource create() {
		return provide(this.setupProvider.get());
	}

	public static ConnectionResource provide(
			ConnectionSetup setup) {
		// A null from the module is not returned. It is checked here with this message.
		return ProvidesChecks
				.checkNotNullFromProvides(ConnectionModule.$values(setup), "Cannot return null from a non-@Nullable @Provides method");
	}
}
