package o;

import com.google.android.material.textfield.TextInputLayout;

/** hint: the input layout's hint text. */
public final class HintBindingAdapter {
    private HintBindingAdapter() {
    }

    public static void setHint(TextInputLayout layout, String hint) {
        if (layout != null) {
            layout.setHint(hint);
        }
    }
}
