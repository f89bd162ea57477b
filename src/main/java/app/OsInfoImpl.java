/*
 * Immutable OsInfo holding the release string, code name and rooted flag, with value equality
 * against any OsInfo implementation.
 */
package app;

final class OsInfoImpl extends EnvironmentInfo.OsInfo {
    private final String osRelease;
    private final String osCodeName;
    private final boolean rooted;

    OsInfoImpl(String versionName, String versionCode, boolean isRooted) {
        // Null strings are rejected here, so equals and hashCode can dereference both fields
        // without checks.
        if (versionName == null) {
            throw new NullPointerException("Null osRelease");
        }
        this.osRelease = versionName;
        if (versionCode == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.osCodeName = versionCode;
        this.rooted = isRooted;
    }

    @Override
    public String getOsRelease() {
        return osRelease;
    }

    @Override
    public String getOsCodeName() {
        return osCodeName;
    }

    @Override
    public boolean isRooted() {
        return rooted;
    }

    public String toString() {
        return "OsData{osRelease=" + osRelease + ", osCodeName=" + osCodeName + ", isRooted=" + rooted + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so this can equal a different OsInfo subclass that has the
        // same values.
        if (o instanceof EnvironmentInfo.OsInfo) {
            EnvironmentInfo.OsInfo other = (EnvironmentInfo.OsInfo) o;
            return this.osRelease.equals(other.getOsRelease()) && this.osCodeName.equals(other.getOsCodeName()) && this.rooted == other.isRooted();
        } else {
            return false;
        }
    }

    public int hashCode() {
        int hash = this.osRelease.hashCode();
        // Each field is XOR-ed into the running value and multiplied by 1000003; the flag adds
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int result = (hash ^ 1000003) * 1000003;
        hash = this.osCodeName.hashCode();
        return (result ^ hash) * 1000003 ^ (this.rooted ? 1231 : 1237);
    }
}
