package o;

import java.util.List;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ResultCallback {

    void onResult(List<ResultEntry> entries);

    /** The campaigns whose conditions passed and those that did not; callbacks that evaluate campaigns override it. */
    default void onResult(List<Campaign2> valid, List<Campaign2> invalid) {
    }
}
