/*
 * Holds typed references to each view of one item layout plus its bindable view model, for a
 * data-binding subclass that inflates the layout and fills these fields through the constructor.
 * Every view field is final and set once, so callers read views directly instead of looking them
 * up by id.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.core.ui.PrefixEditTextView;
import com.app.dream11.ui.OtpLayout;
import com.garmeza.design.button.PrimaryButton;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NavigationItemBinding extends ViewDataBinding {
    /**
     * Bindable, so a change to the model can trigger a rebind of the layout's expressions.
     */
    @Bindable
    protected ItemViewModel viewModel;
    public final LinearLayout container;
    public final ImageView icon;
    public final PrimaryButton actionButton;
    public final D11TextView title;
    public final ImageView arrowIcon;
    public final TextInputLayout inputLayout;
    /**
     * These constraint-layout groups switch the visibility of their referenced views together, so
     * one call shows or hides a whole section.
     */
    public final Group groupPrimary;
    public final Group groupSecondary;
    public final PrefixEditTextView prefixInput;
    public final D11TextView subtitle;
    public final OtpLayout otpLayout;
    public final ProgressBar progressBar;
    public final D11TextView helperText;
    public final D11TextView errorText;
    public final D11TextView timerText;
    public final D11TextView resendText;
    public final D11TextView infoText;

    protected NavigationItemBinding(Object obj, View view, int i, LinearLayout container, ImageView icon, PrimaryButton actionButton, D11TextView title, ImageView arrowIcon, TextInputLayout inputLayout, Group groupPrimary, Group groupSecondary, PrefixEditTextView prefixInput, D11TextView subtitle, OtpLayout otpLayout, ProgressBar progressBar, D11TextView helperText, D11TextView errorText, D11TextView timerText, D11TextView resendText, D11TextView infoText) {
        // Passes the binding component, root view and count of observed local fields to the
        // ViewDataBinding base before the view references are stored.
        super(obj, view, i);
        this.container = container;
        this.icon = icon;
        this.actionButton = actionButton;
        this.title = title;
        this.arrowIcon = arrowIcon;
        this.inputLayout = inputLayout;
        this.groupPrimary = groupPrimary;
        this.groupSecondary = groupSecondary;
        this.prefixInput = prefixInput;
        this.subtitle = subtitle;
        this.otpLayout = otpLayout;
        this.progressBar = progressBar;
        this.helperText = helperText;
        this.errorText = errorText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.infoText = infoText;
    }
}
