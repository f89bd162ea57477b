package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/tokenisation: the tokenisation sheet's icon, header, bullet list, two layouts and button. */
public final class TokenisationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView knowMoreIconView;
    public final TextView headerTextView;
    public final RecyclerView bulletPointsList;
    public final FrameLayout defaultLayout;
    public final FrameLayout enforcedLayout;
    public final Button confirmButton;

    private TokenisationBinding(LinearLayout rootView, ImageView knowMoreIconView, TextView headerTextView,
                                RecyclerView bulletPointsList, FrameLayout defaultLayout, FrameLayout enforcedLayout,
                                Button confirmButton) {
        this.rootView = rootView;
        this.knowMoreIconView = knowMoreIconView;
        this.headerTextView = headerTextView;
        this.bulletPointsList = bulletPointsList;
        this.defaultLayout = defaultLayout;
        this.enforcedLayout = enforcedLayout;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TokenisationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tokenisation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TokenisationBinding bind(View rootView) {
        int[] ids = {R.id.knowMoreIconView, R.id.headerTextView, R.id.bulletPointsList, R.id.defaultLayout,
                R.id.enforcedLayout, R.id.confirmButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new TokenisationBinding((LinearLayout) rootView, (ImageView) views[0], (TextView) views[1],
                (RecyclerView) views[2], (FrameLayout) views[3], (FrameLayout) views[4], (Button) views[5]);
    }
}
