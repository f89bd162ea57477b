package o;

import java.util.List;

import kotlinx.coroutines.internal.FastServiceLoader;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * kotlinx.coroutines' FastServiceLoader under the name o.MainDispatcherLoader calls: {@link #Instrument} is its
 * instance, {@link #invoke} its {@code loadMainDispatcherFactory}, handed to the served loader.
 */
public final class guessDataFormat {
    public static final guessDataFormat Instrument = new guessDataFormat();

    private guessDataFormat() {
    }

    public List<MainDispatcherFactory> invoke() {
        return FastServiceLoader.INSTANCE.loadMainDispatcherFactory$kotlinx_coroutines_core();
    }
}
