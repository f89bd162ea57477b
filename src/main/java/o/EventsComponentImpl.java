/*
 * Builds an events component from an EventsModule by chaining factories: the client provider feeds
 * the config provider, config feeds a dependency provider, and config, client and dependency
 * together feed a service that the API provider is built from. Each factory is wrapped with
 * SingletonProviders.asProvider, and getEventsApi returns the API provider's value.
 */
package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

public final class EventsComponentImpl implements EventsComponent {
   private Provider<EventsConfig> configProvider;
   private Provider<EventsClient> clientProvider;
   private Provider<EventsApi> apiProvider;

   private EventsComponentImpl(EventsModule module) {
      this.initialize(module);
   }

   EventsComponentImpl(EventsModule module, byte b) {
      this(module);
   }

   public static EventsComponent.Builder builder() {
      return new Builder((byte) 0);
   }

   private void initialize(final EventsModule module) {
      // Each provider must exist before any factory that takes it is created, so the order of
      // these lines cannot change.
      this.clientProvider = SingletonProviders.asProvider(EventsClientFactory.create(module));
      this.configProvider = SingletonProviders.asProvider(EventsConfigFactory.create(module, this.clientProvider));
      Provider dependencyProvider = SingletonProviders.asProvider(EventsDependencyFactory.create(module, this.configProvider));
      this.apiProvider = SingletonProviders.asProvider(EventsApiFactory.create(module, SingletonProviders.asProvider(EventsServiceFactory.create(module, this.configProvider, this.clientProvider, dependencyProvider))));
   }

   @Override
   public EventsApi getEventsApi() {
      return this.apiProvider.get();
   }

   static final class Builder implements EventsComponent.Builder {
      private EventsModule module;

      private Builder() {
      }

      Builder(byte b) {
         this();
      }

      public final Builder setModule(EventsModule module) {
         this.module = ComponentChecks.checkNotNull(module);
         return this;
      }

      @Override
      public final EventsComponent build() {
         // build requires that module or setModule was called first; setModule also rejects null
         // through ComponentChecks.
         ComponentChecks.checkBuilderRequirement(this.module, EventsModule.class);
         return new EventsComponentImpl(this.module, (byte) 0);
      }

      @Override
      public EventsComponent.Builder module(EventsModule module) {
         return this.setModule(module);
      }
   }
}
