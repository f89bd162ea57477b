/*
 * Queue subtype that redeclares poll without changing its signature.
 */
package o;

public interface ObjectDeque extends ObjectQueue {
    @Override
    Object poll();
}
