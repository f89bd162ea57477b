/*
 * View binding that holds typed references to the children of a ConstraintLayout root. The only
 * way to build it is bind, which looks up each required child by id in a fixed order and either
 * returns a complete binding or throws an exception naming the first id it could not find. getRoot
 * and getLayout return the same root. The health child is wrapped in its own ViewHealthBinding,
 * and the separator is required but not stored.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VelocityTrackerCompat implements ViewBinding {
    public final ImageView imageView;
    private final ConstraintLayout rootView;
    public final TextView textView;
    public final View disablePaymentView;
    public final ViewHealthBinding healthBinding;

    @Override
    public View getRoot() {
        return getLayout();
    }

    private VelocityTrackerCompat(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, View view, ViewHealthBinding healthBinding) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.disablePaymentView = view;
        this.healthBinding = healthBinding;
    }

    public ConstraintLayout getLayout() {
        return this.rootView;
    }

    public static VelocityTrackerCompat bind(View view) {
        // id is reassigned before each lookup, so when one fails it still holds that id for the
        // error message; for example, if app_text_view is absent, the exception names
        // app_text_view.
        int id = NestedScrollingParent2.id.app_image_view;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = NestedScrollingParent2.id.app_text_view;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = NestedScrollingParent2.id.separator;
                // The separator only has to exist; no field keeps it.
                if (ViewBindings.findChildViewById(view, id) != null) {
                    // The view passed in becomes the root itself; if it is not a ConstraintLayout
                    // this cast throws ClassCastException instead of the missing-view error.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = NestedScrollingParent2.id.viewDisablePayment;
                    View disablePaymentView = ViewBindings.findChildViewById(view, id);
                    if (disablePaymentView != null) {
                        id = NestedScrollingParent2.id.viewHealth;
                        View healthView = ViewBindings.findChildViewById(view, id);
                        if (healthView != null) {
                            return new VelocityTrackerCompat(constraintLayout, imageView, textView, disablePaymentView, ViewHealthBinding.valueOf(healthView));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message resolves the numeric id to its
        // resource name through the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
