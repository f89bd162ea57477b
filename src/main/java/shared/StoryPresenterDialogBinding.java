/*
 * A view binding for the story presenter dialog layout. It inflates the layout and looks up two
 * required child frame layouts by ID. If either one is missing, it fails.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoryPresenterDialogBinding implements ViewBinding {
    public final FrameLayout holder;
    public final FrameLayout rootView;
    public final FrameLayout storyDialogLayout;

    public StoryPresenterDialogBinding(FrameLayout rootView, FrameLayout holder, FrameLayout storyDialogLayout) {
        this.rootView = rootView;
        this.holder = holder;
        this.storyDialogLayout = storyDialogLayout;
    }

    /**
     * Returns the same view as getRoot, but typed as FrameLayout.
     */
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static StoryPresenterDialogBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // it goes.
        View rootView = inflater.inflate(R.layout.st_story_presenter_dialog, null, false);
        // i always holds the ID currently being looked up, so the error message names the view
        // that was missing.
        int i = R.id.st_holder;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            i = R.id.st_storyly_dialog_layout;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, i);
            if (frameLayout2 != null) {
                return new StoryPresenterDialogBinding((FrameLayout) rootView, frameLayout, frameLayout2);
            }
        }
        // This is reached when either child lookup returns null. The resource name of the missing
        // ID appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
