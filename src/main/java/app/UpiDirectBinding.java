package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/upi_direct: the in-app UPI screen, whose SDK draws into it, and its loading view. */
public final class UpiDirectBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View loadingView;

    private UpiDirectBinding(FrameLayout rootView, View loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UpiDirectBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.upi_direct, null, false);
        View loadingView = ViewBindings.findChildViewById(root, R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.loadingView)));
        }
        return new UpiDirectBinding((FrameLayout) root, loadingView);
    }
}
