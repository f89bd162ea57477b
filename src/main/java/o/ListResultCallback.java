package o;

import java.util.List;

/**
 * Told the outcome of checking campaigns against their conditions: the campaigns that passed, then
 * those that did not.
 */
public interface ListResultCallback {
    void onResult(List first, List second);
}
