package o;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_health: a payment row's health note. */
public final class ViewHealthBinding implements ViewBinding {
    private final View rootView;

    private ViewHealthBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewHealthBinding valueOf(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewHealthBinding(view);
    }
}
