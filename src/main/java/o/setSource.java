/*
 * Contract for a result that reports a numeric code and whether that result counts as an error.
 */
package o;

public interface setSource {
    int getCode();

    boolean isError();
}
