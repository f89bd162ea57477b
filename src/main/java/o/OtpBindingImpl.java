/*
 * Binds an OTP and phone-entry screen to an OtpViewModel. Thirteen registration slots, 0-12, watch
 * the view model itself and its observable fields, and each change sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits, rereads only the fields whose bits are set, and
 * pushes the values to the visibility, text, hint, enabled and drawable setters of the mapped
 * views. Bit 0x2000, set by invalidateAll, marks a full rebind and also attaches the six click
 * listeners and the text watcher. Clicks return through _internalCallbackOnClick to the view
 * model's listener, and text typed into prefixInput is written back to the view model's
 * phoneNumber field.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.core.ui.PrefixEditTextView;
import com.app.dream11.ui.OtpLayout;
import com.garmeza.design.button.PrimaryButton;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.textfield.TextInputLayout;

public class OtpBindingImpl extends BaseOtpBinding implements ClickListener.Handler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17-25 of the 26-slot bindings array that mapBindings fills. Of these
     * slots, only slot 21 reaches the base class, as the OtpLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.alralin.commons.R.id.layout, 17);
        sViewsWithIds.put(com.app.dream11Pro.R.id.sub_text, 18);
        sViewsWithIds.put(com.app.dream11Pro.R.id.box_layout, 19);
        sViewsWithIds.put(com.app.dream11Pro.R.id.otp_txt_msg, 20);
        sViewsWithIds.put(com.app.dream11Pro.R.id.otpInputLayout, 21);
        sViewsWithIds.put(com.app.dream11Pro.R.id.otp_verify_msg, 22);
        sViewsWithIds.put(com.app.dream11Pro.R.id.line, 23);
        sViewsWithIds.put(com.app.dream11Pro.R.id.link_mobile, 24);
        sViewsWithIds.put(com.app.dream11Pro.R.id.unable_login, 25);
    }

    /**
     * These six listeners are created in the constructor with source ids 1 to 6, in order from
     * mCallback24 to mCallback29, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Reverse direction of the phone-number binding. On a full rebind this listener is installed
     * on prefixInput as the text watcher, and it copies the typed text into viewModel.phoneNumber.
     * If the view model or that field is null, the edit is dropped. Setting the field fires slot
     * 2, which sets bit 0x4, so the next pass pushes the text to prefixInput and otpTxtPhone.
     */
    private InverseBindingListener prefixInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(prefixInput);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            OtpViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-update bits, guarded by synchronized(this). Bits 0x1 to 0x1000 stand one for each
     * registration slot 0-12 (slot n sets 1 << n), and 0x2000 requests a full rebind. The initial
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives the views that mapBindings found and hands the base class 13 local field slots plus
     * seventeen typed views by array index. Index 0, a NestedScrollView, is only untagged here.
     */
    private OtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[10]
                , (PrimaryButton) bindings[11]
                , (D11TextView) bindings[14]
                , (ImageView) bindings[3]
                , (TextInputLayout) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (PrefixEditTextView) bindings[8]
                , (D11TextView) bindings[13]
                , (OtpLayout) bindings[21]
                , (ProgressBar) bindings[12]
                , (D11TextView) bindings[1]
                , (D11TextView) bindings[2]
                , (D11TextView) bindings[4]
                , (D11TextView) bindings[5]
                , (D11TextView) bindings[6]
        );
        // Clears the tags on the bound views so they no longer carry them once mapped, and
        // setRootTag then associates this binding with root.
        this.submitLayout.setTag(null);
        this.checkboxImage.setTag(null);
        this.submitButton.setTag(null);
        this.resend.setTag(null);
        this.closeImage.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.resendGroup.setTag(null);
        this.helpGroup.setTag(null);
        this.prefixInput.setTag(null);
        this.subtitleText.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.otpTxtPhone.setTag(null);
        this.descriptionText.setTag(null);
        this.unableLogin.setTag(null);
        this.unableLoginText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ClickListener(this, 6);
        mCallback25 = new ClickListener(this, 2);
        mCallback26 = new ClickListener(this, 3);
        mCallback27 = new ClickListener(this, 4);
        mCallback28 = new ClickListener(this, 5);
        mCallback24 = new ClickListener(this, 1);
        // Sets only the full-rebind bit and schedules the first pass, which attaches these
        // listeners to their views.
        invalidateAll();
    }

    public OtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Public entry point. mapBindings walks root into a 26-slot array (indices 0-25), using
        // sViewsWithIds for slots 17-25, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces the dirty bits with 0x2000 rather than ORing them in. No pending work is lost,
     * because every mask in executeBindings contains 0x2000, so the next pass rereads every field
     * and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including bits that field changes set between passes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 53, the same id that setViewModel announces. Any other id returns
     * false, so the caller knows the variable was not handled. A value of another type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the view model itself in slot 10, so its own change notifications with fieldId 0
     * also set 0x400. Bit 0x400 is part of every per-field mask in executeBindings, so after a new
     * view model each field is reread and its slot registered against the new object. Passing null
     * is allowed, and every read then falls back to false or null.
     */
    public void setViewModel(OtpViewModel ViewModel) {
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by its slot. Each of slots 0-12 maps to one
     * helper that sets bit 1 << slot, and an unknown slot returns false. Slots 3 and 4 both
     * observe the checked field, so one change to it sets both 0x8 and 0x10.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditPhoneEnabled(fieldId);
            case 1 :
                return onChangeViewModelMessage(fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber(fieldId);
            case 3 :
                return onChangeViewModelChecked(fieldId);
            case 4 :
                return onChangeViewModelChecked1(fieldId);
            case 5 :
                return onChangeViewModelResendEnabled(fieldId);
            case 6 :
                return onChangeViewModelVisible(fieldId);
            case 7 :
                return onChangeViewModelSubmitEnabled(fieldId);
            case 8 :
                return onChangeViewModelHelpVisible(fieldId);
            case 9 :
                return onChangeViewModelUnableLoginVisible(fieldId);
            case 10 :
                return onChangeViewModel(fieldId);
            case 11 :
                return onChangeViewModelHint(fieldId);
            case 12 :
                return onChangeViewModelUnableLoginText(fieldId);
        }
        return false;
    }
    /**
     * This helper and the twelve after it share one shape: only fieldId 0 counts, and they OR in
     * their slot's bit under the lock and report the change as handled. Bits by slot: 0
     * editPhoneEnabled 0x1, 1 message 0x2, 2 phoneNumber 0x4, 3 checked 0x8, 4 checked again 0x10,
     * 5 resendEnabled 0x20, 6 visible 0x40, 7 submitEnabled 0x80, 8 helpVisible 0x100, 9
     * unableLoginVisible 0x200, 10 the view model 0x400, 11 hint 0x800, 12 unableLoginText 0x1000.
     */
    private boolean onChangeViewModelEditPhoneEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches the same checked field as slot 3, but its bit 0x10 drives only the checkbox
     * drawable, while 0x8 drives the enabled state of submitButton.
     */
    private boolean onChangeViewModelChecked1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnableLoginVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the view model object itself, and its bit 0x400 reruns every field read.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnableLoginText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and zeroes them under the lock, so a change that arrives while this
     * pass runs sets a fresh bit for the next pass. A field is reread only when its mask matches.
     * Each mask is 0x2000 | 0x400 | the field's own bit; for example, hint uses 0x2c00 = 0x2000 +
     * 0x800 + 0x400. The same mask guards the later view update, so locals left at defaults for
     * unmatched fields are never applied to views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        OtpViewModel viewModel = mViewModel;
        // viewModel.hint.get()
        java.lang.String viewModelHintGet;
        // viewModel.message.get()
        java.lang.String viewModelMessageGet;
        // viewModel.editPhoneEnabled.get()
        boolean viewModelEditPhoneEnabledGet;
        // viewModel.visible.get()
        boolean viewModelVisibleGet;
        // viewModel.submitEnabled.get()
        boolean viewModelSubmitEnabledGet;
        // viewModel.unableLoginVisible.get()
        boolean viewModelUnableLoginVisibleGet;
        // viewModel.checked.get()
        boolean viewModelCheckedGet;
        // viewModel.phoneNumber.get()
        java.lang.String viewModelPhoneNumberGet;
        // viewModel.buildDescription()
        java.lang.CharSequence viewModelBuildDescription;
        // viewModel.helpVisible.get()
        boolean viewModelHelpVisibleGet;
        // checkbox drawable for viewModel.checked.get()
        Drawable viewModelCheckedDrawable;
        // !viewModel.editPhoneEnabled.get()
        boolean viewModelEditPhoneEnabledGetNot;
        // viewModel.resendEnabled.get()
        boolean viewModelResendEnabledGet;
        // viewModel.unableLoginText.get()
        java.lang.String viewModelUnableLoginTextGet;

        // 0x3fff covers bits 0x1 through 0x2000. If none is set, every local takes its default,
        // and no setter below runs because every apply mask also fails.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Example: if only editPhoneEnabled changed, dirtyFlags is 0x1. Then 0x1 & 0x2401 is
            // nonzero, so this block reads the field, while 0x1 & 0x2402 is zero, so message is
            // skipped.
            if ((dirtyFlags & 0x2401L) != 0) {
                androidx.databinding.ObservableBoolean viewModelEditPhoneEnabled = null;
                if (viewModel != null) {
                    viewModelEditPhoneEnabled = viewModel.isEditPhoneEnabled();
                }
                // Registration comes before the read so that later changes to this observable
                // arrive through slot 0. It runs even when there is no view model and the field is
                // null.
                updateRegistration(0, viewModelEditPhoneEnabled);
                if (viewModelEditPhoneEnabled != null) {
                    viewModelEditPhoneEnabledGet = viewModelEditPhoneEnabled.get();
                } else {
                    viewModelEditPhoneEnabledGet = false;
                }
                // The negated value drives submitButton's visibility and the plain value drives
                // progressBar's, so the two always receive opposite values.
                viewModelEditPhoneEnabledGetNot = !viewModelEditPhoneEnabledGet;
            } else {
                viewModelEditPhoneEnabledGet = false;
                viewModelEditPhoneEnabledGetNot = false;
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                } else {
                    viewModelMessageGet = null;
                }
            } else {
                viewModelMessageGet = null;
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Slot 2 keeps phoneNumber observed, which also lets writes from the inverse text
                // listener come back through bit 0x4.
                updateRegistration(2, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                } else {
                    viewModelPhoneNumberGet = null;
                }
            } else {
                viewModelPhoneNumberGet = null;
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                androidx.databinding.ObservableField viewModelChecked = null;
                if (viewModel != null) {
                    viewModelChecked = viewModel.getChecked();
                }
                updateRegistration(3, viewModelChecked);
                // safeUnbox turns a missing field or a null value into false, so an unset checked
                // field leaves submitButton disabled.
                viewModelCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked != null ? (java.lang.Boolean) viewModelChecked.get() : null);
            } else {
                viewModelCheckedGet = false;
            }
            // buildDescription is a plain call, not an observable, so the description text is
            // rebuilt only on bit 0x400 or 0x2000. A change that sets just 0x2 (message) leaves it
            // as it was, because 0x2 & 0x2400 is 0.
            viewModelBuildDescription = (dirtyFlags & 0x2400L) != 0 && viewModel != null ? viewModel.buildDescription() : null;
            if ((dirtyFlags & 0x2410L) != 0) {
                androidx.databinding.ObservableField viewModelChecked1 = null;
                if (viewModel != null) {
                    viewModelChecked1 = viewModel.getChecked();
                }
                updateRegistration(4, viewModelChecked1);
                // Reads the same checked field through slot 4, here only to choose the checkbox
                // drawable.
                boolean viewModelCheckedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked1 != null ? (java.lang.Boolean) viewModelChecked1.get() : null);
                if((dirtyFlags & 0x2410L) != 0) {
                    if(viewModelCheckedGet1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                Context context;
                int drawableRes;
                // True selects the checked square drawable, and false or null selects the
                // unchecked one. Both are resolved through the Context of checkboxImage.
                if (viewModelCheckedGet1) {
                    context = checkboxImage.getContext();
                    drawableRes = com.app.dream11Pro.R.drawable.ic_checkbox_checked_square;
                } else {
                    context = checkboxImage.getContext();
                    drawableRes = com.app.dream11Pro.R.drawable.ic_checkbox_unchecked_square;
                }
                viewModelCheckedDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                viewModelCheckedDrawable = null;
            }
            // The resend group's visibility follows resendEnabled, and a missing field counts as
            // false.
            if ((dirtyFlags & 0x2420L) != 0) {
                androidx.databinding.ObservableBoolean viewModelResendEnabled = null;
                if (viewModel != null) {
                    viewModelResendEnabled = viewModel.isResendEnabled();
                }
                updateRegistration(5, viewModelResendEnabled);
                if (viewModelResendEnabled != null) {
                    viewModelResendEnabledGet = viewModelResendEnabled.get();
                } else {
                    viewModelResendEnabledGet = false;
                }
            } else {
                viewModelResendEnabledGet = false;
            }
            if ((dirtyFlags & 0x2440L) != 0) {
                androidx.databinding.ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                updateRegistration(6, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                } else {
                    viewModelVisibleGet = false;
                }
            } else {
                viewModelVisibleGet = false;
            }
            if ((dirtyFlags & 0x2480L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.isSubmitEnabled();
                }
                updateRegistration(7, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                } else {
                    viewModelSubmitEnabledGet = false;
                }
            } else {
                viewModelSubmitEnabledGet = false;
            }
            // The help group's visibility follows helpVisible, with false when the field or view
            // model is absent.
            if ((dirtyFlags & 0x2500L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHelpVisible = null;
                if (viewModel != null) {
                    viewModelHelpVisible = viewModel.isHelpVisible();
                }
                updateRegistration(8, viewModelHelpVisible);
                if (viewModelHelpVisible != null) {
                    viewModelHelpVisibleGet = viewModelHelpVisible.get();
                } else {
                    viewModelHelpVisibleGet = false;
                }
            } else {
                viewModelHelpVisibleGet = false;
            }
            if ((dirtyFlags & 0x2600L) != 0) {
                androidx.databinding.ObservableBoolean viewModelUnableLoginVisible = null;
                if (viewModel != null) {
                    viewModelUnableLoginVisible = viewModel.isUnableLoginVisible();
                }
                updateRegistration(9, viewModelUnableLoginVisible);
                if (viewModelUnableLoginVisible != null) {
                    viewModelUnableLoginVisibleGet = viewModelUnableLoginVisible.get();
                } else {
                    viewModelUnableLoginVisibleGet = false;
                }
            } else {
                viewModelUnableLoginVisibleGet = false;
            }
            // The hint mask is 0x2c00 = 0x2000 | 0x800 | 0x400, so hint is reread on its own
            // change, a new view model or a full rebind.
            if ((dirtyFlags & 0x2c00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                }
                updateRegistration(11, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                } else {
                    viewModelHintGet = null;
                }
            } else {
                viewModelHintGet = null;
            }
            // The unableLoginText mask is 0x3400 = 0x2000 | 0x1000 | 0x400.
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUnableLoginText = null;
                if (viewModel != null) {
                    viewModelUnableLoginText = viewModel.getUnableLoginText();
                }
                updateRegistration(12, viewModelUnableLoginText);
                if (viewModelUnableLoginText != null) {
                    viewModelUnableLoginTextGet = viewModelUnableLoginText.get();
                } else {
                    viewModelUnableLoginTextGet = null;
                }
            } else {
                viewModelUnableLoginTextGet = null;
            }
        } else {
            viewModelUnableLoginTextGet = null;
            viewModelHintGet = null;
            viewModelMessageGet = null;
            viewModelEditPhoneEnabledGet = false;
            viewModelVisibleGet = false;
            viewModelSubmitEnabledGet = false;
            viewModelUnableLoginVisibleGet = false;
            viewModelCheckedGet = false;
            viewModelPhoneNumberGet = null;
            viewModelBuildDescription = null;
            viewModelHelpVisibleGet = false;
            viewModelCheckedDrawable = null;
            viewModelEditPhoneEnabledGetNot = false;
            viewModelResendEnabledGet = false;
        }
        // The submit layout's visibility follows submitEnabled, while the button's enabled state,
        // set below, follows checked.
        if ((dirtyFlags & 0x2480L) != 0) {
            VisibilityBindingAdapter.setVisible(this.submitLayout, Boolean.valueOf(viewModelSubmitEnabledGet));
        }
        // Runs only on a full rebind. It attaches the click listeners, sets the phone prefix from
        // the otp_phone_prefix string resource, and installs the inverse listener as the text
        // watcher with no before, on or after callbacks.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Source ids by view: checkboxImage 3, submitButton 4, resend 6, closeImage 1,
            // subtitleText 5, descriptionText 2.
            this.checkboxImage.setOnClickListener(mCallback26);
            this.submitButton.setOnClickListener(mCallback27);
            this.resend.setOnClickListener(mCallback29);
            this.closeImage.setOnClickListener(mCallback24);
            PrefixEditTextView.setPrefix(this.prefixInput, this.prefixInput.getResources().getString(com.app.dream11Pro.R.string.otp_phone_prefix));
            TextViewBindingAdapter.setTextWatcher(this.prefixInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, prefixInputandroidTextAttrChanged);
            this.subtitleText.setOnClickListener(mCallback28);
            this.descriptionText.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkboxImage, viewModelCheckedDrawable);
        }
        // submitButton is enabled only when checked is true, and a null value counts as false.
        if ((dirtyFlags & 0x2408L) != 0) {
            this.submitButton.setEnabled(viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            VisibilityBindingAdapter.setVisible(this.submitButton, Boolean.valueOf(viewModelEditPhoneEnabledGetNot));
            VisibilityBindingAdapter.setVisible(this.progressBar, Boolean.valueOf(viewModelEditPhoneEnabledGet));
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            // The hint goes to the TextInputLayout that wraps the phone field, not to the edit
            // text itself.
            HintBindingAdapter.setHint(this.phoneInputLayout, viewModelHintGet);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            VisibilityBindingAdapter.setVisible(this.resendGroup, Boolean.valueOf(viewModelResendEnabledGet));
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            VisibilityBindingAdapter.setVisible(this.helpGroup, Boolean.valueOf(viewModelHelpVisibleGet));
        }
        // The same phoneNumber value fills both the editable prefixInput and otpTxtPhone, so text
        // typed into prefixInput and written back by the inverse listener reappears in otpTxtPhone
        // on the next pass.
        if ((dirtyFlags & 0x2404L) != 0) {
            TextViewBindingAdapter.setText(this.prefixInput, viewModelPhoneNumberGet);
            TextViewBindingAdapter.setText(this.otpTxtPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelMessageGet);
        }
        // descriptionText takes its text from buildDescription and its visibility from the visible
        // field under different masks, so either can change without the other.
        if ((dirtyFlags & 0x2400L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelBuildDescription);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            VisibilityBindingAdapter.setVisible(this.descriptionText, Boolean.valueOf(viewModelVisibleGet));
        }
        // unableLogin and unableLoginText share one visibility value, while the text itself has
        // its own mask, 0x3400.
        if ((dirtyFlags & 0x2600L) != 0) {
            VisibilityBindingAdapter.setVisible(this.unableLogin, Boolean.valueOf(viewModelUnableLoginVisibleGet));
            VisibilityBindingAdapter.setVisible(this.unableLoginText, Boolean.valueOf(viewModelUnableLoginVisibleGet));
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.unableLoginText, viewModelUnableLoginTextGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.listener
        IOtpEventHandler viewModelListener = null;
        // viewModel
        OtpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listener != null
        boolean viewModelListenerJavaLangObjectNull = false;

        // Dispatches by the source id given to each ClickListener: 1 onClose, 2 onLink, 3 onBack
        // with the view model, 4 onSubmit, 5 onSubtitle, 6 onResend. Each case does nothing when
        // the view model or its listener is null, and an id outside 1-6 matches no case and is
        // ignored.
        switch(sourceId) {
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListener = viewModel.getListener();

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {

                        viewModelListener.onResend();
                    }
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListener = viewModel.getListener();

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {

                        viewModelListener.onLink();
                    }
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListener = viewModel.getListener();

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {

                        // This is the only case that passes an argument, namely the same view
                        // model whose listener is being called.
                        viewModelListener.onBack(viewModel);
                    }
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListener = viewModel.getListener();

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {

                        viewModelListener.onSubmit();
                    }
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListener = viewModel.getListener();

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {

                        viewModelListener.onSubtitle();
                    }
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListener = viewModel.getListener();

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {

                        viewModelListener.onClose();
                    }
                }
                break;
            }
        }
    }
}
