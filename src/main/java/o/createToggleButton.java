/*
 * Answers app-level questions from the installed version code, the device ABI value, feature flags
 * and experiment config. It decides whether an update is recommended or forced, and picks a
 * per-architecture split APK download URL when two gates allow it. It tracks a once-set preference
 * flag for the split info event and reads shop, home and match-center settings. The constructor
 * calls ensureInitialized on the event before it reads the feature flags.
 */
package o;

import com.app.dream11.model.ArchitectureSplitAppInfo;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.SplitApkConfig;
import com.app.dream11.model.VersionUpdateModel;
import com.app.dream11Pro.R;

public class createToggleButton extends ensureWindow {
    /**
     * Device data source for the version code, the ABI value, storage and the Context used by the
     * methods below.
     */
    ResultReceiver$MyRunnable mAppDataProvider;
    private final getResultContract mFeatureFlags;

    public createToggleButton(dispatchKeyShortcutEvent event, IAppDataProvider iAppDataProvider) {
        super(iAppDataProvider, event);
        // Runs before getFeatureFlags so the flags are read from the event only after its
        // initialization.
        event.ensureInitialized();
        this.mAppDataProvider = iAppDataProvider.getDevice();
        this.mFeatureFlags = event.getFeatureFlags();
    }

    public boolean needsUpdate(VersionUpdateModel versionUpdateModel) {
        if (versionUpdateModel == null) {
            return false;
        }
        // Either condition is enough; the recommended check runs first and short-circuits the
        // force check.
        return isRecommendedUpdate(versionUpdateModel) || isForceUpdate(versionUpdateModel);
    }

    public boolean isRecommendedUpdate(VersionUpdateModel versionUpdateModel) {
        if (versionUpdateModel == null) {
            return false;
        }
        // Strictly greater: recommended 105 against installed 100 gives true, and 100 against 100
        // gives false.
        return versionUpdateModel.getRecommendedVersion() > this.mAppDataProvider.getVersionCode();
    }

    public boolean isForceUpdate(VersionUpdateModel versionUpdateModel) {
        // When createPopupWindow.enabled is set and the web-install toggle is on, a forced update
        // is reported even for a null model, before any version comparison.
        if (createPopupWindow.enabled && shouldForceAppInstallFromWeb()) {
            return true;
        }
        if (versionUpdateModel == null) {
            return false;
        }
        // A forced update is reported when the installed code is below the minimum (minimum 100,
        // installed 99) or when the model overrides this exact version code.
        return versionUpdateModel.getMinimumSupportedVersion() > this.mAppDataProvider.getVersionCode() || versionUpdateModel.isVersionOverridenForForceUpdate(this.mAppDataProvider.getVersionCode());
    }

    public ArchitectureSplitAppInfo getSplitInfo(SplitApkConfig splitApkConfig) {
        // The ABI value is read before the null check, and it is compared by exact string.
        String value = this.mAppDataProvider.getValue();
        if (splitApkConfig == null) {
            return null;
        }
        // Both v8a spellings map to the ARMv8 split; any ABI not listed yields null.
        if (value.equals("armeabi-v8a") || value.equals("arm64-v8a")) {
            return splitApkConfig.getArmV8SplitInfo();
        }
        if (value.equals("armeabi-v7a")) {
            return splitApkConfig.getArmV7SplitInfo();
        }
        if (value.equals("x86")) {
            return splitApkConfig.getX86SplitInfo();
        }
        return null;
    }

    public String getSplitAppUrl(SplitApkConfig splitApkConfig) {
        // Returns null unless both split APK gates in isSplitApkEnabled are on.
        if (!isSplitApkEnabled()) {
            return null;
        }
        try {
            ArchitectureSplitAppInfo splitInfo = getSplitInfo(splitApkConfig);
            if (splitInfo == null) {
                return null;
            }
            String appUrl = splitInfo.getAppUrl();
            // A missing, empty or whitespace-only URL counts as absent; otherwise the trimmed form
            // is returned, so "  x  " becomes "x".
            if (appUrl == null || appUrl.trim().length() <= 0) {
                return null;
            }
            return appUrl.trim();
        } catch (Exception e) {
            AppCompatDelegateImpl$Api26Impl.logException(new Exception("SplitAPKException", e));
            return null;
        }
    }

