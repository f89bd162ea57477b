package shared;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.core.ui.PrefixEditTextView;
import com.app.dream11.ui.OtpLayout;

import o.MobileVerifyPageVM;

/**
 * Binds a MobileVerifyPageVM (variable BR.obj) to the layout bottomsheet_mobile_verify: the number
 * field (two-way; it shows the country code before the number, and the page's number starts with it), the OTP step, the resend timer, the message line and the taps, which go to the
 * page's actions. Any change of the page's fields rebinds.
 */
public class MobileVerifyBindingImpl extends ViewDataBinding {
    public final TextView mobileVerifyDetails;
    public final PrefixEditTextView mobileNumberView;
    public final Button sendButton;
    public final OtpLayout otpLayout;
    public final TextView timerView;
    public final TextView resendView;
    public final TextView editNumberView;
    public final TextView messageView;
    public final TextView supportView;
    public final TextView logoutView;

    private MobileVerifyPageVM pageVM;
    /** The country code the number field shows before the number. */
    private final String prefix;
    /** Set by each rebind request, cleared once the views are bound. */
    private boolean dirty;

    private final Observable.OnPropertyChangedCallback onPageChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            dirty = true;
            requestRebind();
        }
    };

    public MobileVerifyBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mobileVerifyDetails = root.findViewById(R.id.mobileVerifyDetails);
        this.mobileNumberView = root.findViewById(R.id.mobileNumberView);
        this.sendButton = root.findViewById(R.id.sendButton);
        this.otpLayout = root.findViewById(R.id.otpLayout);
        this.timerView = root.findViewById(R.id.timerView);
        this.resendView = root.findViewById(R.id.resendView);
        this.editNumberView = root.findViewById(R.id.editNumberView);
        this.messageView = root.findViewById(R.id.messageView);
        this.supportView = root.findViewById(R.id.supportView);
        this.logoutView = root.findViewById(R.id.logoutView);
        this.prefix = root.getResources().getString(R.string.otp_phone_prefix);
        PrefixEditTextView.setPrefix(mobileNumberView, prefix);

        this.sendButton.setOnClickListener(v -> { if (pageVM != null) pageVM.getActions().onSendClicked(); });
        this.resendView.setOnClickListener(v -> { if (pageVM != null) pageVM.getActions().onResendClicked(); });
        this.editNumberView.setOnClickListener(v -> { if (pageVM != null) pageVM.getActions().onEditNumberClicked(); });
        this.supportView.setOnClickListener(v -> { if (pageVM != null) pageVM.getActions().onContactSupportClicked(); });
        this.logoutView.setOnClickListener(v -> { if (pageVM != null) pageVM.getActions().onLogoutClicked(); });
        root.findViewById(R.id.mobileVerifyTitle).setOnClickListener(v -> { if (pageVM != null) pageVM.getActions().toggleDetails(pageVM); });
        // Two-way: what is typed goes to the page's number.
        this.mobileNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = prefix + s;
                if (pageVM != null && !TextUtils.equals(number, pageVM.mobileNumber().get())) {
                    pageVM.mobileNumber().set(number);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setPageVM(MobileVerifyPageVM pageVM) {
        if (this.pageVM != null) {
            for (Observable field : fields(this.pageVM)) {
                field.removeOnPropertyChangedCallback(onPageChanged);
            }
        }
        this.pageVM = pageVM;
        if (pageVM != null) {
            for (Observable field : fields(pageVM)) {
                field.addOnPropertyChangedCallback(onPageChanged);
            }
        }
        dirty = true;
        requestRebind();
    }

    public MobileVerifyPageVM getPageVM() {
        return pageVM;
    }

    private static Observable[] fields(MobileVerifyPageVM vm) {
        return new Observable[]{vm.mobileNumber(), vm.message(), vm.showDetails(), vm.sending(), vm.otpSent(),
                vm.numberEditable(), vm.timerRunning(), vm.timeLeft()};
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.obj == variableId) {
            setPageVM((MobileVerifyPageVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        MobileVerifyPageVM vm = this.pageVM;
        dirty = false;
        if (vm == null) {
            return;
        }
        String number = vm.mobileNumber().get();
        String shown = number != null && number.startsWith(prefix) ? number.substring(prefix.length()) : number;
        if (!TextUtils.equals(shown, mobileNumberView.getText())) {
            mobileNumberView.setText(shown);
        }
        mobileNumberView.setEnabled(vm.numberEditable().get());
        boolean otpSent = vm.otpSent().get();
        boolean timerRunning = vm.timerRunning().get();
        // A missing value counts as shown, as toggleDetails reads it.
        mobileVerifyDetails.setVisibility(Boolean.FALSE.equals(vm.showDetails().get()) ? View.GONE : View.VISIBLE);
        sendButton.setVisibility(otpSent ? View.GONE : View.VISIBLE);
        sendButton.setEnabled(!vm.sending().get());
        otpLayout.setVisibility(otpSent ? View.VISIBLE : View.GONE);
        editNumberView.setVisibility(otpSent ? View.VISIBLE : View.GONE);
        timerView.setText(vm.timeLeft().get());
        timerView.setVisibility(otpSent && timerRunning ? View.VISIBLE : View.GONE);
        resendView.setVisibility(otpSent && !timerRunning ? View.VISIBLE : View.GONE);
        String message = vm.message().get();
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
