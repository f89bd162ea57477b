/*
 * View binding for a story list item whose root is a FrameLayout holding seven child views.
 * inflate builds the layout, looks up each child by ID in turn and passes them to the constructor.
 * A missing child stops the lookup with an error that names its ID.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.R;

public final class StoryItemBinding implements ViewBinding {
    public final FrameLayout badgeHolder;

    public final RelativeLayout coverHolder;

    public final LinearLayout coverTitleHolder;

    public final FrameLayout iconHolder;

    public final FrameLayout pinIconHolder;

    public final FrameLayout rootView;

    public final AppCompatTextView storylyTitle;

    public final FrameLayout thumbnailHolder;

    /**
     * Parameters come in field order: root, badge, cover, cover title, icon, pin icon, title text,
     * thumbnail.
     */
    public StoryItemBinding(FrameLayout frameLayout, FrameLayout frameLayout2, RelativeLayout relativeLayout, LinearLayout linearLayout, FrameLayout frameLayout3, FrameLayout frameLayout4, AppCompatTextView appCompatTextView, FrameLayout frameLayout5) {
        this.rootView = frameLayout;
        this.badgeHolder = frameLayout2;
        this.coverHolder = relativeLayout;
        this.coverTitleHolder = linearLayout;
        this.iconHolder = frameLayout3;
        this.pinIconHolder = frameLayout4;
        this.storylyTitle = appCompatTextView;
        this.thumbnailHolder = frameLayout5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same root as getRoot, typed as FrameLayout.
     */
    public final FrameLayout getRootView() {
        return this.rootView;
    }

    public static final StoryItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the view unattached, and the root's layout_
        // attributes from the XML are not applied.
        View inflate = layoutInflater.inflate(R.layout.st_list_energized_view_item, null, false);
        // i always holds the ID currently being looked up, so the error below names whichever
        // child was missing first.
        int i = R.id.st_badge_holder;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, i);
        if (frameLayout != null) {
            i = R.id.st_cover_holder;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, i);
            if (relativeLayout != null) {
                i = R.id.st_cover_title_holder;
                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.st_icon_holder;
                    // Local names differ from the fields: frameLayout is the badge, frameLayout2
                    // the icon, frameLayout3 the pin icon and frameLayout4 the thumbnail.
                    FrameLayout frameLayout2 = ViewBindings.findChildViewById(inflate, i);
                    if (frameLayout2 != null) {
                        i = R.id.st_pin_icon_holder;
                        FrameLayout frameLayout3 = ViewBindings.findChildViewById(inflate, i);
                        if (frameLayout3 != null) {
                            i = R.id.st_storyly_title;
                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, i);
                            if (appCompatTextView != null) {
                                i = R.id.st_thumbnail_holder;
                                FrameLayout frameLayout4 = ViewBindings.findChildViewById(inflate, i);
                                if (frameLayout4 != null) {
                                    // Casting the inflated root to FrameLayout assumes that is the
                                    // layout's root view type.
                                    return new StoryItemBinding((FrameLayout) inflate, frameLayout, relativeLayout, linearLayout, frameLayout2, frameLayout3, appCompatTextView, frameLayout4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
