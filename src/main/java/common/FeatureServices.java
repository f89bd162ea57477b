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
 * graphql.url). Game configuration, event tracking, remote configuration and experiments have no
 * implementation in the build yet: they are null.
 */
public final class FeatureServices implements ServiceProvider {
    private final PlatformServices platformServices;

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
        return null;
    }

    @Override
    public Experiments getExperiments() {
        return null;
    }
}
