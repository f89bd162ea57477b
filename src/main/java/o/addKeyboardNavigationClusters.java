/*
 * View binding for a layout whose root ConstraintLayout holds the ivCardHealthIcon image and the
 * tvCardHealthMessage text. bind looks up both children by id and builds the binding, exposing the
 * root view both as root and as container.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class addKeyboardNavigationClusters implements ViewBinding {
    private final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final AppCompatTextView message;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private addKeyboardNavigationClusters(ConstraintLayout rootLayout, AppCompatImageView iconView, ConstraintLayout containerLayout, AppCompatTextView messageView) {
        this.root = rootLayout;
        this.icon = iconView;
        this.container = containerLayout;
        this.message = messageView;
    }

    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    public static addKeyboardNavigationClusters bind(View view) {
        int id = com.lib.dreampay.R.id.ivCardHealthIcon;
        AppCompatImageView iconView = ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            // The cast runs only after the icon is found. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            int messageId = com.lib.dreampay.R.id.tvCardHealthMessage;
            AppCompatTextView messageView = ViewBindings.findChildViewById(view, messageId);
            if (messageView != null) {
                // The root layout is passed twice, so container and root refer to the same view.
                return new addKeyboardNavigationClusters(rootLayout, iconView, rootLayout, messageView);
            }
            // Switching id makes the exception name the missing message view. If the icon lookup
            // failed instead, id still holds the icon's id.
            id = messageId;
        }
        // Reached only when a required child is missing. The message carries that child's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
