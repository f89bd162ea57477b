package o;

/** A request an {@link Interceptor} handles (its callers only pass it on). */
public interface RequestContext {
}
