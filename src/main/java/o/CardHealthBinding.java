package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.dreampay.R;

/** View binding of layout/card_health: the add-card form's health banner (icon and message). */
public final class CardHealthBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout healthContainer;
    public final ImageView iconView;
    public final TextView messageText;

    private CardHealthBinding(LinearLayout rootView, ImageView iconView, TextView messageText) {
        this.rootView = rootView;
        this.healthContainer = rootView;
        this.iconView = iconView;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CardHealthBinding bind(View rootView) {
        int id = R.id.iconView;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                return new CardHealthBinding((LinearLayout) rootView, iconView, messageText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
