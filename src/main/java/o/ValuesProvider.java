/*
 * Contract for objects exposing an untyped value through getValues.
 */
package o;

public interface ValuesProvider {
    Object getValues();
}
