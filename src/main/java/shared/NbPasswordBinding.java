package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout dpay_nb_password (a merge layout, bound to the screen's root). */
public final class NbPasswordBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout passwordContainer;
    public final EditText passwordInput;
    public final ImageView visibilityToggle;
    public final Button loginButton;

    private NbPasswordBinding(View rootView, LinearLayout passwordContainer, EditText passwordInput, ImageView visibilityToggle,
                              Button loginButton) {
        this.rootView = rootView;
        this.passwordContainer = passwordContainer;
        this.passwordInput = passwordInput;
        this.visibilityToggle = visibilityToggle;
        this.loginButton = loginButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NbPasswordBinding bind(View rootView) {
        int id = R.id.passwordContainer;
        LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
        if (passwordContainer != null) {
            id = R.id.passwordInput;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput != null) {
                id = R.id.visibilityToggle;
                ImageView visibilityToggle = ViewBindings.findChildViewById(rootView, id);
                if (visibilityToggle != null) {
                    id = R.id.loginButton;
                    Button loginButton = ViewBindings.findChildViewById(rootView, id);
                    if (loginButton != null) {
                        return new NbPasswordBinding(rootView, passwordContainer, passwordInput, visibilityToggle, loginButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
