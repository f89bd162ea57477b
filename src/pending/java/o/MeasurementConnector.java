/*
 * Exposes one process-wide AnalyticsBridge over an AppMeasurementSdk. Each call passes through
 * MeasurementRules checks, and calls that fail are dropped. getInstance builds the SDK once under
 * the class lock. When firebaseApp.values() is true, it also subscribes setDataCollectionEnabled
 * to DataCollectionChange events. listeners maps each origin to at most one registrar.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MeasurementConnector implements AnalyticsBridge {
    private static volatile AnalyticsBridge instance;
    final AppMeasurementSdk appMeasurementSdk;
    final Map listeners;

    MeasurementConnector(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.appMeasurementSdk = sdk;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * Runs on the publishing thread, because the subscription's executor is Runnable::run. It
     * waits for the class lock, so it cannot interleave with getInstance, and it throws
     * NullPointerException if no instance was stored.
     */
    static void setDataCollectionEnabled(SdkEvent event) {
        boolean dataCollectionDefaultEnabled = ((DataCollectionChange) event.getPayload()).enabled;
        synchronized (MeasurementConnector.class) {
            ((MeasurementConnector) Preconditions.checkNotNull(instance)).appMeasurementSdk.zza(dataCollectionDefaultEnabled);
        }
    }

    /**
     * Returns false for an empty origin or for one with no stored registrar.
     */
    private final boolean hasListener(String origin) {
        return (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) ? false : true;
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return this.appMeasurementSdk.getMaxUserProperties(origin);
    }

    @Override
    public AnalyticsBridge.Registration registerListener(String origin, AnalyticsBridge.Listener listener) {
        Preconditions.checkNotNull(listener);
        // Returns null for a disallowed origin or one already holding a registrar, so each origin
        // registers once.
        if (!MeasurementRules.isOriginAllowed(origin) || hasListener(origin)) {
            return null;
        }
        AppMeasurementSdk sdk = this.appMeasurementSdk;
        // Only the "fiam" and "clx" origins get registrars; any other allowed origin returns null
        // and stores nothing.
        Object registrar = "fiam".equals(origin) ? new FiamListenerRegistrar(sdk, listener) : "clx".equals(origin) ? new ClxListenerRegistrar(sdk, listener) : null;
        if (registrar == null) {
            return null;
        }
        this.listeners.put(origin, registrar);
        return new NoOpRegistration();
    }

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        // A null bundle becomes an empty one, so the rule checks and adjustParams always receive a
        // bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (MeasurementRules.isOriginAllowed(origin) && MeasurementRules.isAllowed(name, bundle) && MeasurementRules.isAllowedForOrigin(origin, name, bundle)) {
            // adjustParams edits the bundle in place, after all three checks pass and before the
            // SDK receives it.
            MeasurementRules.adjustParams(origin, name, bundle);
            this.appMeasurementSdk.logEvent(origin, name, bundle);
        }
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        if (MeasurementRules.isOriginAllowed(origin) && MeasurementRules.isUserPropertyAllowed(origin, name)) {
            this.appMeasurementSdk.setUserProperty(origin, name, value);
        }
    }

    @Override
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        // Passes null for the first two SDK arguments and forwards includeInternal.
        return this.appMeasurementSdk.getUserProperties(null, null, includeInternal);
    }

    @Override
    public List<AnalyticsBridge.ConditionalUserProperty> getConditionalUserProperties(String origin, String name) {
        List<AnalyticsBridge.ConditionalUserProperty> properties = new ArrayList<>();
        for (Bundle bundle : this.appMeasurementSdk.getConditionalUserProperties(origin, name)) {
            properties.add(MeasurementRules.toConditionalUserProperty(bundle));
        }
        return properties;
    }

    @Override
    public void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        // A null name skips the isAllowed check and is forwarded as is.
        if (name == null || MeasurementRules.isAllowed(name, bundle)) {
            this.appMeasurementSdk.clearConditionalUserProperty(origin, name, bundle);
        }
    }

    @Override
    public void setConditionalUserProperty(AnalyticsBridge.ConditionalUserProperty property) {
        // A property that fails isValid is dropped without any error.
        if (MeasurementRules.isValid(property)) {
            this.appMeasurementSdk.setConditionalUserProperty(MeasurementRules.toBundle(property));
        }
    }

    public static AnalyticsBridge getInstance(FirebaseApp firebaseApp, Context context, EventSubscriber subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from both creating the SDK.
        if (instance == null) {
            synchronized (MeasurementConnector.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.values()) {
                        subscriber.subscribe(DataCollectionChange.class, Runnable::run, MeasurementConnector::setDataCollectionEnabled);
                        // Only in the subscribed case does the bundle carry
                        // dataCollectionDefaultEnabled; otherwise it is passed empty.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.InstrumentAction());
                    }
                    instance = new MeasurementConnector(zzef.zzg(context, null, null, null, bundle).zzd());
                }
            }
        }
        return instance;
    }
}
