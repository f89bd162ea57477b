/*
 * Holds the views of a layout whose root is a ConstraintLayout: a text input found under
 * input_vpa, its TextInputLayout under til_vpa, and an included banner bound through its own
 * LayoutUpiHealthBannerBinding. The constructor is private, so the static bind method is the only
 * way to get an instance. bind looks up each required child by ID and either returns a fully
 * populated binding or throws.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lib.dreampay.R;
import com.lib.dreampay.databinding.LayoutUpiHealthBannerBinding;

public final class TintableBackgroundView implements ViewBinding {
    private final ConstraintLayout root;
    public final TextInputEditText input;
    public final TextInputLayout til;
    /**
     * Binding of the included banner layout found under viewUpiHealth; bind creates it from that
     * view rather than looking it up directly.
     */
    public final LayoutUpiHealthBannerBinding clusters;

    private TintableBackgroundView(ConstraintLayout root, TextInputEditText input, TextInputLayout til, LayoutUpiHealthBannerBinding clusters) {
        this.root = root;
        this.input = input;
        this.til = til;
        this.clusters = clusters;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TintableBackgroundView bind(View rootView) {
        // Holds the ID of the lookup currently being tried, so when a lookup fails the code after
        // the labeled block can report which view was missing.
        int id;
        missingId: {
            id = R.id.collect_req_tex_view;
            // This view is only checked for presence; the binding does not keep it.
            TextView collectReqTexView = ViewBindings.findChildViewById(rootView, id);
            if (collectReqTexView == null) break missingId;
            id = R.id.input_vpa;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) break missingId;
            id = R.id.til_vpa;
            TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
            if (til == null) break missingId;
            id = R.id.viewUpiHealth;
            View viewUpiHealth = ViewBindings.findChildViewById(rootView, id);
            if (viewUpiHealth == null) break missingId;

            LayoutUpiHealthBannerBinding syncStatusLayout = LayoutUpiHealthBannerBinding.bind(viewUpiHealth);
            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new TintableBackgroundView((ConstraintLayout) rootView, input, til, syncStatusLayout);
        }

        // Reached only through a break, with id still set to the first view that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
