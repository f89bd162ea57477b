package o;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's closeFinally (the end of Closeable.use) under the name the tree calls. */
public final class TabHostBindingAdapter {
    private TabHostBindingAdapter() {
    }

    /** Closes the resource; a failure while closing is added to the primary error, if any. */
    public static void valueOf(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
