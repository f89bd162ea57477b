/*
 * Binds a LinearLayout root to four TextViews found inside it by their resource ids. The static
 * bind method is the only way to get an instance, since the constructor is private. It looks the
 * ids up in a fixed order and fails on the first that is not found.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GphActionsBinding implements ViewBinding {
    @NonNull
    public final TextView gphActionMore;
    @NonNull
    public final TextView gphActionRemove;
    @NonNull
    public final TextView gphActionViewGiphy;
    @NonNull
    public final TextView gphCopyLink;
    @NonNull
    private final LinearLayout rootView;

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    /**
     * Private, so each instance comes from bind with all four views already confirmed non-null.
     */
    private GphActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView gphActionMore, @NonNull TextView gphActionRemove, @NonNull TextView gphActionViewGiphy, @NonNull TextView gphCopyLink) {
        this.rootView = rootView;
        this.gphActionMore = gphActionMore;
        this.gphActionRemove = gphActionRemove;
        this.gphActionViewGiphy = gphActionViewGiphy;
        this.gphCopyLink = gphCopyLink;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static GphActionsBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the passed view is not a LinearLayout, before any
        // id is looked up.
        LinearLayout rootView = (LinearLayout)view;
        // The id is kept in a variable across the nested checks so the failure message can name
        // the lookup that returned null.
        int id = app.R.id.gphActionMore;
        TextView gphActionMore = (TextView)view.findViewById(id);
        if(gphActionMore != null) {
            id = app.R.id.gphActionRemove;
            TextView gphActionRemove = (TextView)view.findViewById(id);
            if(gphActionRemove != null) {
                id = app.R.id.gphActionViewGiphy;
                TextView gphActionViewGiphy = (TextView)view.findViewById(id);
                if(gphActionViewGiphy != null) {
                    id = app.R.id.gphCopyLink;
                    TextView gphCopyLink = (TextView)view.findViewById(id);
                    if(gphCopyLink != null) {
                        return new GphActionsBinding(rootView, gphActionMore, gphActionRemove, gphActionViewGiphy, gphCopyLink);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's id, and any ids
        // after it were never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
