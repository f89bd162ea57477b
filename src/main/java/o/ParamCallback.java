package o;

/**
 * Written for o.UpiAppAction (list n): a one-argument callback, invoked with the value and giving
 * back its result.
 */
public interface ParamCallback<P, R> {
    R invoke(P value);
}
