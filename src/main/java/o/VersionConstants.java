package o;

import kotlin.KotlinVersion;

/**
 * The version the running Kotlin standard library reports (Kotlin's current-version value), as
 * {@link Version#DEFAULT} reads it.
 */
final class VersionConstants {
    private VersionConstants() {
    }

    static Version get() {
        KotlinVersion current = KotlinVersion.CURRENT;
        return new Version(current.getMajor(), current.getMinor(), current.getPatch());
    }
}
