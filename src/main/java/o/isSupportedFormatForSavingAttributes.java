package o;


import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MissingMainDispatcherAccess;

/**
 * kotlinx.coroutines' main-dispatcher helpers (MainDispatchers.kt) under the names o.MainDispatcherLoader calls:
 * {@link #valueOf} is the served {@code tryCreateDispatcher}; {@link #CampaignStorageManager$storage$2} is its
 * private {@code createMissingDispatcher} with Kotlin's default-argument mask (bit 1: no cause, bit 2: no hint),
 * handed to the served MissingMainCoroutineDispatcher (through the bridge MissingMainDispatcherAccess); the served
 * library's missing-dispatcher support is always on (its SUPPORT_MISSING is the constant true).
 */
public final class isSupportedFormatForSavingAttributes {
    private isSupportedFormatForSavingAttributes() {
    }

    public static MainCoroutineDispatcher CampaignStorageManager$storage$2(Throwable cause, String errorHint, int mask) {
        return MissingMainDispatcherAccess.create((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : errorHint);
    }
}
