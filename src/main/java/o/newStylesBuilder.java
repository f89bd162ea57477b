package o;

import android.view.View;

/**
 * Click listener that AccessibilityClickDelegate sets on views without one; a click does nothing
 * (AccessibilityClickDelegate.ignoreClick).
 */
public final class newStylesBuilder implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AccessibilityClickDelegate.ignoreClick();
    }
}
