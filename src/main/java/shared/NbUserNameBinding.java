package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout dpay_nb_user_name (a merge layout, bound to the screen's root). */
public final class NbUserNameBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout userNameContainer;
    public final CheckBox rememberCheckBox;
    public final Button nextButton;

    private NbUserNameBinding(View rootView, LinearLayout userNameContainer, CheckBox rememberCheckBox, Button nextButton) {
        this.rootView = rootView;
        this.userNameContainer = userNameContainer;
        this.rememberCheckBox = rememberCheckBox;
        this.nextButton = nextButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NbUserNameBinding bind(View rootView) {
        int id = R.id.userNameContainer;
        LinearLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
        if (userNameContainer != null) {
            id = R.id.rememberCheckBox;
            CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (rememberCheckBox != null) {
                id = R.id.nextButton;
                Button nextButton = ViewBindings.findChildViewById(rootView, id);
                if (nextButton != null) {
                    return new NbUserNameBinding(rootView, userNameContainer, rememberCheckBox, nextButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
