package o;

import android.util.Log;

/** Reports a value that no branch of a mapping handled; the caller then goes on with its fallback. */
public final class UnmatchedBranch {
    private UnmatchedBranch() {
    }

    public static void onUnmatched() {
        Log.w("UnmatchedBranch", "no branch matched", new IllegalStateException());
    }
}
