package runtime;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a context when asked (may give null).
 */
public interface ContextProvider extends Function0<Context> {
}
