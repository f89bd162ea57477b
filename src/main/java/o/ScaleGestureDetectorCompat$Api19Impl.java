/*
 * Binds the children of one inflated layout to typed public fields so callers reach them without
 * repeated lookups. inflate builds the layout from its resource, optionally adds it to a parent,
 * and hands the result to bind. bind looks up every required child by resource ID in a fixed order
 * and throws on the first one absent. Only when every lookup succeeds does bind call the private
 * constructor, so each public field is set once and is non-null for the life of the object.
 * Several lookups only confirm that a view exists and keep no reference to it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ScaleGestureDetectorCompat$Api19Impl implements ViewBinding {
    /**
     * Holds the view found under the btnGetApp ID; like every public field here it is final and is
     * filled only by the constructor, from bind.
     */
    @NonNull
    public final MaterialButton btnGetApp;
    /**
     * ConstraintLayout Group found under the groupJitBalance ID; a Group sets the visibility of
     * all the views it references, so one change here affects several views at once.
     */
    @NonNull
    public final Group jitBalanceGroup;
    /**
     * Holds what DownloadAppButtonBinding.valueOf returns for the view under the btnDownloadApp
     * ID, not that view itself.
     */
    @NonNull
    public final DownloadAppButtonBinding detach;
    @NonNull
    public final CardView walletCard;
    @NonNull
    public final ImageView crossImage;
    @NonNull
    public final ConstraintLayout downloadAppContainer;
    /**
     * Found under rvBenefits; bind sets no adapter or layout manager on it, so the caller must
     * supply them before it shows anything.
     */
    @NonNull
    public final RecyclerView benefits;
    /**
     * The TextView fields map to IDs with a tv prefix, for example bonus to tvBonus and
     * totalBalance to tvTotalBalance; bind sets no text on any of them.
     */
    @NonNull
    public final TextView bonus;
    @NonNull
    public final TextView balanceInfoTitle;
    @NonNull
    public final TextView totalBalance;
    @NonNull
    public final TextView benefitsHeading;
    @NonNull
    public final TextView downloadAppDescription;
    @NonNull
    public final TextView winnings;
    @NonNull
    public final TextView walletBalance;

    /**
     * The view passed to bind, cast to ConstraintLayout; getRootLayout and getRoot both return
     * this same object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field declaration order, so bind must pass its
     * arguments in exactly this sequence; seven of them are TextViews, so swapping two compiles
     * yet wires the wrong views.
     */
    private ScaleGestureDetectorCompat$Api19Impl(@NonNull ConstraintLayout constraintLayout,
            @NonNull DownloadAppButtonBinding downloadAppButtonBinding, @NonNull MaterialButton materialButton,
            @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cardView,
            @NonNull Group group, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7) {
        this.rootLayout = constraintLayout;
        this.detach = downloadAppButtonBinding;
        this.btnGetApp = materialButton;
        this.downloadAppContainer = constraintLayout2;
        this.walletCard = cardView;
        this.jitBalanceGroup = group;
        this.crossImage = imageView;
        this.benefits = recyclerView;
        this.balanceInfoTitle = textView;
        this.benefitsHeading = textView2;
        this.bonus = textView3;
        this.downloadAppDescription = textView4;
        this.totalBalance = textView5;
        this.walletBalance = textView6;
        this.winnings = textView7;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRootLayout, typed as View to satisfy ViewBinding.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * When z is true, viewGroup must be non-null because addView is called on it; when z is false
     * it may be null.
     */
    @NonNull
    public static ScaleGestureDetectorCompat$Api19Impl inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Passing attachToRoot false makes inflate return the layout's own root rather than the
        // parent, which bind needs because it casts that view to ConstraintLayout; the parent
        // still supplies layout params.
        View inflate = layoutInflater.inflate(NestedScrollingParent2.InstrumentAction.fragment_create_wallet_success,
                viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // If bind throws here after z was true, the inflated view has already been added to the
        // parent.
        return bind(inflate);
    }

    /**
     * Throws NullPointerException naming the first required ID not found under view, and
     * ClassCastException if a found view, or view itself, has an unexpected type.
     */
    @NonNull
    public static ScaleGestureDetectorCompat$Api19Impl bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when any check fails, control falls
        // out of the nested ifs to the throw with that ID still in i.
        int i = NestedScrollingParent2.toString.balanceSummaryBarrier;
        // Presence-only check: the Barrier is not kept, but the cast still throws
        // ClassCastException if a different view type carries this ID.
        if (((Barrier) ViewBindings.findChildViewById(view, i)) != null) {
            i = NestedScrollingParent2.toString.bottomMargin;
            // bottomMargin is only checked as a plain View and is not kept.
            if (ViewBindings.findChildViewById(view, i) != null) {
                i = NestedScrollingParent2.toString.btnDownloadApp;
                View downloadAppView = ViewBindings.findChildViewById(view, i);
                if (downloadAppView != null) {
                    // The nested binding is built as soon as its view is found, before the
                    // remaining lookups, so a later failure discards it.
                    DownloadAppButtonBinding detach = DownloadAppButtonBinding.valueOf(downloadAppView);
                    i = NestedScrollingParent2.toString.btnGetApp;
                    MaterialButton btnGetApp = ViewBindings.findChildViewById(view, i);
                    if (btnGetApp != null) {
                        i = NestedScrollingParent2.toString.clDownloadAppContainer;
                        ConstraintLayout downloadAppContainer = ViewBindings.findChildViewById(view, i);
                        if (downloadAppContainer != null) {
                            i = NestedScrollingParent2.toString.cvDxWalletCardContainer;
                            CardView walletCard = ViewBindings.findChildViewById(view, i);
                            if (walletCard != null) {
                                i = NestedScrollingParent2.toString.groupJitBalance;
                                Group jitBalanceGroup = ViewBindings.findChildViewById(view, i);
                                if (jitBalanceGroup != null) {
                                    i = NestedScrollingParent2.toString.guidelineGetButton;
                                    // The Guideline is verified but not kept.
                                    if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = NestedScrollingParent2.toString.ivCross;
                                        ImageView crossImage = ViewBindings.findChildViewById(view, i);
                                        if (crossImage != null) {
                                            i = NestedScrollingParent2.toString.ivDpLogoRed;
                                            // ivDpLogoRed, iv_success_logo, label_get_app and
                                            // label_rupee_symbol are also presence-only; a missing
                                            // one still aborts the whole bind.
                                            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = NestedScrollingParent2.toString.iv_success_logo;
                                                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                    i = NestedScrollingParent2.toString.label_get_app;
                                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = NestedScrollingParent2.toString.label_rupee_symbol;
                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                            i = NestedScrollingParent2.toString.llScrollContentParent;
                                                            // llScrollContentParent and, further down,
                                                            // scrollView are presence-only checks as well.
                                                            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                                i = NestedScrollingParent2.toString.rvBenefits;
                                                                RecyclerView benefits = ViewBindings.findChildViewById(view, i);
                                                                if (benefits != null) {
                                                                    i = NestedScrollingParent2.toString.scrollView;
                                                                    if (((ScrollView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                        i = NestedScrollingParent2.toString.tvBalanceInfoTitle;
                                                                        TextView balanceInfoTitle = ViewBindings.findChildViewById(view, i);
                                                                        if (balanceInfoTitle != null) {
                                                                            i = NestedScrollingParent2.toString.tvBenefitsHeading;
                                                                            TextView benefitsHeading = ViewBindings.findChildViewById(view, i);
                                                                            if (benefitsHeading != null) {
                                                                                i = NestedScrollingParent2.toString.tvBonus;
                                                                                TextView bonus = ViewBindings.findChildViewById(view, i);
                                                                                if (bonus != null) {
                                                                                    i = NestedScrollingParent2.toString.tvBranding;
                                                                                    // tvBranding, tv_header, tvWalletBalanceTitle and
                                                                                    // tvWinningsTitle are checked for presence only; 13
                                                                                    // of the 27 lookups keep nothing.
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                        i = NestedScrollingParent2.toString.tvDownloadAppDescription;
                                                                                        TextView downloadAppDescription = ViewBindings.findChildViewById(view, i);
                                                                                        if (downloadAppDescription != null) {
                                                                                            i = NestedScrollingParent2.toString.tv_header;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                i = NestedScrollingParent2.toString.tvTotalBalance;
                                                                                                TextView totalBalance = ViewBindings.findChildViewById(view, i);
                                                                                                if (totalBalance != null) {
                                                                                                    i = NestedScrollingParent2.toString.tvWalletBalance;
                                                                                                    TextView walletBalance = ViewBindings.findChildViewById(view, i);
                                                                                                    if (walletBalance != null) {
                                                                                                        i = NestedScrollingParent2.toString.tvWalletBalanceTitle;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                            i = NestedScrollingParent2.toString.tvWinnings;
                                                                                                            TextView winnings = ViewBindings.findChildViewById(view, i);
                                                                                                            if (winnings != null) {
                                                                                                                i = NestedScrollingParent2.toString.tvWinningsTitle;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                    // Reached only after all 27 lookups succeed; the
                                                                                                                    // cast of the root throws ClassCastException if the
                                                                                                                    // bound view is not a ConstraintLayout.
                                                                                                                    return new ScaleGestureDetectorCompat$Api19Impl((ConstraintLayout) view, detach, btnGetApp, downloadAppContainer, walletCard, jitBalanceGroup, crossImage, benefits, balanceInfoTitle, benefitsHeading, bonus, downloadAppDescription, totalBalance, walletBalance, winnings);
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
        // Example: if tvBonus is absent, i still holds the tvBonus ID, and getResourceName turns
        // it into its full package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
