/*
 * Makes a view report itself to accessibility services as plain, non-clickable text. When node
 * info is built, it attaches a click listener of type newStylesBuilder if the view has none, then
 * overrides the class name and removes the click action and clickable flag from the node.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickDelegate extends AccessibilityDelegateCompat {
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        if (view != null && !view.hasOnClickListeners()) {
            view.setOnClickListener(new newStylesBuilder());
        }
        // The base call fills the node from the view, so the edits below must come after it or it
        // would overwrite them.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        if (accessibilityNodeInfoCompat != null) {
            accessibilityNodeInfoCompat.setClassName(TextView.class.getName());
            accessibilityNodeInfoCompat.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfoCompat.setClickable(false);
        }
    }

    // Intentionally does nothing
    public static final void ignoreClick() {}
}
