package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shared.ToolbarLayoutBinding;

/**
 * View binding of layout/activity_upi_options (the UPI option list): the toolbar, the fragment
 * container, the progress bar, the loading view and the empty state.
 */
public final class ActivityUpiOptionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout fragmentContainer;
    public final ToolbarLayoutBinding toolbarLayout;
    public final ProgressBar progressBar;
    public final View loadingView;
    public final View emptyState;

    private ActivityUpiOptionsBinding(LinearLayout rootView, FrameLayout fragmentContainer,
                                      ToolbarLayoutBinding toolbarLayout, ProgressBar progressBar,
                                      View loadingView, View emptyState) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbarLayout = toolbarLayout;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.emptyState = emptyState;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUpiOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpiOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upi_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpiOptionsBinding bind(View rootView) {
        int id = R.id.fragment_container;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = R.id.toolbarLayout;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.loadingView;
                    View loadingView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingView != null) {
                        id = R.id.emptyState;
                        View emptyState = ViewBindings.findChildViewById(rootView, id);
                        if (emptyState != null) {
                            return new ActivityUpiOptionsBinding((LinearLayout) rootView, fragmentContainer,
                                    ToolbarLayoutBinding.bind(toolbar), progressBar, loadingView, emptyState);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
