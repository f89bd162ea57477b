/*
 * Holds one string per Android ABI, each tied by @JsonKey to its JSON key, with read-only getters;
 * nothing in this class ever assigns the fields.
 */
package o;

public final class AbiInfo {
    @JsonKey(name = "armeabi-v7a")
    private String armeabiV7a;
    @JsonKey(name = "arm64-v8a")
    private String arm64V8a;
    @JsonKey(name = "x86")
    private String x86;
    @JsonKey(name = "x86_64")
    private String x8664;

    public final String getArm64V8a() {
        return this.arm64V8a;
    }

    public final String getArmeabiV7a() {
        return this.armeabiV7a;
    }

    public final String getX86() {
        return this.x86;
    }

    public final String getX8664() {
        return this.x8664;
    }
}
