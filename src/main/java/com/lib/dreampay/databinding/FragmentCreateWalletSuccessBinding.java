package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/fragment_create_wallet_success: the created wallet's balance, benefits and app links. */
public final class FragmentCreateWalletSuccessBinding implements ViewBinding {
    /** The screen's top bar: its close button. */
    public static final class Toolbar {
        public final ImageView closeButton;

        Toolbar(ImageView closeButton) {
            this.closeButton = closeButton;
        }
    }

    private final ViewGroup rootView;
    public final ImageView backButton;
    public final ImageView infoButton;
    public final ImageView crossImage;
    public final Toolbar toolbar;
    public final Button downloadButton;
    public final TextView totalBalance;
    public final TextView bonusText;
    public final TextView bonusDescription;
    public final LinearLayout balanceLayout;
    public final TextView balanceTitle;
    public final TextView balanceValue;
    public final TextView winningsValue;
    public final TextView benefitsHeading;
    public final RecyclerView sectionList;

    private FragmentCreateWalletSuccessBinding(View root) {
        this.rootView = (ViewGroup) root;
        this.backButton = find(root, R.id.backButton);
        this.infoButton = find(root, R.id.infoButton);
        this.crossImage = find(root, R.id.crossImage);
        this.toolbar = new Toolbar(find(root, R.id.closeButton));
        this.downloadButton = find(root, R.id.downloadButton);
        this.totalBalance = find(root, R.id.totalBalance);
        this.bonusText = find(root, R.id.bonusText);
        this.bonusDescription = find(root, R.id.bonusDescription);
        this.balanceLayout = find(root, R.id.balanceLayout);
        this.balanceTitle = find(root, R.id.balanceTitle);
        this.balanceValue = find(root, R.id.balanceValue);
        this.winningsValue = find(root, R.id.winningsValue);
        this.benefitsHeading = find(root, R.id.benefitsHeading);
        this.sectionList = find(root, R.id.sectionList);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static FragmentCreateWalletSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_wallet_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCreateWalletSuccessBinding bind(View rootView) {
        return new FragmentCreateWalletSuccessBinding(rootView);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
