package o;

import android.view.View;

import com.facebook.appevents.codeless.internal.ViewHierarchy;

/** The Facebook SDK's view-hierarchy text reader (served) under the name the tree calls. */
public final class ViewTextUtils {
    public static final ViewTextUtils INSTANCE = new ViewTextUtils();

    private ViewTextUtils() {
    }

    public static String getText(View view) {
        return ViewHierarchy.getTextOfView(view);
    }
}
