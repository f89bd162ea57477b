package o;

/**
 * Written for o.AesKeyProvider (list a): the base the copy extends (nimbus's BaseJWEProvider in the library).
 * The copy calls none of its members and hands it no algorithm sets, so it holds nothing of its own.
 */
public abstract class getMeasuredHeightAndState {
}
