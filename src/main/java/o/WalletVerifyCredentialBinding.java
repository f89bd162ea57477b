/*
 * Holds typed references to the views of the wallet credential verification layout: an OTP input,
 * resend and timer texts, pay-later terms and a submit button. inflate creates the layout and can
 * attach it to a parent, then bind looks up every required child by ID in a fixed order. The first
 * lookup that returns null stops the chain, and bind throws NullPointerException naming that
 * resource. On success the root, cast to ConstraintLayout, and eleven child views are stored in
 * final fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lib.dreampay.R;

import com.alralin.ui.commons.HyperLinkTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WalletVerifyCredentialBinding implements ViewBinding {
    public final TextView otpLeftPreText;
    public final TextView otpMobileNumberText;
    /**
     * Holds the til_otp TextInputLayout, not the input_otp edit text, which bind only checks for
     * presence.
     */
    public final TextInputLayout otpLayout;
    public final LinearLayout payLaterTermsLayout;
    public final TextView payLaterDueDateText;
    public final HyperLinkTextView payLaterTnCText;
    public final ProgressBar progressBar;
    public final TextView resendOtpText;
    public final TextView resendTimerText;
    /**
     * Returned by both getRoot and getRootLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton submitButton;
    public final TextView timeLeftLabel;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Arguments follow bind's lookup order, not the field declaration order; a new view needs a
     * parameter, an assignment and a matching argument at the call in bind.
     */
    private WalletVerifyCredentialBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, LinearLayout linearLayout, TextView textView, ProgressBar progressBar, TextInputLayout textInputLayout, TextView textView2, TextView textView3, HyperLinkTextView hyperLinkTextView, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.submitButton = materialButton;
        this.payLaterTermsLayout = linearLayout;
        this.otpMobileNumberText = textView;
        this.progressBar = progressBar;
        this.otpLayout = textInputLayout;
        this.otpLeftPreText = textView2;
        this.payLaterDueDateText = textView3;
        this.payLaterTnCText = hyperLinkTextView;
        this.resendOtpText = textView4;
        this.resendTimerText = textView5;
        this.timeLeftLabel = textView6;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static WalletVerifyCredentialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only provides layout parameters; the view is added
        // by hand when z is true, which then needs a non-null viewGroup, and the binding is built
        // the same way either way.
        View inflate = layoutInflater.inflate(R.layout.fragment_wallet_verify_credential, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WalletVerifyCredentialBinding bind(View view) {
        // id is assigned before each lookup so that the failure message names the first missing
        // view, not the last one checked.
        int id = R.id.action_submit;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.barrier3;
            // barrier3, barrier4, bottom_view, input_otp and lblOTPMobile are required but only
            // checked for presence; none of them is kept in the binding.
            if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.barrier4;
                if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.bottom_view;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.input_otp;
                        if (((TextInputEditText) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.lblOTPMobile;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.llPayLaterTerms;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.otpMobileNumber;
                                    TextView textView = ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            id = R.id.til_otp;
                                            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, id);
                                            if (textInputLayout != null) {
                                                id = R.id.tvOtpLeftPreString;
                                                TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    id = R.id.tvPayLaterDueDate;
                                                    TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                    if (textView3 != null) {
                                                        id = R.id.tvPayLaterTnC;
                                                        HyperLinkTextView hyperLinkTextView = ViewBindings.findChildViewById(view, id);
                                                        if (hyperLinkTextView != null) {
                                                            id = R.id.tvResendOtp;
                                                            TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                            if (textView4 != null) {
                                                                id = R.id.tvResendTimer;
                                                                TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                if (textView5 != null) {
                                                                    id = R.id.tvTimeLeftLabel;
                                                                    TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                    if (textView6 != null) {
                                                                        // The given view is cast to ConstraintLayout, so
                                                                        // bind must receive the layout's root, not a child
                                                                        // or a wrapper.
                                                                        return new WalletVerifyCredentialBinding((ConstraintLayout) view, materialButton, linearLayout, textView, progressBar, textInputLayout, textView2, textView3, hyperLinkTextView, textView4, textView5, textView6);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup in the chain; the resource name of the last assigned id
        // shows which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
