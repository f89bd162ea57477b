/*
 * Holds a three-part version number and packs major, minor and patch into one int code that
 * equality, hashing and ordering all use. The constructor rejects any component outside 0..255.
 * That keeps each component in its own 8 bits, so two versions have the same code only when all
 * three parts match.
 */
package o;

public final class Version implements Comparable<Version> {

    public static final Version DEFAULT = VersionConstants.get();

    private final int major;
    private final int minor;
    private final int patch;
    private final int code;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.code = computeCode(major, minor, patch);
    }

    @Override
    public int compareTo(Version other) {
        return compareVersion(other);
    }

    // Packs the three components, each 0..255, into one comparable int
    private static int computeCode(int major, int minor, int patch) {
        if (!new kotlin.ranges.IntRange(0, 255).contains(major)
                || !new kotlin.ranges.IntRange(0, 255).contains(minor)
                || !new kotlin.ranges.IntRange(0, 255).contains(patch)) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }
        // Example: 1.2.3 gives 65536 + 512 + 3 = 66051, and 1.3.0 gives 66304, so the higher minor
        // sorts later whatever the patch.
        return (major << 16) + (minor << 8) + patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Version otherVersion = other instanceof Version ? (Version) other : null;
        if (otherVersion == null) {
            return false;
        }
        return code == otherVersion.code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    public int compareVersion(Version other) {
        // With every code between 0 and 16777215, this subtraction stays inside int range. Its
        // sign gives the order.
        return code - other.code;
    }

}
