package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Device-level services: storage and the device and performance trackers.
 */
public class DeviceModule implements KillSwitchRequest, o.ResultReceiver$MyRunnable {
    private final Context context;
    private final DeviceStorage storage;
    private final Tracker deviceTracker = new Tracker("device");
    private final Tracker performanceTracker = new Tracker("performance");

    DeviceModule(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.storage = new DeviceStorage(this.context);
    }

    public Context getApplicationContext() {
        return context;
    }

    /** The session's attribution: the UTM parameters the app was opened with. */
    public o.AppSession getAttributionInfo() {
        return new o.AppSessionProvider().getAppSession();
    }

    public DeviceStorage getStorage() {
        return storage;
    }

    /** The API cache entries recorded from responses. */
    public com.app.dream11.core.service.cache.CacheController getCache() {
        return new com.app.dream11.core.service.cache.CacheController();
    }

    /** The device's storage, under the name the deep-link router reads its preferences by. */
    public DeviceStorage MapInfo() {
        return storage;
    }

    /** The device's storage, as the nudge CTA cache reads its preferences (o.NudgeCtaCache). */
    public DeviceStorage getServices() {
        return storage;
    }

    /** The session's metadata that events carry: its UTM parameters (the attribution info). */
    public o.AppSession getCustomMetadata() {
        return getAttributionInfo();
    }

    /** Uses the device id a deep link hands over (deviceId) in place of the device's own. */
    public void InstrumentAction(String deviceId) {
        DeviceIdProvider.getInstance(context).setDeviceId(deviceId);
    }

    @Override
    public DeviceStorage getContext() {
        return storage;
    }

    /** A value the device stores in its preferences; null when none is stored. */
    public String getString(String key) {
        return getStorage().getPrefs().getString(key, null);
    }

    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public String getAppPackage() {
        return context.getPackageName();
    }

    public String getBuildType() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    /** The SHA-1 of the app's first signing certificate, in hex; "" when it can't be read. */
    @SuppressWarnings("deprecation")
    public String getSigningKey() {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return signatures == null || signatures.length == 0 ? "" : sha1(signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The SHA-1 of the text (UTF-8), in hex. */
    public String hash(String text) {
        return sha1(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's storage, as the chat feature names it (database.preferences). */
    /** The device's preference store (o.UserLog reads its settings). */
    public DeviceStorage getPreferenceStore() {
        return storage;
    }

    public DeviceStorage getDatabase() {
        return storage;
    }

    public String getDeviceId() {
        return DeviceIdProvider.getInstance(context).getDeviceId();
    }

    @SuppressWarnings("deprecation")
    public int getAppVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int getVersionCode() {
        return getAppVersionCode();
    }

    /** The device's preferred CPU ABI (the first it supports). */
    @Override
    public String getValue() {
        return android.os.Build.SUPPORTED_ABIS[0];
    }

    /** The API cache keys' variant: the app's version code, so a new version records its own entries. */
    public int keyVariant() {
        return getAppVersionCode();
    }

    /** The hash of the text (SHA-1, hex), as hash does. */
    public String generateHash(String text) {
        return hash(text);
    }

    /**
     * The device's cipher lives in common/DeviceInfo, which is not in the build: nothing is
     * decrypted (null), so callers take their own fallback; encrypt hands the text on as it is.
     */
    public String decrypt(String text) {
        return null;
    }

    public String decryptMetaData(String metaData) {
        return null;
    }

    public String encrypt(String text) {
        return text;
    }

    public Tracker getDeviceTracker() {
        return deviceTracker;
    }

    public Tracker getPerformanceTracker() {
        return performanceTracker;
    }

    /**
     * A tracker that records from the moment it is started; starting twice has no further effect.
     */
    public static final class Tracker {
        private final String name;
        private long startedAt;

        Tracker(String name) {
            this.name = name;
        }

        public synchronized void start() {
            if (startedAt == 0L) startedAt = System.currentTimeMillis();
        }

        public synchronized boolean isStarted() {
            return startedAt != 0L;
        }

        public String getName() {
            return name;
        }
    }
}
