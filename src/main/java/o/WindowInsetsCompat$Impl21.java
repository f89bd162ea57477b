package o;

import dagger.internal.Preconditions;

/**
 * Dagger's {@code dagger.internal.Preconditions} under the name and members the generated factories and
 * components call; each hands the work to Dagger's.
 */
public final class WindowInsetsCompat$Impl21 {
    private WindowInsetsCompat$Impl21() {
    }

    /** What a {@code @Provides} method returns may not be null. */
    public static <T> T $values(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T requireProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T valueOf(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /** A builder's module may not be null. */
    public static <T> T invoke(T value) {
        return Preconditions.checkNotNull(value);
    }

    /** A component builder's required module must have been set. */
    public static <T> void CampaignStorageManager$storage$2(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }
}
