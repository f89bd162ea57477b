package common;

import android.content.Context;
import android.content.Intent;

import o.EventService;
import o.GameConfigService;
import o.PlatformServices;
import o.RemoteConfig;
import o.ServiceProvider;

/**
 * The services the app's features are built with: the platform's strings and share sheet over the
 * application context, and the app's GraphQL client (ServiceProvider's default, at the setting
 * graphql.url). No remote configuration is fetched (its service is not to be had here): every flag
 * reads off and every other value null, for the features and the experiments alike. Game
 * configuration and event tracking have no implementation in the build yet: they are null.
 */
public final class FeatureServices implements ServiceProvider {
    private final PlatformServices platformServices;
    private final RemoteConfig remoteConfig = new RemoteConfig() {
        @Override
        public boolean getBoolean(String key) {
            return false;
        }

        @Override
        public String getString(String key) {
            return null;
        }

        @Override
        public Long getLong(String key) {
            return null;
        }

        @Override
        public <T> T getObject(String key, Class<T> type) {
            return null;
        }
    };

    public FeatureServices(final Context context) {
        this.platformServices = new PlatformServices() {
            @Override
            public String getString(int resourceId, Object... args) {
                return context.getString(resourceId, args);
            }

            @Override
            public String getString(int resourceId) {
                return context.getString(resourceId);
            }

            @Override
            public void share(String text, String subject) {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_SUBJECT, subject);
                context.startActivity(Intent.createChooser(send, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }

    @Override
    public PlatformServices getPlatformServices() {
        return platformServices;
    }

    @Override
    public GameConfigService getGameConfigService() {
        return null;
    }

    @Override
    public EventService getEventService() {
        return null;
    }

    @Override
    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public Experiments getExperiments() {
        return () -> remoteConfig;
    }
}
