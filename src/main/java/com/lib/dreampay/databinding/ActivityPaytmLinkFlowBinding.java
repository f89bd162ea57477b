package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

import shared.ToolbarLayoutBinding;

/** View binding of layout/activity_paytm_link_flow: a toolbar above the fragment container. */
public final class ActivityPaytmLinkFlowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout fragmentContainer;
    public final ToolbarLayoutBinding toolbarLayout;

    private ActivityPaytmLinkFlowBinding(LinearLayout rootView, FrameLayout fragmentContainer,
                                         ToolbarLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPaytmLinkFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaytmLinkFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_paytm_link_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaytmLinkFlowBinding bind(View rootView) {
        int id = R.id.fragment_container;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = R.id.toolbarLayout;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ActivityPaytmLinkFlowBinding((LinearLayout) rootView, fragmentContainer,
                        ToolbarLayoutBinding.bind(toolbar));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
