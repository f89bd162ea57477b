/*
 * Chooses and builds the main coroutine dispatcher once, when the class is initialized, and
 * publishes it as CALLBACK. loadCallback gets the factory list from guessDataFormat.Instrument or
 * from a ServiceLoader scan, depending on a flag. It keeps the factory with the highest load
 * priority and passes it and the whole list to tryCreateDispatcher. If no dispatcher comes back,
 * or anything is thrown, the result comes from isSupportedFormatForSavingAttributes instead.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatchersKt;

public final class MainDispatcherLoader {
    /**
     * The flag comes from a call given the key kotlinx.coroutines.fast.service.loader and true,
     * and it is read before CALLBACK because static fields initialize in textual order.
     */
    private static final boolean FAST_SERVICE_LOADER_ENABLED = saveJpegAttributes.$values(
            "kotlinx.coroutines.fast.service.loader", true);

    public static final MainCoroutineDispatcher CALLBACK = loadCallback();

    private static MainCoroutineDispatcher loadCallback() {
        MainCoroutineDispatcher callback;
        try {
            List factories;
            if (FAST_SERVICE_LOADER_ENABLED) {
                factories = guessDataFormat.Instrument.invoke();
            } else {
                factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class,
                        MainDispatcherFactory.class.getClassLoader()).iterator()));
            }
            // Pick the first factory with the highest load priority
            Iterator iterator = factories.iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object next = iterator.next();
                        int priority = ((MainDispatcherFactory) next).getLoadPriority();
                        // A strict less-than keeps the earliest factory on a tie: with priorities
                        // 1, 3, 3, the first factory with 3 wins.
                        if (bestPriority < priority) {
                            best = next;
                            bestPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) best;
            if (factory != null) {
                // The full list goes along with the winner, so tryCreateDispatcher can see every
                // candidate, not only the chosen one.
                callback = MainDispatchersKt.tryCreateDispatcher(factory, factories);
                if (callback != null) {
                    return callback;
                }
            }
            callback = isSupportedFormatForSavingAttributes.CampaignStorageManager$storage$2(null,
                    null, 3);
        } catch (Throwable e) {
            // Any Throwable from loading, casting or creation ends up here, and the caught error
            // is passed along.
            callback = isSupportedFormatForSavingAttributes.CampaignStorageManager$storage$2(e,
                    null, 2);
        }
        return callback;
    }
}
