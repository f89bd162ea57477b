/*
 * Turns on optional app-event features once the remote app settings have been fetched. enable()
 * asks the settings manager for the settings asynchronously. On success it checks five feature
 * flags in turn, and each flag's callback enables the matching manager only when that flag is
 * true. A failed fetch is ignored, and any throwable raised while setting up is passed to the
 * crash-shield handler instead of reaching the caller.
 */
package o;

import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class FeatureSetup {
    public static final FeatureSetup INSTANCE = new FeatureSetup();

    private FeatureSetup() {
    }

    public static final void enable() {
        // When the crash shield already reports this class as crashing, enable() returns without
        // requesting settings, so no feature is touched.
        if (CrashShieldHandler.isObjectCrashing(FeatureSetup.class)) {
            return;
        }

        try {
            FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.INSTANCE;
            // Feature activation waits for this callback and happens only on a successful fetch.
            FetchedAppSettingsManager.getAppSettingsAsync(new FetchedAppSettingsManager.FetchedAppSettingsCallback() {
                // A failed fetch enables nothing and reports nothing.
                @Override
                public void onError() {
                }

                @Override
                public void onSuccess(FetchedAppSettings settings) {
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    // The INSTANCE locals are never used; checkFeature and each manager's enable
                    // call are static.
                    FeatureManager.checkFeature(FeatureManager.Feature.AAM, enabled -> applyAam(enabled));
                    featureManager = FeatureManager.INSTANCE;
                    FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering,
                            enabled -> applyRestrictiveDataFiltering(enabled));
                    featureManager = FeatureManager.INSTANCE;
                    FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection,
                            enabled -> applyPrivacyProtection(enabled));
                    featureManager = FeatureManager.INSTANCE;
                    FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation,
                            enabled -> applyEventDeactivation(enabled));
                    featureManager = FeatureManager.INSTANCE;
                    FeatureManager.checkFeature(FeatureManager.Feature.IapLogging, enabled -> applyIapLogging(enabled));
                }

                // Each apply helper does nothing for false and calls its manager for true, so
                // nothing in this flow ever switches a feature off.
                private static final void applyAam(boolean enabled) {
                    if (enabled) {
                        MetadataIndexer manager = MetadataIndexer.INSTANCE;
                        MetadataIndexer.enable();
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
                        ModelManager manager = ModelManager.INSTANCE;
                        ModelManager.enable();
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
                        InAppPurchaseManager manager = InAppPurchaseManager.INSTANCE;
                        // In-app purchase logging is turned on through enableAutoLogging rather
                        // than a plain enable call.
                        InAppPurchaseManager.enableAutoLogging();
                    }

                }
            });
        } catch (Throwable e) {
            // The throwable is reported and swallowed, so enable() never throws to its caller.
            CrashShieldHandler.handleThrowable(e, FeatureSetup.class);
        }

    }
}
