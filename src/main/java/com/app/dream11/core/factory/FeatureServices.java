package com.app.dream11.core.factory;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.dream11.core.service.PermissionEnum;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.NewEvents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.AnalyticsDispatcher;
import common.AppService;
import common.CoreServices;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import o.EventPayload;
import o.EventService;
import o.GameConfigService;
import o.PlatformServices;
import o.RemoteConfig;
import o.ServiceProvider;

/**
 * The services as the features see them (ServiceFactory.getProvider, which FeatureRegistry hands to
 * each feature): strings and sharing over the application, remote values over the app service's
 * store, events to the core services' analytics dispatcher, and the process's game configs.
 */
class FeatureServices implements ServiceProvider, o.dispatchKeyShortcutEvent {
    private final Application application;
    private final ServiceFactory factory;
    private final BehaviorSubject<List<GameConfig>> games = BehaviorSubject.createDefault(new ArrayList<>());
    private GameConfig activeGame;
    private String screenName;

    FeatureServices(Application application, ServiceFactory factory) {
        this.application = application;
        this.factory = factory;
    }

    private final PlatformServices platformServices = new PlatformServices() {
        @Override
        public String getString(int resourceId, Object... args) {
            return application.getString(resourceId, args);
        }

        @Override
        public String getString(int resourceId) {
            return application.getString(resourceId);
        }

        @Override
        public void share(String text, String subject) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_SUBJECT, subject);
            application.startActivity(Intent.createChooser(send, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        @Override
        public void shareText(String title, String text) {
            share(text, title);
        }

        @Override
        public void shareOnWhatsApp(String text) {
            application.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
                    .putExtra(Intent.EXTRA_TEXT, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        @Override
        public boolean isAppInstalled(String packageName) {
            try {
                application.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public void copyToClipboard(String text) {
            ((ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(text, text));
        }

        @Override
        public void showToastAtCenterOfScreen(String message) {
            Toast toast = Toast.makeText(application, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        @Override
        public String getScreenName() {
            return screenName;
        }

        /** No activity is at hand to ask from, so this tells whether the permission is held. */
        @Override
        public Observable<PermissionEnum> askForStorageWritePermission() {
            boolean granted = ContextCompat.checkSelfPermission(application,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            return Observable.just(granted ? PermissionEnum.SUCCESS : PermissionEnum.FAILURE);
        }

        /** A JPEG copy in the cache folder, scaled down to fit maxWidth x maxHeight. */
        @Override
        public Observable<File> compressImage(String filePath, int maxWidth, int maxHeight, int quality) {
            return Observable.fromCallable(() -> {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap == null) throw new IOException("not an image: " + filePath);
                float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                File out = File.createTempFile("compressed", ".jpg", application.getCacheDir());
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                }
                return out;
            });
        }

        @Override
        public boolean deleteFile(File file) {
            return file.delete();
        }
    };

    /** The remote values are those the app service keeps (its store is the device preferences). */
    private final RemoteConfig remoteConfig = new RemoteConfig() {
        private AppService store() {
            return factory.appService.get();
        }

        @Override
        public boolean getBoolean(String key) {
            return store().isEnabled(key);
        }

        @Override
        public String getString(String key) {
            Object value = store().getValue(key);
            return value == null ? "" : value.toString();
        }

        @Override
        public Long getLong(String key) {
            Object value = store().getValue(key);
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }

        @Override
        public <T> T getObject(String key, Class<T> type) {
            Object value = store().getValue(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }
    };

    private final GameConfigService gameConfigService = new GameConfigService() {
        @Override
        public GameConfig getActiveConfig() {
            return activeGame;
        }

        @Override
        public void setActiveGame(String gameId) {
            GameConfig game = getGameByGameId(gameId);
            if (game != null) activeGame = game;
        }

        @Override
        public GameConfig getGameByWlsId(String wlsId) {
            for (GameConfig game : getGames()) if (wlsId != null && wlsId.equals(game.getWlsId())) return game;
            return null;
        }

        @Override
        public List<GameConfig> getGames() {
            return games.getValue();
        }

        @Override
        public GameConfig getGameByWlsSlug(String wlsSlug) {
            for (GameConfig game : getGames()) if (wlsSlug != null && wlsSlug.equals(game.getWLSSlug())) return game;
            return null;
        }

        @Override
        public Observable<List<GameConfig>> getGamesObservable() {
            return games;
        }

        @Override
        public GameConfig getGameByGameId(String gameId) {
            for (GameConfig game : getGames()) if (gameId != null && gameId.equals(game.getGameId())) return game;
            return null;
        }

        @Override
        public void refresh() {
            games.onNext(getGames());
        }
    };

    /** Events go to the core services' dispatcher with the user's event properties. */
    private final EventService eventService = new EventService() {
        private CoreServices core() {
            return factory.getCoreServices();
        }

        @Override
        public void trackEvent(NewEvents event, GameConfig activeGame, List<EventTracker> trackers) {
            for (EventTracker tracker : trackers)
                core().getAnalyticsDispatcher().track(event, core().getUserSession().getEventProperties(), tracker);
        }

        @Override
        public void trackEvent(EventPayload event, GameConfig activeGame, List<EventTracker> trackers) {
            core().getAnalyticsDispatcher().dispatch(new AnalyticsDispatcher.Event() {
                /** The payload's own "eventName" where it gives one, else its class's name. */
                @Override
                public String getName() {
                    Object name = event.getProperties().get("eventName");
                    return name instanceof String ? (String) name : event.getClass().getSimpleName();
                }

                @Override
                public Map<String, Object> getProperties() {
                    return event.getProperties();
                }
            }, core().getUserSession().getEventProperties(), trackers);
        }

        @Override
        public void trackCodegenEvent(NewEvents event, GameConfig activeGame, List<EventTracker> trackers) {
            trackEvent(event, activeGame, trackers);
        }

        @Override
        public void setScreenName(String name) {
            screenName = name;
        }

        @Override
        public String getScreenName() {
            return screenName;
        }

        @Override
        public String getActiveScreenName() {
            return screenName;
        }
    };

    @Override
    public PlatformServices getPlatformServices() {
        return platformServices;
    }

    @Override
    public GameConfigService getGameConfigService() {
        return gameConfigService;
    }

    @Override
    public EventService getEventService() {
        return eventService;
    }

    @Override
    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /** The experiments' values are kept in the same store as the other remote values. */
    @Override
    public Experiments getExperiments() {
        return () -> remoteConfig;
    }

    /** The remote values' store (the app service) is built on first use; this builds it now. */
    @Override
    public void ensureInitialized() {
        factory.appService.get();
    }

    /** The feature flags are the remote configuration's switches. */
    @Override
    public o.getResultContract getFeatureFlags() {
        return remoteConfig::getBoolean;
    }
}
