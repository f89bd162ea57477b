package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout dpay_loading_bottom_sheet. */
public final class LoadingBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView messageView;

    private LoadingBottomSheetBinding(LinearLayout rootView, TextView messageView) {
        this.rootView = rootView;
        this.messageView = messageView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoadingBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dpay_loading_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingBottomSheetBinding bind(View rootView) {
        int id = R.id.messageView;
        TextView messageView = ViewBindings.findChildViewById(rootView, id);
        if (messageView != null) {
            return new LoadingBottomSheetBinding((LinearLayout) rootView, messageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
