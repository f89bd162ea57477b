package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alralin.ui.commons.HyperLinkTextView;
import com.lib.dreampay.R;

/** View binding of layout/action_sheet: the action sheet's icon, header, description list, link and two buttons. */
public final class ActionSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvHeader;
    public final RecyclerView rvDescription;
    public final HyperLinkTextView tvHyperlink;
    public final Button btnPrimary;
    public final Button btnSecondary;

    private ActionSheetBinding(LinearLayout rootView, ImageView ivIcon, TextView tvHeader, RecyclerView rvDescription,
                               HyperLinkTextView tvHyperlink, Button btnPrimary, Button btnSecondary) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvHeader = tvHeader;
        this.rvDescription = rvDescription;
        this.tvHyperlink = tvHyperlink;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionSheetBinding bind(View rootView) {
        int[] ids = {R.id.ivIcon, R.id.tvHeader, R.id.rvDescription, R.id.tvHyperlink, R.id.btnPrimary, R.id.btnSecondary};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ActionSheetBinding((LinearLayout) rootView, (ImageView) views[0], (TextView) views[1],
                (RecyclerView) views[2], (HyperLinkTextView) views[3], (Button) views[4], (Button) views[5]);
    }
}
