package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/fragment_upi_intent: the collect card (in its group) above the UPI app list. */
public final class FragmentUpiIntentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout upiCollectGroup;
    public final LayoutUpiCollectCardBinding upiCollectCard;
    public final RecyclerView appsRecycler;

    private FragmentUpiIntentBinding(LinearLayout rootView, LinearLayout upiCollectGroup,
                                     LayoutUpiCollectCardBinding upiCollectCard, RecyclerView appsRecycler) {
        this.rootView = rootView;
        this.upiCollectGroup = upiCollectGroup;
        this.upiCollectCard = upiCollectCard;
        this.appsRecycler = appsRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUpiIntentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_upi_intent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUpiIntentBinding bind(View rootView) {
        int id = R.id.upi_collect_group;
        LinearLayout upiCollectGroup = ViewBindings.findChildViewById(rootView, id);
        if (upiCollectGroup != null) {
            id = R.id.upi_collect_card;
            View upiCollectCard = ViewBindings.findChildViewById(rootView, id);
            if (upiCollectCard != null) {
                id = R.id.apps_recycler;
                RecyclerView appsRecycler = ViewBindings.findChildViewById(rootView, id);
                if (appsRecycler != null) {
                    return new FragmentUpiIntentBinding((LinearLayout) rootView, upiCollectGroup,
                            LayoutUpiCollectCardBinding.bind(upiCollectCard), appsRecycler);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
