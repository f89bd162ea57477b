/*
 * Binds the children of an inflated layout (two buttons, a text input layout, two images and two
 * text views) to public fields. inflate builds the layout, optionally adds it to a parent, and
 * passes it to bind. bind looks up eleven IDs in a fixed order, throws naming the first absent
 * one, and only then calls the private constructor. Four of those lookups only confirm that a view
 * exists and keep nothing.
 */
package o;

import com.lib.dreampay.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollingView implements ViewBinding {
    /**
     * Holds the view under R.id.action_continue; it is the one field whose name does not follow
     * its ID.
     */
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final MaterialButton btnResendOtp;
    @NonNull
    public final TextInputLayout inputOtpLayout;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final ImageView ivResendTimer;
    @NonNull
    public final TextView tvOtpSentLabel;
    @NonNull
    public final TextView tvResendOtpTimer;

    /**
     * The view passed to bind, cast to ConstraintLayout; getRootLayout and getRoot both return it.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * bind's arguments must follow this parameter order; the two MaterialButtons, the two
     * ImageViews and the two TextViews share types, so swapping a pair compiles yet wires the
     * wrong views.
     */
    private ScrollingView(@NonNull ConstraintLayout constraintLayout,
            @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2,
            @NonNull TextInputLayout textInputLayout, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.btnContinue = materialButton;
        this.btnResendOtp = materialButton2;
        this.inputOtpLayout = textInputLayout;
        this.ivCross = imageView;
        this.ivResendTimer = imageView2;
        this.tvOtpSentLabel = textView;
        this.tvResendOtpTimer = textView2;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }

    /**
     * Same object as getRootLayout, typed as View for ViewBinding.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ScrollingView inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view the layout root, which bind casts to
        // ConstraintLayout; when z is true viewGroup must be non-null because addView is called on
        // it.
        View inflate = layoutInflater.inflate(
                R.layout.fragment_wallet_onboarding, viewGroup,
                false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ScrollingView bind(@NonNull View view) {
        // i2 is reused for the first two IDs; later IDs get their own locals, and each else branch
        // copies the failing one back into i2 for the message.
        int i2 = R.id.action_continue;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, i2);
        if (materialButton != null) {
            i2 = R.id.btn_resend_otp;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view,
                    i2);
            if (materialButton2 != null) {
                int i3 = R.id.guidelineOtpLayout;
                // The Guideline is checked for presence only and is not kept.
                if (((Guideline) ViewBindings.findChildViewById(view,
                        i3)) != null) {
                    int i4 = R.id.input_otp_layout;
                    TextInputLayout textInputLayout = ViewBindings.findChildViewById(
                            view, i4);
                    if (textInputLayout != null) {
                        int i5 = R.id.ivCross;
                        ImageView imageView = ViewBindings.findChildViewById(view, i5);
                        if (imageView != null) {
                            int i6 = R.id.iv_dp_logo;
                            // iv_dp_logo is a presence-only check.
                            if (((ImageView) ViewBindings.findChildViewById(view,
                                    i6)) != null) {
                                int i7 = R.id.iv_resend_timer;
                                ImageView imageView2 = ViewBindings.findChildViewById(
                                        view, i7);
                                if (imageView2 != null) {
                                    int i8 = R.id.otp_edit_text;
                                    // The edit text inside the input layout must exist and be a
                                    // TextInputEditText, but only its TextInputLayout is kept;
                                    // callers reach the text through that layout.
                                    if (((TextInputEditText) ViewBindings.findChildViewById(view,
                                            i8)) != null) {
                                        int i9 = R.id.tv_header;
                                        // tv_header is verified but not kept.
                                        if (((TextView) ViewBindings.findChildViewById(view,
                                                i9)) != null) {
                                            int i10 = R.id.tv_otp_sent_label;
                                            TextView textView = ViewBindings.findChildViewById(
                                                    view, i10);
                                            if (textView != null) {
                                                int i11 = R.id.tv_resend_otp_timer;
                                                TextView textView2 = ViewBindings.findChildViewById(
                                                        view, i11);
                                                if (textView2 != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // cast throws ClassCastException if the root is not
                                                    // a ConstraintLayout.
                                                    return new ScrollingView(
                                                            (ConstraintLayout) view, materialButton,
                                                            materialButton2, textInputLayout,
                                                            imageView, imageView2, textView,
                                                            textView2);
                                                }
                                                // Example: if tv_resend_otp_timer is missing, i2
                                                // takes the value of i11 and the message names that
                                                // ID.
                                                i2 = i11;
                                            } else {
                                                i2 = i10;
                                            }
                                        } else {
                                            i2 = i9;
                                        }
                                    } else {
                                        i2 = i8;
                                    }
                                } else {
                                    i2 = i7;
                                }
                            } else {
                                i2 = i6;
                            }
                        } else {
                            i2 = i5;
                        }
                    } else {
                        i2 = i4;
                    }
                } else {
                    i2 = i3;
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name, so the message points
        // at the exact view the layout lacks.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
