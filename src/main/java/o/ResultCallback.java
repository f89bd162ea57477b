package o;

import java.util.List;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ResultCallback {

    void onResult(List<ResultEntry> entries);
}
