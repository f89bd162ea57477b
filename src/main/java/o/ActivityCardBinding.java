/*
 * Binds the views of the card screen's layout. It inflates the layout, checks that the fragment
 * container and the toolbar exist under the root, and wraps the root LinearLayout together with a
 * toolbar binding built from the toolbar view. Callers reach the toolbar through the public field
 * or getToolbarLayout, and the root through getRoot or getRootLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

import shared.ToolbarLayoutBinding;

public final class ActivityCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarLayoutBinding toolbarBinding;

    @Override
    public final View getRoot() {
        return getRootLayout();
    }

    private ActivityCardBinding(LinearLayout rootView, ToolbarLayoutBinding toolbarBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
    }

    /** The toolbar, under the name the card screen reads it by. */
    public final ToolbarLayoutBinding getToolbarLayout() {
        return toolbarBinding;
    }

    public final LinearLayout getRootLayout() {
        return rootView;
    }

    public static ActivityCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching so that bind always receives the layout's own root; the view is
     * added to parent afterwards, and only when asked.
     */
    public static ActivityCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCardBinding bind(View rootView) {
        int id = R.id.fragment_container;
        // The fragment container must be present but is not kept. id tracks whichever view is
        // found missing first, so the exception names that view.
        if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
            int toolbarId = R.id.toolbarLayout;
            View toolbarView = ViewBindings.findChildViewById(rootView, toolbarId);
            if (toolbarView != null) {
                return new ActivityCardBinding((LinearLayout) rootView, ToolbarLayoutBinding.bind(toolbarView));
            }
            id = toolbarId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
