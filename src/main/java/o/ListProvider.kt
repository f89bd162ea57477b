/*
 * Interface joining TypeClassInstance of Any with TypeClassMarker, holding an empty nested Values
 * class.
 */
package o

public interface ListProvider : TypeClassInstance<kotlin.Any>, TypeClassMarker {
    public class Values
}
