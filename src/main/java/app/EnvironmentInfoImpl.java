package app;

import java.util.Objects;

/** The value class behind {@link EnvironmentInfo} (what AutoValue generates for it): build, OS and device data. */
final class EnvironmentInfoImpl extends EnvironmentInfo {
    private final EnvironmentInfo.BuildInfo buildInfo;
    private final EnvironmentInfo.OsInfo osInfo;
    private final EnvironmentInfo.DeviceInfo deviceInfo;

    EnvironmentInfoImpl(EnvironmentInfo.BuildInfo buildInfo, EnvironmentInfo.OsInfo osInfo, EnvironmentInfo.DeviceInfo deviceInfo) {
        if (buildInfo == null) {
            throw new NullPointerException("Null buildInfo");
        }
        if (osInfo == null) {
            throw new NullPointerException("Null osInfo");
        }
        if (deviceInfo == null) {
            throw new NullPointerException("Null deviceInfo");
        }
        this.buildInfo = buildInfo;
        this.osInfo = osInfo;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public EnvironmentInfo.BuildInfo getBuildInfo() {
        return buildInfo;
    }

    @Override
    public EnvironmentInfo.OsInfo getOsInfo() {
        return osInfo;
    }

    @Override
    public EnvironmentInfo.DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public String toString() {
        return "EnvironmentInfo{buildInfo=" + buildInfo + ", osInfo=" + osInfo + ", deviceInfo=" + deviceInfo + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EnvironmentInfo)) {
            return false;
        }
        EnvironmentInfo other = (EnvironmentInfo) o;
        return buildInfo.equals(other.getBuildInfo()) && osInfo.equals(other.getOsInfo()) && deviceInfo.equals(other.getDeviceInfo());
    }

    @Override
    public int hashCode() {
        return Objects.hash(buildInfo, osInfo, deviceInfo);
    }
}
