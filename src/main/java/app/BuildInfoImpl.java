package app;

import java.util.Objects;

/** The value class behind {@link EnvironmentInfo.BuildInfo}: the app build's data and its database's. */
final class BuildInfoImpl extends EnvironmentInfo.BuildInfo {
    private final String buildId;
    private final String name;
    private final String tag;
    private final String brand;
    private final int sdkVersion;
    private final DatabaseInfo database;

    BuildInfoImpl(String buildId, String name, String tag, String brand, int sdkVersion, DatabaseInfo database) {
        if (buildId == null) {
            throw new NullPointerException("Null buildId");
        }
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        if (tag == null) {
            throw new NullPointerException("Null tag");
        }
        if (brand == null) {
            throw new NullPointerException("Null brand");
        }
        if (database == null) {
            throw new NullPointerException("Null database");
        }
        this.buildId = buildId;
        this.name = name;
        this.tag = tag;
        this.brand = brand;
        this.sdkVersion = sdkVersion;
        this.database = database;
    }

    @Override
    public String getBuildId() {
        return buildId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public int getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public DatabaseInfo getDatabase() {
        return database;
    }

    @Override
    public String toString() {
        return "BuildData{buildId=" + buildId + ", name=" + name + ", tag=" + tag + ", brand=" + brand
                + ", sdkVersion=" + sdkVersion + ", database=" + database + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EnvironmentInfo.BuildInfo)) {
            return false;
        }
        EnvironmentInfo.BuildInfo other = (EnvironmentInfo.BuildInfo) o;
        return buildId.equals(other.getBuildId()) && name.equals(other.getName()) && tag.equals(other.getTag())
                && brand.equals(other.getBrand()) && sdkVersion == other.getSdkVersion()
                && database.equals(other.getDatabase());
    }

    @Override
    public int hashCode() {
        return Objects.hash(buildId, name, tag, brand, sdkVersion, database);
    }
}
