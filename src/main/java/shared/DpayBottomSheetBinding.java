package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout dpay_bottom_sheet. */
public final class DpayBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleView;
    public final TextView messageView;
    public final Button primaryButton;
    public final Button secondaryButton;

    private DpayBottomSheetBinding(LinearLayout rootView, TextView titleView, TextView messageView, Button primaryButton, Button secondaryButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DpayBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dpay_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DpayBottomSheetBinding bind(View rootView) {
        int id = R.id.titleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.messageView;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView != null) {
                id = R.id.primaryButton;
                Button primaryButton = ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = R.id.secondaryButton;
                    Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        return new DpayBottomSheetBinding((LinearLayout) rootView, titleView, messageView, primaryButton, secondaryButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
