/*
 * Stands in for droidninja's animated check box (the picker library is not served): a view that
 * holds a checked state and tells its listener (valueOf) when the state changes; it draws nothing
 * of its own.
 */
package droidninja.filepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SmoothCheckBox extends View {
    public interface valueOf {
        void CampaignStorageManager$storage$2(boolean isChecked);
    }

    private valueOf listener;
    private boolean checked;

    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(valueOf listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (checked != this.checked) {
            this.checked = checked;
            if (listener != null) {
                listener.CampaignStorageManager$storage$2(checked);
            }
        }
    }

    /** The animate flag has no effect: the stand-in draws no animation. */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
