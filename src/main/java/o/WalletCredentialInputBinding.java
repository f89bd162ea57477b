/*
 * Holds typed references to the views of the wallet credential input layout. inflate creates the
 * layout and can attach it, then bind looks up each required child by ID in a fixed order and
 * builds the binding from the views it finds. If any lookup returns null, bind throws
 * NullPointerException naming that resource. So the layout must contain every listed ID and have a
 * ConstraintLayout root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lib.dreampay.R;

public final class WalletCredentialInputBinding implements ViewBinding {
    public final TextView accountDescText;
    public final Button cancelButton;
    public final TextView linkWithText;
    public final androidx.appcompat.widget.AppCompatImageView logo;
    public final TextView mobileNumberText;
    public final TextView noAccountText;
    public final ProgressBar progressBar;
    public final Button proceedButton;
    /**
     * Returned by both getRoot and getRootLayout.
     */
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Arguments come in bind's lookup order, not the field declaration order; keep the parameter,
     * assignment and call in bind aligned when adding a view.
     */
    private WalletCredentialInputBinding(ConstraintLayout constraintLayout, TextView textView, Button button, Button button2, TextView textView2, TextView textView3, androidx.appcompat.widget.AppCompatImageView appCompatImageView, ProgressBar progressBar, TextView textView4) {
        this.rootView = constraintLayout;
        this.accountDescText = textView;
        this.cancelButton = button;
        this.proceedButton = button2;
        this.linkWithText = textView2;
        this.noAccountText = textView3;
        this.logo = appCompatImageView;
        this.progressBar = progressBar;
        this.mobileNumberText = textView4;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static WalletCredentialInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters; the
        // view is added by hand only when z is true, and that needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_wallet_credential_input, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WalletCredentialInputBinding bind(View view) {
        // id is updated before every lookup so that, on failure, the exception names the first
        // missing view.
        int id = R.id.account_desc;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.action_cancel;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.action_proceed;
                Button button2 = ViewBindings.findChildViewById(view, id);
                if (button2 != null) {
                    id = R.id.barrier2;
                    // The barrier, link_icon and small_divider must exist but are only checked for
                    // presence, not stored.
                    if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.label_link_with;
                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.label_no_account;
                            TextView textView3 = ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.link_icon;
                                if (((androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.logo;
                                    androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (appCompatImageView != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            id = R.id.small_divider;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.tv_mobile_number;
                                                TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    // The given view is cast to ConstraintLayout, so
                                                    // bind expects the layout root itself.
                                                    return new WalletCredentialInputBinding((ConstraintLayout) view, textView, button, button2, textView2, textView3, appCompatImageView, progressBar, textView4);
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
        // Reached on the first null lookup; getResourceName turns the last assigned id into the
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
