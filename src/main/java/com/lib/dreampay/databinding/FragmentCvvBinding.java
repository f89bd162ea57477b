package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alralin.ui.commons.HyperLinkTextView;
import com.alralin.ui.commons.SecureEditText;
import com.alralin.ui.widgets.CardConsentView;
import com.google.android.material.button.MaterialButton;
import com.lib.dreampay.R;

/** View binding of layout/fragment_cvv: the saved card, CVV field, consent, terms link and pay button. */
public final class FragmentCvvBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutSavedCardBinding savedCard;
    public final SecureEditText cvvInput;
    public final CardConsentView consentView;
    public final HyperLinkTextView termsText;
    public final MaterialButton payButton;

    private FragmentCvvBinding(LinearLayout rootView, LayoutSavedCardBinding savedCard, SecureEditText cvvInput,
                               CardConsentView consentView, HyperLinkTextView termsText, MaterialButton payButton) {
        this.rootView = rootView;
        this.savedCard = savedCard;
        this.cvvInput = cvvInput;
        this.consentView = consentView;
        this.termsText = termsText;
        this.payButton = payButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCvvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cvv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCvvBinding bind(View rootView) {
        int[] ids = {R.id.savedCard, R.id.cvvInput, R.id.consentView, R.id.termsText, R.id.payButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentCvvBinding((LinearLayout) rootView, LayoutSavedCardBinding.bind(views[0]), (SecureEditText) views[1],
                (CardConsentView) views[2], (HyperLinkTextView) views[3], (MaterialButton) views[4]);
    }
}
