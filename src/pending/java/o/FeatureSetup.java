package o;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;

public final class FeatureSetup {
    public static final FeatureSetup INSTANCE = new FeatureSetup();

    private FeatureSetup() {
    }

    /**
     * Hands one callback to FetchedAppSettingsManager.invoke, and that callback registers a
     * handler per feature. Any throwable is passed to CrashShield instead of propagating to the
     * caller.
     */
    public static final void enable() {
        // Does nothing once CrashShield has flagged this class as crashing.
        if (CrashShield.isObjectCrashing(FeatureSetup.class)) {
            return;
        }

        try {
            FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.$values;
            FetchedAppSettingsManager.invoke(new FetchedAppSettingsManager.valueOf() {
                @Override
                public void valueOf() {
                    // Each feature is checked separately. Its manager is enabled only when the
                    // callback reports true. A false result disables nothing that was enabled
                    // earlier.
                    FeatureManager featureManager = FeatureManager.valueOf;
                    FeatureManager.invoke(FeatureManager.Feature.AAM, enabled -> applyAam(enabled));
                    featureManager = FeatureManager.valueOf;
                    FeatureManager.invoke(FeatureManager.Feature.RestrictiveDataFiltering,
                            enabled -> applyRestrictiveDataFiltering(enabled));
                    featureManager = FeatureManager.valueOf;
                    FeatureManager.invoke(FeatureManager.Feature.PrivacyProtection,
                            enabled -> applyPrivacyProtection(enabled));
                    featureManager = FeatureManager.valueOf;
                    FeatureManager.invoke(FeatureManager.Feature.EventDeactivation,
                            enabled -> applyEventDeactivation(enabled));
                    featureManager = FeatureManager.valueOf;
                    FeatureManager.invoke(FeatureManager.Feature.IapLogging, enabled -> applyIapLogging(enabled));
                }

                // All five handlers follow the same pattern: they act only on true and call the
                // matching manager's static enable step.
                private static final void applyAam(boolean enabled) {
                    if (enabled) {
                        AamManager manager = AamManager.INSTANCE;
                        AamManager.enable();
                    }

                }

                private static final void applyRestrictiveDataFiltering(boolean enabled) {
                    if (enabled) {
                        RestrictiveDataManager manager = RestrictiveDataManager.INSTANCE;
                        RestrictiveDataManager.enable();
                    }

                }

                private static final void applyPrivacyProtection(boolean enabled) {
                    if (enabled) {
                        // Privacy protection is switched on through ModelManager rather than a
                        // manager of its own.
                        ModelManager manager = ModelManager.Instrument;
                        ModelManager.CampaignStorageManager$storage$2();
                    }

                }

                private static final void applyEventDeactivation(boolean enabled) {
                    if (enabled) {
                        EventDeactivationManager manager = EventDeactivationManager.INSTANCE;
                        EventDeactivationManager.enable();
                    }

                }

                private static final void applyIapLogging(boolean enabled) {
                    if (enabled) {
                        IapLoggingManager manager = IapLoggingManager.INSTANCE;
                        IapLoggingManager.enable();
                    }

                }
            });
        } catch (Throwable e) {
            // Reports the failure to CrashShield against this class, so later calls can be skipped
            // by the check above.
            CrashShield.handleThrowable(e, FeatureSetup.class);
        }

    }
}
