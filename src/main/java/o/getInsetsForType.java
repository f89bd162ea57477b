package o;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger's {@code dagger.internal.DoubleCheck} (a provider that makes its instance once) under the name
 * and members the generated components and factories call; each hands the work to Dagger's.
 */
public final class getInsetsForType {
    private getInsetsForType() {
    }

    public static <T> Provider<T> CampaignStorageManager$storage$2(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    /** The same for a generated factory typed as a provider of Object. */
    @SuppressWarnings("unchecked")
    public static <T> Provider<T> CampaignStorageManager$storage$2(isTypeVisible delegate) {
        return (Provider<T>) DoubleCheck.provider(delegate);
    }
}
