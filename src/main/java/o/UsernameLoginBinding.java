/*
 * View binding for a username-login layout: bind looks up four required child views by id in a
 * fixed order and wraps the root with the three it keeps. userNameBackgroundView is required but
 * not stored.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class UsernameLoginBinding implements ViewBinding {
    public final Button btnNext;
    public final MaterialCheckBox cbRememberUserId;
    public final Group groupNbUsername;
    private final View rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    private UsernameLoginBinding(View view, Button button, MaterialCheckBox materialCheckBox, Group group) {
        this.rootView = view;
        this.btnNext = button;
        this.cbRememberUserId = materialCheckBox;
        this.groupNbUsername = group;
    }

    public static UsernameLoginBinding bind(View view) {
        // i always holds the id of the view being looked up, so on failure it names the first one
        // that was missing.
        int i = R.id.btnNext;
        Button button = ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.cbRememberUserId;
            MaterialCheckBox materialCheckBox = ViewBindings.findChildViewById(view, i);
            if (materialCheckBox != null) {
                i = R.id.groupNbUsername;
                Group group = ViewBindings.findChildViewById(view, i);
                if (group != null) {
                    // This view must exist for bind to succeed even though the binding keeps no
                    // reference to it.
                    i = R.id.userNameBackgroundView;
                    if (ViewBindings.findChildViewById(view, i) != null) {
                        return new UsernameLoginBinding(view, button, materialCheckBox, group);
                    }
                }
            }
        }
        // Reached when any lookup returns null; a missing cbRememberUserId gives a message ending
        // in that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