    public boolean isSplitApkEnabled() {
        // Needs both the feature flag and the experiment flag; either one off disables split
        // downloads.
        return this.mFeatureFlags.isEnabled("is_split_apk_enabled") && this.serviceProvider.getConfigProvider().getExperimentConfig().isEnabled("is_split_apk_update");
    }

    public boolean shouldSendSplitInfoEvent() {
        // Defaults to false until markSplitInfoEventSent stores true; after that this returns
        // false whatever the feature flag says.
        boolean alreadySent = this.mAppDataProvider.getStorage().getPreferences().getBoolean(initViewTreeOwners.SPLIT_APK_INFO_SENT, false);
        return this.mFeatureFlags.isEnabled("should_send_split_apk_info_event") && !alreadySent;
    }

    public void markSplitInfoEventSent() {
        this.mAppDataProvider.getStorage().getPreferences().putBoolean(initViewTreeOwners.SPLIT_APK_INFO_SENT, true);
    }

    public String getShopWebsiteLink() {
        // The link and the header title both come from the same experiment entry, under different
        // keys.
        return this.serviceProvider.getConfigProvider().getExperimentConfig().getString("alneren_navigation_experiment", "alneren_shopwebsite_link", false);
    }

    public String getShopHeaderTitle() {
        return this.serviceProvider.getConfigProvider().getExperimentConfig().getString("alneren_navigation_experiment", "alneren_shop_header_title", false);
    }

    public void saveShopTitle(String str) {
        // The property key is the localized shop_title_property string, so it is resolved through
        // the device Context.
        this.serviceProvider.getUserPropertyStore().put(this.mAppDataProvider.getContext().getString(R.string.shop_title_property), str);
    }

    public boolean isRnHomePrefetchingEnabled() {
        return this.mFeatureFlags.isEnabled("is_rn_home_prefetching_enabled") && this.serviceProvider.getConfigProvider().getExperimentConfig().getBoolean("rn_prefetching_expirement_enabled", "value", false);
    }

    public boolean isHomeRedesignEnabled() {
        return this.mFeatureFlags.isEnabled("is_home_redesign_enabled");
    }

    @Override
    public int getUserId() {
        // Returns 0 when no user id has been stored.
        return this.database.getPreferences().getInt("user_id", 0);
    }

    public int getAppVersionCode() {
        return this.mAppDataProvider.getVersionCode();
    }

    public boolean shouldForceAppInstallFromWeb() {
        return this.serviceProvider.getFeatureToggles().isEnabled("force_app_install_from_web");
    }

    public boolean isMatchCenterV2Enabled() {
        boolean enabled = this.serviceProvider.getFeatureToggles().isEnabled("onboarding_match_center_v2");
        String variant = this.serviceProvider.getConfigProvider().getExperimentConfig().getString("onboarding_match_center_v2", "variant", false);
        // The toggle must be on and the variant must be exactly tg1, tg2 or tg3; a missing variant
        // gives false because equals is called on the literal.
        return enabled && ("tg1".equals(variant) || "tg2".equals(variant) || "tg3".equals(variant));
    }

    /** The split APK's URL, as getSplitAppUrl gives it. */
    public String getSplitApkUrl(SplitApkConfig splitApkConfig) {
        return getSplitAppUrl(splitApkConfig);
    }

    /** Records that the split-APK info event was sent. */
    public void updateMapInfo() {
        markSplitInfoEventSent();
    }

    /** The home-redesign toggle. */
    public boolean isToggleEnabled() {
        return isHomeRedesignEnabled();
    }
}
