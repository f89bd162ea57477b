/*
 * View binding for a bulleted list item. bind finds a bullet ImageView and a pointer TextView
 * under the root and wraps them with the root, which is a ConstraintLayout.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointerItemBinding implements ViewBinding {
    public final ImageView bullet;
    private final ConstraintLayout rootView;
    public final TextView pointer;

    @Override
    public View getRoot() {
        // Delegates to the typed accessor, so both return the same root.
        return getRootView();
    }

    private PointerItemBinding(ConstraintLayout rootView, ImageView bullet, TextView pointer) {
        this.rootView = rootView;
        this.bullet = bullet;
        this.pointer = pointer;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static PointerItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception at the end names the first
        // required view that was missing.
        int id = R.id.ivBullet;
        ImageView bullet = ViewBindings.findChildViewById(rootView, id);
        if (bullet != null) {
            id = R.id.tvPointer;
            TextView pointer = ViewBindings.findChildViewById(rootView, id);
            if (pointer != null) {
                // The root is cast without a check, so a root that is not a ConstraintLayout
                // throws ClassCastException.
                return new PointerItemBinding((ConstraintLayout) rootView, bullet, pointer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
