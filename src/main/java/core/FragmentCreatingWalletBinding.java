package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/**
 * View binding of layout/fragment_creating_wallet as the wallet-creation screen
 * (`CreatingWalletFragment`) reads it: amount label, JIT label, progress and loading message.
 */
public final class FragmentCreatingWalletBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView amountText;
    public final TextView jitLabel;
    public final ProgressBar progressView;
    public final TextView loadingMessage;

    private FragmentCreatingWalletBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.amountText = find(root, R.id.amountText);
        this.jitLabel = find(root, R.id.jitLabel);
        this.progressView = find(root, R.id.progressView);
        this.loadingMessage = find(root, R.id.loadingMessage);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCreatingWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_creating_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCreatingWalletBinding(root);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
