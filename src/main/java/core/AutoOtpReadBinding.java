package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alralin.cards.otp.OTPHelperView;

/** View binding of layout dpay_auto_otp_read. */
public final class AutoOtpReadBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final OTPHelperView otpHelperView;

    private AutoOtpReadBinding(FrameLayout rootView, OTPHelperView otpHelperView) {
        this.rootView = rootView;
        this.otpHelperView = otpHelperView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AutoOtpReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dpay_auto_otp_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AutoOtpReadBinding bind(View rootView) {
        int id = R.id.otpHelperView;
        OTPHelperView otpHelperView = ViewBindings.findChildViewById(rootView, id);
        if (otpHelperView != null) {
            return new AutoOtpReadBinding((FrameLayout) rootView, otpHelperView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
