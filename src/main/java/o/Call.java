package o;

/**
 * Written for o.EmptyResponseHandler: the call a response handler is made with. The handler drops it, and no
 * caller names a member, so it has none.
 */
public interface Call {
}
