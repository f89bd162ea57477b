/*
 * Lets a throwable produce another throwable of its own type through createCopy.
 */
package o;

public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {
    T createCopy();
}
