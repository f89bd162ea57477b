package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** The vendor card screen's binding (activity_dorta_rix_card): a progress view while the SDK works. */
public final class DortaRixCardBinding implements ViewBinding {
    private final FrameLayout rootView;

    private DortaRixCardBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DortaRixCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DortaRixCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dorta_rix_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DortaRixCardBinding bind(View rootView) {
        return new DortaRixCardBinding((FrameLayout) rootView);
    }
}
