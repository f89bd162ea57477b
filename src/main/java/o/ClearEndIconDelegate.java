/*
 * End-icon delegate for a TextInputLayout whose Instrument step removes the end icon's click
 * listener, drawable and content description by setting each to null.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends configureMenuItem {
    public ClearEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout, 0);
    }

    @Override
    void Instrument() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconDrawable(null);
        this.textInputLayout.setEndIconContentDescription(null);
    }
}
