package app;

import android.content.Context;
import android.widget.CompoundButton;

/**
 * Allows for Checkbox variables to be changed programmatically but made to behave as a read-only
 * checkbox
 */
public class ReadOnlyCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;

    public ReadOnlyCheckBox(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        if (null != onCheckedChangeListener) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super.setOnCheckedChangeListener(onCheckedChangeListener);
        // Kept so the setChecked override can notify without changing state.
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Changes the state through the superclass without calling the listener when the state flips.
     */
    public void setCheckedSilently(boolean checked) {
        if (isChecked() == checked) return;
        // Calls the superclass method so that the checked state actually changes
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        super.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
