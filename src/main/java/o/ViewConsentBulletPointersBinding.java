package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/view_consent_bullet_pointers: a consent bullet's marker and text. */
public final class ViewConsentBulletPointersBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View marker;
    public final TextView text;

    private ViewConsentBulletPointersBinding(LinearLayout rootView, View marker, TextView text) {
        this.rootView = rootView;
        this.marker = marker;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewConsentBulletPointersBinding bind(View rootView) {
        View marker = ViewBindings.findChildViewById(rootView, R.id.marker);
        if (marker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.marker)));
        }
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
        }
        return new ViewConsentBulletPointersBinding((LinearLayout) rootView, marker, text);
    }
}
