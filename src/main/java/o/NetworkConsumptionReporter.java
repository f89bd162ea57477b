/*
 * Reports how much network traffic the device has used since the last report, split into Wi-Fi and
 * cellular, sent and received. Each report takes a TrafficStats snapshot in KB and reads the
 * previous snapshot from KeyValueStorage. It subtracts the two and sends the difference as a
 * "NetworkConsumption" event. Only after that does it store the new snapshot as the next baseline.
 * Any failure sends an all-zero event with status "error" instead.
 */
package o;

import android.net.TrafficStats;

import com.app.dream11.model.NewEvents;

import java.util.HashMap;
import java.util.Map;

public class NetworkConsumptionReporter {
    private static volatile NetworkConsumptionReporter instance;
    private final KeyValueStorage models;

    private NetworkConsumptionReporter(KeyValueStorage vmmodels) {
        this.models = vmmodels;
    }

    /**
     * Double-checked locking on a volatile field creates one shared instance. The storage argument
     * is used only on the first call, and later arguments are ignored.
     */
    public static NetworkConsumptionReporter getInstance(KeyValueStorage vmmodels) {
        if (instance == null) {
            synchronized (NetworkConsumptionReporter.class) {
                if (instance == null) {
                    instance = new NetworkConsumptionReporter(vmmodels);
                }
            }
        }
        return instance;
    }

    public void report() {
        new Thread(() -> {
            // Runs off the calling thread. Locking on the instance stops two reports from reading
            // and writing the stored baseline at the same time.
            synchronized (this) {
                try {
                    NetworkSnapshot networkSnapshotSnapshot = snapshot();
                    if (networkSnapshotSnapshot == null) {
                        return;
                    }
                    // On the first run the stored values default to 0, so the first event covers
                    // all traffic counted since the device booted.
                    NetworkSnapshot networkSnapshotDelta = delta(readStoredSnapshot(), networkSnapshotSnapshot);
                    sendDeltas(networkSnapshotDelta);
                    // The baseline is stored only after sending succeeds. If sending throws, the
                    // old baseline stays, and the next report measures from it again.
                    storeSnapshot(networkSnapshotSnapshot);
                } catch (Exception e) {
                    reportError();
                    common.ErrorLogger.logException(e);
                }
            }
        }).start();
    }

    private static NetworkSnapshot snapshot() {
        try {
            // Wi-Fi traffic is estimated as total bytes minus mobile bytes, then divided by 1024
            // with integer division. For example, 5,000,000 total minus 2,000,000 mobile gives
            // 3,000,000 bytes, which becomes 2929 KB.
            long j = toKb(TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes());
            long j2 = toKb(TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes());
            long j3 = toKb(TrafficStats.getMobileTxBytes());
            long j4 = toKb(TrafficStats.getMobileRxBytes());
            return new NetworkSnapshot(j, j2, j3, j4);
        } catch (Exception e) {
            common.ErrorLogger.logException(e);
            return new NetworkSnapshot(0L, 0L, 0L, 0L);
        }
    }

    private NetworkSnapshot readStoredSnapshot() {
        return new NetworkSnapshot(this.models.getLong("APP_TELEMETRY_NETWORK_CONSUMPTION_WIFI_SENT", 0L), this.models.getLong("APP_TELEMETRY_NETWORK_CONSUMPTION_WIFI_RECEIVED", 0L), this.models.getLong("APP_TELEMETRY_NETWORK_CONSUMPTION_CELLULAR_SENT", 0L), this.models.getLong("APP_TELEMETRY_NETWORK_CONSUMPTION_CELLULAR_RECEIVED", 0L));
    }

    private static NetworkSnapshot delta(NetworkSnapshot networkSnapshot, NetworkSnapshot networkSnapshot2) {
        // Negative differences are clamped to 0. They appear when the TrafficStats counters drop
        // below the stored values, for example after a reboot, where current 100 minus stored 5000
        // reports 0.
        return new NetworkSnapshot(Math.max(0L, networkSnapshot2.wifiSent - networkSnapshot.wifiSent), Math.max(0L, networkSnapshot2.wifiReceived - networkSnapshot.wifiReceived), Math.max(0L, networkSnapshot2.cellularSent - networkSnapshot.cellularSent), Math.max(0L, networkSnapshot2.cellularReceived - networkSnapshot.cellularReceived));
    }

    private void sendDeltas(NetworkSnapshot networkSnapshot) {
        Map<String, Double> map = new HashMap<>();
        // The deltas are already in KB, and toRoundedKb divides by 1024 again. For example, a
        // delta of 2929 becomes 2.86.
        map.put("wifiSent", toRoundedKb(networkSnapshot.wifiSent));
        map.put("wifiReceived", toRoundedKb(networkSnapshot.wifiReceived));
        map.put("cellularSent", toRoundedKb(networkSnapshot.cellularSent));
        map.put("cellularReceived", toRoundedKb(networkSnapshot.cellularReceived));
        trackEvent(map, "success");
    }

    private void storeSnapshot(NetworkSnapshot networkSnapshot) {
        this.models.putLong("APP_TELEMETRY_NETWORK_CONSUMPTION_WIFI_SENT", networkSnapshot.wifiSent);
        this.models.putLong("APP_TELEMETRY_NETWORK_CONSUMPTION_WIFI_RECEIVED", networkSnapshot.wifiReceived);
        this.models.putLong("APP_TELEMETRY_NETWORK_CONSUMPTION_CELLULAR_SENT", networkSnapshot.cellularSent);
        this.models.putLong("APP_TELEMETRY_NETWORK_CONSUMPTION_CELLULAR_RECEIVED", networkSnapshot.cellularReceived);
    }

    private static long toKb(long j) {
        return j / 1024;
    }

    private static double toRoundedKb(long j) {
        return round2(j / 1024.0d);
    }

    private static double round2(double d2) {
        // Rounds to two decimals. For example, 2.8603 becomes 286.03, rounds to 286, and ends as
        // 2.86.
        return Math.round(d2 * 100.0d) / 100.0d;
    }

    private static void trackEvent(Map<String, Double> map, String str) {
        NewEvents newEvents = new NewEvents("NetworkConsumption");
        for (Map.Entry<String, Double> entry : map.entrySet()) {
            newEvents.addProperty(entry.getKey(), entry.getValue());
        }
        newEvents.addProperty("status", str);
        EventTrackingManager.getInstance().getTracker().trackEvent(newEvents);
    }

    /**
     * Sends the same four keys with zero values, so error events have the same shape as success
     * events.
     */
    private static void reportError() {
        Map<String, Double> map = new HashMap<>();
        Double dValueOf = 0.0d;
        map.put("wifiSent", dValueOf);
        map.put("wifiReceived", dValueOf);
        map.put("cellularSent", dValueOf);
        map.put("cellularReceived", dValueOf);
        trackEvent(map, "error");
    }

    static class NetworkSnapshot {
        long wifiSent;
        long wifiReceived;
        long cellularSent;
        long cellularReceived;

        NetworkSnapshot(long j, long j2, long j3, long j4) {
            this.wifiSent = j;
            this.wifiReceived = j2;
            this.cellularSent = j3;
            this.cellularReceived = j4;
        }
    }
}
