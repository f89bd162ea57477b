/*
 * Stands in for Play In-App Review's request-extras helper (the served review 2.0.1 keeps it
 * internal, under another name), under the name o/ReviewRequestTask.java calls it by.
 */
package o;

import android.os.Bundle;

/** The extras sent with a review request: none. */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle createBundle() {
        return new Bundle();
    }
}
