/*
 * Binds the activity_upi_options layout to typed views: inflate creates the layout and passes it
 * to bind, which looks up every required child by ID and throws naming the first one that is
 * absent. Only the two groups, the progress bar and a nested toolbar binding are kept; the other
 * looked-up views only have to exist.
 */
package o;

import com.lib.dreampay.R;
import shared.ToolbarLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpiOptionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Group groupEmptyState;
    public final Group groupFragmentContainer;
    public final ProgressBar progressBar;
    public final ToolbarLayoutBinding toolbar;
    private ActivityUpiOptionsBinding(ConstraintLayout rootView, Group groupEmptyState, Group groupFragmentContainer, ProgressBar progressBar, ToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.groupEmptyState = groupEmptyState;
        this.groupFragmentContainer = groupFragmentContainer;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUpiOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one until it is added to a
        // container.
        return ActivityUpiOptionsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpiOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when attaching is asked for, because inflate would then return
        // the parent instead of the layout root that bind needs; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.activity_upi_options, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return ActivityUpiOptionsBinding.bind(view);
    }

    @NonNull
    public static ActivityUpiOptionsBinding bind(@NonNull View view) {
        // Each lookup sets id first and leaves it unchanged on failure, so falling out of the
        // nested ifs leaves id naming the missing child. Example: with progressBar absent,
        // fragment_container through ivEmptyState pass and the message names progressBar.
        int id = R.id.fragment_container;
        if(((FrameLayout)ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.groupEmptyState;
            Group groupEmptyState = (Group)ViewBindings.findChildViewById(view, id);
            if(groupEmptyState != null) {
                id = R.id.groupFragmentContainer;
                Group groupFragmentContainer = (Group)ViewBindings.findChildViewById(view, id);
                if(groupFragmentContainer != null) {
                    id = R.id.guidelineEmptyState;
                    if(((Guideline)ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.ivEmptyState;
                        if(((ImageView)ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                            if(progressBar != null) {
                                id = R.id.toolbarLayout;
                                View toolbarView = ViewBindings.findChildViewById(view, id);
                                if(toolbarView != null) {
                                    // The toolbar comes from an included layout, so its root is
                                    // wrapped in its own binding instead of being kept as a plain
                                    // view.
                                    ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);
                                    id = R.id.tvEmptyStateMessage;
                                    if(((TextView)ViewBindings.findChildViewById(view, id)) != null) {
                                        // The cast requires the layout's top view to be a
                                        // ConstraintLayout.
                                        return new ActivityUpiOptionsBinding(((ConstraintLayout)view), groupEmptyState, groupFragmentContainer, progressBar, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
