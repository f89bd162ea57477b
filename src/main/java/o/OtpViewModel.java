package o;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The OTP screen's state: the phone number typed, the hint and messages shown, which parts show,
 * and the handler its taps go to.
 */
public class OtpViewModel extends ItemViewModel {
    private final ObservableField<String> phoneNumber = new ObservableField<>();
    private final ObservableField<String> message = new ObservableField<>();
    private final ObservableField<String> hint = new ObservableField<>();
    private final ObservableField<String> unableLoginText = new ObservableField<>();
    private final ObservableField<Boolean> checked = new ObservableField<>(Boolean.FALSE);
    private final ObservableBoolean editPhoneEnabled = new ObservableBoolean();
    private final ObservableBoolean resendEnabled = new ObservableBoolean();
    private final ObservableBoolean visible = new ObservableBoolean();
    private final ObservableBoolean submitEnabled = new ObservableBoolean();
    private final ObservableBoolean helpVisible = new ObservableBoolean();
    private final ObservableBoolean unableLoginVisible = new ObservableBoolean();
    private final IOtpEventHandler listener;
    private final CharSequence description;

    public OtpViewModel(IOtpEventHandler listener, CharSequence description) {
        this.listener = listener;
        this.description = description;
    }

    public ObservableField<String> getPhoneNumber() {
        return phoneNumber;
    }

    public ObservableField<String> getMessage() {
        return message;
    }

    public ObservableField<String> getHint() {
        return hint;
    }

    public ObservableField<String> getUnableLoginText() {
        return unableLoginText;
    }

    public ObservableField<Boolean> getChecked() {
        return checked;
    }

    public ObservableBoolean isEditPhoneEnabled() {
        return editPhoneEnabled;
    }

    public ObservableBoolean isResendEnabled() {
        return resendEnabled;
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    public ObservableBoolean isSubmitEnabled() {
        return submitEnabled;
    }

    public ObservableBoolean isHelpVisible() {
        return helpVisible;
    }

    public ObservableBoolean isUnableLoginVisible() {
        return unableLoginVisible;
    }

    public IOtpEventHandler getListener() {
        return listener;
    }

    /** The description line under the number. */
    public CharSequence buildDescription() {
        return description;
    }
}
