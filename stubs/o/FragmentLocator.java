package o;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Stand-in for the engagement SDK's fragment locator: the fragment set as active, and the content view's top in the window. */
public final class FragmentLocator {
    private static Fragment activeFragment;

    private FragmentLocator() {
    }

    public static Fragment getActiveFragment() {
        return activeFragment;
    }

    public static void setActiveFragment(Fragment fragment) {
        activeFragment = fragment;
    }

    public static int getTopOffset(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        int[] location = new int[2];
        content.getLocationInWindow(location);
        return location[1];
    }
}
