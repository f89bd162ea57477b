package common;

import android.app.Activity;

/**
 * The callbacks that its implementations in this package override.
 */
public interface ActivityProvider {
    Activity getActivity();
}
