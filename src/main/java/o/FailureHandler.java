package o;

import kotlin.jvm.functions.Function1;

/**
 * A failure callback in function form: invoke hands the Throwable to onFailure (FailureCallback is one).
 */
public abstract class FailureHandler implements Function1<Object, Object> {
    public abstract void onFailure(Throwable exception);
}
