package app;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog with a caption, a message, an optional icon and up to two buttons.
 */
public final class ActionDialog extends BaseDialog implements View.OnClickListener {

    private final ActionListener listener;

    /**
     * Applies default arguments: each set bit in {@code defaultsMask} replaces the matching
     * argument with its default value.
     */
    public ActionDialog(Context context, ActionListener listener, CharSequence caption, CharSequence message, CharSequence positiveText, CharSequence negativeText, CharSequence subtitle, Integer iconRes, boolean showCrossButton, int defaultsMask) {
        // Bits 0x4 to 0x100 each force one argument to its default, in parameter order from
        // caption to showCrossButton. Text and icon default to null and the cross button to false.
        // Bits 0x1 and 0x2 are never read. Example: a mask of 0x18 drops message and positiveText.
        this(context, listener, (defaultsMask & 4) != 0 ? null : caption, (defaultsMask & 8) != 0 ? null : message,
                (defaultsMask & 0x10) != 0 ? null : positiveText, (defaultsMask & 0x20) != 0 ? null : negativeText,
                (defaultsMask & 0x40) != 0 ? null : subtitle, (defaultsMask & 0x80) != 0 ? null : iconRes,
                (defaultsMask & 0x100) != 0 ? false : showCrossButton);
    }

    /**
     * @param context           the context to be used in this ActionDialog.
     * @param listener          ActionListener for positive/negative button callback.
     * @param caption           the caption text to be displayed.
     * @param message           the message text to be displayed.
     * @param positiveText      the positive button text to be displayed.
     * @param negativeText      the negative button text to be displayed.
     * @param subtitle          the sub-caption text to be displayed.
     * @param iconRes           the icon resId to be used.
     * @param showCrossButton   the flag to show cross button or not
     */
    public ActionDialog(Context context, ActionListener listener, CharSequence caption, CharSequence message, CharSequence positiveText, CharSequence negativeText, CharSequence subtitle, Integer iconRes, boolean showCrossButton) {
        super(context, R.style.ActionDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        LayoutInflater from = LayoutInflater.from(context);
        int intValue;
        int intValue2;
        // The view is inflated with no parent and attached through setContentView. If the binding
        // is null, the dialog has no content and no click listeners.
        ActionDialogBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(from, R.layout.dialog_action, null, false);
        if (viewDataBinding != null) {
            setContentView(viewDataBinding.getRoot());
            viewDataBinding.captionText.setText(caption);
            // 0 is VISIBLE and 8 is GONE, so a hidden cross button takes no layout space.
            viewDataBinding.crossButton.setVisibility(showCrossButton ? 0 : 8);
            viewDataBinding.crossButton.setOnClickListener(this);
            View view = viewDataBinding.subtitle;
            if (subtitle != null) {
                viewDataBinding.subtitle.setText(subtitle);
                intValue2 = 0;
            } else {
                intValue2 = 8;
            }
            view.setVisibility(intValue2);
            viewDataBinding.message.setText(message);
            // Only Spannable messages get link handling, so plain strings never get clickable
            // spans.
            if (message instanceof Spannable) {
                viewDataBinding.message.setMovementMethod(LinkMovementMethod.getInstance());
            }
            viewDataBinding.positiveButton.setText(positiveText);
            // Null or empty text hides the button, but its click listener is still set below.
            if (positiveText == null || positiveText.length() == 0) {
                viewDataBinding.positiveButton.setVisibility(8);
            }
            viewDataBinding.negativeButton.setText(negativeText);
            if (negativeText == null || negativeText.length() == 0) {
                viewDataBinding.negativeButton.setVisibility(8);
            }
            AppCompatImageView appCompatImageView = viewDataBinding.icon;
            if (iconRes != null) {
                viewDataBinding.icon.setImageResource(iconRes.intValue());
                intValue = 0;
            } else {
                intValue = 8;
            }
            appCompatImageView.setVisibility(intValue);
            viewDataBinding.positiveButton.setOnClickListener(this);
            viewDataBinding.negativeButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // With a null listener, a click only dismisses.
        if (this.listener != null) {
            Integer intValue = view != null ? view.getId() : null;
            // A null view or an id matching none of the three buttons fires no callback, but the
            // dialog is still dismissed.
            if (intValue == null || intValue != R.id.positive_button) {
                if (intValue == null || intValue != R.id.negative_button) {
                    if (intValue != null && intValue == R.id.cross) {
                        this.listener.onCrossButtonClicked();
                    }
                } else {
                    this.listener.onNegativeButtonClicked();
                }
            } else {
                this.listener.onPositiveButtonClicked();
            }
        }
        // Every click closes the dialog, after any callback has run.
        dismiss();
    }

    /**
     * Public interface for custom button callback
     */
    public interface ActionListener {
        void onCrossButtonClicked();

        void onNegativeButtonClicked();

        void onPositiveButtonClicked();
    }

}
