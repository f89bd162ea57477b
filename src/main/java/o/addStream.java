/*
 * Gives a view a custom spoken label for its click action. Each time accessibility builds the
 * view's node info, the label from the string resource is added to the default node data.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class addStream extends AccessibilityDelegateCompat {

    /**
     * Built once in the constructor and reused for every node, so the label string is resolved
     * only once per delegate.
     */
    private final AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction;

    public addStream(Context context, int i) {
        // ACTION_CLICK keeps the standard click id, so only the announced label changes and not
        // the action itself.
        clickAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK, context.getString(i));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view,
                                                  AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Called after super so the default node data is filled in first and this action is added
        // on top of it.
        accessibilityNodeInfoCompat.addAction(clickAction);
    }

}
