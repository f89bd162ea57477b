package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/retry_bottom_sheet: the try-again and dismiss buttons. */
public final class RetryBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button tryAgainButton;
    public final Button dismissButton;

    private RetryBottomSheetBinding(LinearLayout rootView, Button tryAgainButton, Button dismissButton) {
        this.rootView = rootView;
        this.tryAgainButton = tryAgainButton;
        this.dismissButton = dismissButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RetryBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.retry_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RetryBottomSheetBinding bind(View rootView) {
        int id = R.id.tryAgainButton;
        Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
        if (tryAgainButton != null) {
            id = R.id.dismissButton;
            Button dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton != null) {
                return new RetryBottomSheetBinding((LinearLayout) rootView, tryAgainButton, dismissButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
