/*
 * Abstract value types describing the runtime environment, split into build, OS and device
 * details, each with a static create factory that returns a concrete implementation. Callers build
 * the three parts first and pass them to EnvironmentInfo.create, which only bundles them. The
 * getters return what was passed in.
 */
package app;

public abstract class EnvironmentInfo {

    public static EnvironmentInfo create(EnvironmentInfo.BuildInfo buildInfo, EnvironmentInfo.OsInfo osInfo, EnvironmentInfo.DeviceInfo deviceInfo) {
        return new EnvironmentInfoImpl(buildInfo, osInfo, deviceInfo);
    }

    public abstract EnvironmentInfo.BuildInfo getBuildInfo();

    public abstract EnvironmentInfo.OsInfo getOsInfo();

    public abstract EnvironmentInfo.DeviceInfo getDeviceInfo();

    public abstract static class OsInfo {
        /**
         * Delegates to OsInfoImpl, whose constructor throws NullPointerException for a null
         * release or code name.
         */
        public static EnvironmentInfo.OsInfo create(String osRelease, String osCodeName, boolean rooted) {
            return new OsInfoImpl(osRelease, osCodeName, rooted);
        }

        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }

    public abstract static class DeviceInfo {
        /**
         * The argument order differs from the getter order: screenWidth is third and screenHeight
         * seventh, so swapped values still compile without complaint.
         */
        public static EnvironmentInfo.DeviceInfo create(int cores, String model, int screenWidth, long memory, long storageTotal, boolean emulator, int screenHeight, String abi, String manufacturer) {
            return new DeviceInfoImpl(cores, model, screenWidth, memory, storageTotal, emulator, screenHeight, abi, manufacturer);
        }

        public abstract int getCores();

        public abstract String getModel();

        public abstract long getMemory();

        public abstract long getStorageTotal();

        public abstract boolean isEmulator();

        public abstract int getScreenWidth();

        public abstract int getScreenHeight();

        public abstract String getAbi();

        public abstract String getManufacturer();
    }

    public abstract static class BuildInfo {
        public static EnvironmentInfo.BuildInfo create(String buildId, String name, String tag, String brand, int sdkVersion, DatabaseInfo database) {
            return new BuildInfoImpl(buildId, name, tag, brand, sdkVersion, database);
        }

        public abstract String getBuildId();

        public abstract String getName();

        public abstract String getTag();

        public abstract String getBrand();

        public abstract int getSdkVersion();

        public abstract DatabaseInfo getDatabase();
    }
}
