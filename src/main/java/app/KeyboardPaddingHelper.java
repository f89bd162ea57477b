/*
 * Keeps a content view clear of the on-screen keyboard by padding its bottom edge. On each global
 * layout of the window's decor view, the helper subtracts the visible frame's bottom from the
 * screen height reported by ScreenUtil. A positive gap pads the content view by that gap plus
 * shiftAmount and notifies the optional listener. A zero or negative gap removes the padding, and
 * a negative gap seen at construction or during layout is stored as shiftAmount. startListening
 * and stopListening add and remove the same listener object, so callbacks stop only after a
 * matching stopListening.
 */
package app;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;


public final class KeyboardPaddingHelper {
    private androidx.fragment.app.FragmentActivity activity;
    private View contentView;
    private final View decorView;
    private final KeyboardListener listener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            KeyboardPaddingHelper.handleGlobalLayout(KeyboardPaddingHelper.this);
        }
    };
    /**
     * Set only from a negative offset and never reset in this class, so it keeps the magnitude of
     * the last negative offset seen.
     */
    private int shiftAmount;

    public interface KeyboardListener {
        void onKeyboardOpen();
    }

    /**
     * Default-argument form: bit 4 of i replaces the listener with null and bit 8 forces listening
     * on, so i = 12 gives a helper with no listener that starts listening at once.
     */
    public KeyboardPaddingHelper(androidx.fragment.app.FragmentActivity fragmentActivity, View view, KeyboardListener keyboardListener, boolean listenNow, int i) {
        this(fragmentActivity, view, (i & 4) != 0 ? null : keyboardListener, (i & 8) != 0 ? true : listenNow);
    }

    public KeyboardPaddingHelper(androidx.fragment.app.FragmentActivity fragmentActivity, View view, KeyboardListener keyboardListener, boolean listenNow) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(view, "contentView");
        this.activity = fragmentActivity;
        this.contentView = view;
        this.listener = keyboardListener;
        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        this.decorView = decorView;
        // Measures shiftAmount once before any layout callback, so the first padding already
        // includes it.
        updateKeyboardOffset();
        if (listenNow) {
            startListening();
        }
    }

    // Pads the content view by the keyboard height while the keyboard is open.
    private static final void adjustForKeyboard(KeyboardPaddingHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "this$0");
        android.graphics.Rect rect = new android.graphics.Rect();
        helper.decorView.getWindowVisibleDisplayFrame(rect);
        // Example: a screen height of 2000 and a visible bottom of 1200 give an offset of 800 and
        // a padding of 800 plus shiftAmount. A visible bottom of 2080 gives -80, which sets
        // shiftAmount to 80 and clears the padding.
        int offset = ScreenUtil.getScreenHeight(helper.activity) - rect.bottom;
        if (offset < 0) {
            helper.shiftAmount = Math.abs(offset);
        }
        if (offset > 0) {
            // Padding is set, and the listener notified, only when the bottom padding differs from
            // offset plus shiftAmount. Left, top and right padding are reset to 0.
            if (helper.contentView.getPaddingBottom() != offset + helper.shiftAmount) {
                helper.contentView.setPadding(0, 0, 0, offset + helper.shiftAmount);
                KeyboardListener keyboardListener = helper.listener;
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardOpen();
                }
            }
        } else if (helper.contentView.getPaddingBottom() != 0) {
            helper.contentView.setPadding(0, 0, 0, 0);
        }
    }

    public final void startListening() {
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    public final void stopListening() {
        this.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    private final void updateKeyboardOffset() {
        android.graphics.Rect rect = new android.graphics.Rect();
        this.decorView.getWindowVisibleDisplayFrame(rect);
        int offset = ScreenUtil.getScreenHeight(this.activity) - rect.bottom;
        if (offset < 0) {
            this.shiftAmount = Math.abs(offset);
        }
    }

    public static void handleGlobalLayout(KeyboardPaddingHelper helper) {
        adjustForKeyboard(helper);
    }
}
