/*
 * Binds a layout holding two buttons and two text views, keeping only the two buttons as fields.
 * inflate builds the layout, optionally adds it to a parent, and passes it to bind. bind checks
 * four child IDs in order, throws naming the first one missing, and otherwise builds the binding;
 * the text views are verified but not kept.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ScaleGestureDetectorCompat implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton btnLater;

    @NonNull
    public final MaterialButton btnRetry;

    private ScaleGestureDetectorCompat(@NonNull ConstraintLayout constraintLayout,
            @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootLayout = constraintLayout;
        this.btnLater = materialButton;
        this.btnRetry = materialButton2;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScaleGestureDetectorCompat inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false the returned view is the layout root, as bind's cast requires;
        // viewGroup must be non-null when z is true, since addView is then called on it.
        View inflate = layoutInflater.inflate(
                app.R.layout.fragment_retry_bottom_sheet, viewGroup,
                false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ScaleGestureDetectorCompat bind(@NonNull View view) {
        // i2 starts as the first ID, and each else branch copies the failing lookup's ID into it,
        // so the throw names exactly the view that was absent.
        int i2 = app.R.id.btn_action_later;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, i2);
        if (materialButton != null) {
            int i3 = app.R.id.btn_action_retry;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view,
                    i3);
            if (materialButton2 != null) {
                int i4 = app.R.id.tv_description;
                // tv_description and tv_title are presence-only checks; no field holds them.
                if (((TextView) ViewBindings.findChildViewById(view,
                        i4)) != null) {
                    int i5 = app.R.id.tv_title;
                    if (((TextView) ViewBindings.findChildViewById(view,
                            i5)) != null) {
                        // Reached only when all four lookups succeed; the root must be a
                        // ConstraintLayout or the cast throws.
                        return new ScaleGestureDetectorCompat((ConstraintLayout) view,
                                materialButton, materialButton2);
                    }
                    i2 = i5;
                } else {
                    i2 = i4;
                }
            } else {
                i2 = i3;
            }
        }
        // Example: both buttons present but tv_description missing, so i2 takes the value of i4
        // and the message names tv_description.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
