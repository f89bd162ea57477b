/*
 * Wraps an inflated card layout in typed view references. The static bind method looks up six
 * required children under the given root by resource id and fails if any of them is missing. It
 * keeps the icon, card number and issuer name views as public fields. The container, curved edge
 * view and guideline are only checked for presence. getRoot and getRootView both return the root
 * ConstraintLayout.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

public final class CardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView cardIcon;
    @NonNull
    public final AppCompatTextView cardNumber;
    @NonNull
    public final AppCompatTextView issuerName;

    /**
     * Private, so instances come only from bind, after every required child has been found.
     */
    private CardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cardIcon,
                @NonNull AppCompatTextView cardNumber, @NonNull AppCompatTextView issuerName) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.cardNumber = cardNumber;
        this.issuerName = issuerName;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, the nested checks fall
        // through with id still holding the missing view's id for the exception message.
        int id = R.id.clCardLogoContainer;
        ConstraintLayout clCardLogoContainer = ViewBindings.findChildViewById(rootView, id);
        if (clCardLogoContainer != null) {
            id = R.id.curvedEdgeView;
            View curvedEdgeView = ViewBindings.findChildViewById(rootView, id);
            if (curvedEdgeView != null) {
                id = R.id.guidelineVertical;
                Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
                if (guidelineVertical != null) {
                    id = R.id.ivCardIcon;
                    AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
                    if (cardIcon != null) {
                        id = R.id.tvCardNumber;
                        AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
                        if (tvCardNumber != null) {
                            id = R.id.tvIssuerName;
                            AppCompatTextView tvIssuerName = ViewBindings.findChildViewById(rootView, id);
                            if (tvIssuerName != null) {
                                // The root itself must be a ConstraintLayout; this cast is not
                                // checked beforehand.
                                return new CardBinding((ConstraintLayout)rootView,
                                        cardIcon,
                                        tvCardNumber,
                                        tvIssuerName);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
