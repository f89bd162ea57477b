package core;

/**
 * The SDK version, platform and app version that the engagement SDK's request headers carry.
 */
public class PlatformInfo {
    private String sdkVersion = "";
    private String platform = "";
    private String appVersion = "";

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
