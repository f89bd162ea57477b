/*
 * Functional interface handing a source its downstream clampMag, which accepts T or supertypes.
 */
package o;

@FunctionalInterface
public interface ComponentSink<T> {
    void inject(final clampMag<? super T> downstream);
}
