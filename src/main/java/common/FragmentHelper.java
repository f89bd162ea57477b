package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows an activity's fragments in one container, each under its tag (the flow state's name).
 */
public class FragmentHelper {
    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentHelper(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Adds the fragment on top of the ones shown, on the back stack. */
    public void showFragment(Fragment fragment, String tag) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Puts the fragment in place of the one shown. */
    public void replaceFragment(Fragment fragment, String tag) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commit();
    }
}
