package o;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Written for o.ClearEndIconDelegate: the base of a text field's end-icon behaviour (Material's
 * package-private {@code EndIconDelegate}). It holds the field and the custom icon resource (0 for
 * none); {@link #Instrument()} sets the field's end icon up.
 */
public abstract class configureMenuItem {
    protected final TextInputLayout textInputLayout;

    protected configureMenuItem(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
    }

    abstract void Instrument();
}
