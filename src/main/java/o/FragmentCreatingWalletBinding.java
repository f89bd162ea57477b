/*
 * Binds the views of the fragment_creating_wallet layout: inflate builds the view tree and hands
 * its root to bind, which looks up sixteen child IDs in a fixed order. Only four of them are kept
 * as fields: the loading group, loading image, loading text and wallet balance text. The other
 * twelve are looked up only to prove that the layout contains them. Any missing view stops binding
 * with a NullPointerException that names that view's resource, and the root must itself be a
 * ConstraintLayout.
 */
package o;

import com.lib.dreampay.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreatingWalletBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private final ConstraintLayout rootLayout;

    /**
     * Taken from the view with ID groupJitLoading.
     */
    public final Group loadingGroup;

    /**
     * Taken from the view with ID iv_loading.
     */
    public final ImageView ivLoading;

    /**
     * Taken from the view with ID tv_loading.
     */
    public final TextView tvLoading;

    /**
     * Taken from the view with ID tv_wallet_balance.
     */
    public final TextView tvWalletBalance;

    /**
     * Private, so instances come only from inflate or bind after every lookup has succeeded.
     */
    private FragmentCreatingWalletBinding(ConstraintLayout rootLayout, Group loadingGroup,
                                          ImageView ivLoading,
                                          TextView tvLoading, TextView tvWalletBalance) {
        this.rootLayout = rootLayout;
        this.loadingGroup = loadingGroup;
        this.ivLoading = ivLoading;
        this.tvLoading = tvLoading;
        this.tvWalletBalance = tvWalletBalance;
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public static FragmentCreatingWalletBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can still build layout
        // params suited to it while the view is added by hand below.
        View root = inflater.inflate(R.layout.fragment_creating_wallet, parent,
                false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the tree whether or not it was attached.
        return bind(root);
    }

    public static FragmentCreatingWalletBinding bind(View rootView) {
        // Every required view is checked in turn; the first missing one is reported by its ID.
        int id = R.id.bottomMargin;
        // Views that are only null-checked here and further down are required to exist but are not
        // stored.
        if (ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.clWalletCard;
            if (((CardView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.cllWalletCard;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.d11AmountLoader;
                    if (ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.dreamXAmountLoader;
                        if (ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.groupJitLoading;
                            // The first of the four views that are kept.
                            Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
                            if (loadingGroup != null) {
                                id = R.id.guideline60;
                                if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.guidelineHalf;
                                    if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.guidelineThreeForth;
                                        if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
                                            id = R.id.iv_loading;
                                            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
                                            if (ivLoading != null) {
                                                id = R.id.iv_success_logo;
                                                if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                    id = R.id.loadingStateBarrier;
                                                    if (((Barrier) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                        id = R.id.totalAmountLoader;
                                                        if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                            id = R.id.tv_header;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                id = R.id.tv_loading;
                                                                TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvLoading != null) {
                                                                    id = R.id.tv_wallet_balance;
                                                                    TextView tvWalletBalance =
                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvWalletBalance != null) {
                                                                        // Every lookup succeeded, so the root is cast to
                                                                        // ConstraintLayout; a root of another type fails
                                                                        // here with ClassCastException instead of the
                                                                        // missing-view error.
                                                                        return new FragmentCreatingWalletBinding((ConstraintLayout) rootView,
                                                                                loadingGroup,
                                                                                ivLoading,
                                                                                tvLoading,
                                                                                tvWalletBalance);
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
        // Reaching this point means a lookup returned null, and id still holds that lookup's ID;
        // for example, if the barrier is absent, id equals R.id.loadingStateBarrier and the
        // message ends with its full resource name in package:id/loadingStateBarrier form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
