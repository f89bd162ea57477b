package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;

import com.app.dream11.core.ui.PrefixEditTextView;
import com.app.dream11.ui.OtpLayout;
import com.garmeza.design.button.PrimaryButton;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding base for layout/otp: the phone number and OTP screen (the payments OTP row's views, in
 * NavigationItemBinding's order), bound to an OtpViewModel; its fields name the views as the screen does.
 */
public abstract class BaseOtpBinding extends NavigationItemBinding {
    public final LinearLayout submitLayout;
    public final ImageView checkboxImage;
    public final PrimaryButton submitButton;
    public final D11TextView resend;
    public final ImageView closeImage;
    public final TextInputLayout phoneInputLayout;
    public final Group resendGroup;
    public final Group helpGroup;
    public final PrefixEditTextView prefixInput;
    public final D11TextView subtitleText;
    public final OtpLayout otpInputLayout;
    public final ProgressBar progressBar;
    public final D11TextView messageText;
    public final D11TextView otpTxtPhone;
    public final D11TextView descriptionText;
    public final D11TextView unableLogin;
    public final D11TextView unableLoginText;
    @Bindable
    protected OtpViewModel mViewModel;

    protected BaseOtpBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout submitLayout,
            ImageView checkboxImage, PrimaryButton submitButton, D11TextView resend, ImageView closeImage,
            TextInputLayout phoneInputLayout, Group resendGroup, Group helpGroup, PrefixEditTextView prefixInput,
            D11TextView subtitleText, OtpLayout otpInputLayout, ProgressBar progressBar, D11TextView messageText,
            D11TextView otpTxtPhone, D11TextView descriptionText, D11TextView unableLogin, D11TextView unableLoginText) {
        super(bindingComponent, root, localFieldCount, submitLayout, checkboxImage, submitButton, resend, closeImage,
                phoneInputLayout, resendGroup, helpGroup, prefixInput, subtitleText, otpInputLayout, progressBar, messageText,
                otpTxtPhone, descriptionText, unableLogin, unableLoginText);
        this.submitLayout = submitLayout;
        this.checkboxImage = checkboxImage;
        this.submitButton = submitButton;
        this.resend = resend;
        this.closeImage = closeImage;
        this.phoneInputLayout = phoneInputLayout;
        this.resendGroup = resendGroup;
        this.helpGroup = helpGroup;
        this.prefixInput = prefixInput;
        this.subtitleText = subtitleText;
        this.otpInputLayout = otpInputLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.otpTxtPhone = otpTxtPhone;
        this.descriptionText = descriptionText;
        this.unableLogin = unableLogin;
        this.unableLoginText = unableLoginText;
    }

    public OtpViewModel getViewModel() {
        return mViewModel;
    }
}
