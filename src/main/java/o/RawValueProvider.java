package o;

/**
 * Provides a raw string value.
 */
public interface RawValueProvider {

    /**
     * Being the single abstract method, this lets implementations be written as lambdas.
     */
    String getRawValue();

}
