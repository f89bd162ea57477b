package kotlinx.coroutines.internal;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Opens kotlinx.coroutines' package-private MissingMainCoroutineDispatcher (the stand-in main dispatcher that
 * fails on use, made when no main dispatcher factory is found) to o.isSupportedFormatForSavingAttributes:
 * {@link #create} is its constructor. Nothing of its own.
 */
public final class MissingMainDispatcherAccess {
    private MissingMainDispatcherAccess() {
    }

    public static MainCoroutineDispatcher create(Throwable cause, String errorHint) {
        return new MissingMainCoroutineDispatcher(cause, errorHint);
    }
}
