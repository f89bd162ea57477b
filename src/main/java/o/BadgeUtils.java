/*
 * Places a badge drawable over an anchor view and saves or restores groups of badges. attachToView
 * first sizes the drawable through updateBadgeBounds, then hangs it either as the foreground of
 * the object returned by its valueOf() or in the anchor's overlay; detachFromView removes it from
 * whichever of the two applies. saveBadgeDrawables and restoreBadgeDrawables convert between a
 * SparseArray of drawables and a ParcelableSparseArray of their BadgeState.State, keeping each
 * key.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.ParcelableSparseArray;

public class BadgeUtils {
    public static final boolean useOverlayFallback = false;

    public static void setRectFromCenter(Rect rect, float x, float y, float halfWidth, float halfHeight) {
        // Casting truncates toward zero, so x=10.7 with halfWidth=2 gives left 8 and right 12.
        rect.set((int) (x - halfWidth), (int) (y - halfHeight), (int) (x + halfWidth), (int) (y + halfHeight));
    }

    public static void attachToView(NotificationManagerCompat badgeDrawable, View badgeAnchorView, FrameLayout customBadgeParent) {
        // Bounds are set first so the drawable is sized to the anchor before it is added anywhere.
        updateBadgeBounds(badgeDrawable, badgeAnchorView, customBadgeParent);

        if (badgeDrawable.valueOf() != null) {
            badgeDrawable.valueOf().setForeground(badgeDrawable);
        } else if (useOverlayFallback) {
            throw new IllegalArgumentException("Trying to reference null customBadgeParent");
        } else {
            // Without a custom parent the badge goes into the anchor's overlay, which draws above
            // the view's content without affecting layout.
            badgeAnchorView.getOverlay().add(badgeDrawable);
        }
    }

    public static void attachToView(NotificationManagerCompat badgeDrawable, View badgeAnchorView) {
        attachToView(badgeDrawable, badgeAnchorView, null);
    }

    public static void detachFromView(NotificationManagerCompat badgeDrawable, View oldView) {
        if (badgeDrawable == null) {
            return;
        }

        // useOverlayFallback is false, so this reduces to the same valueOf() check attachToView
        // used to pick the target.
        if (useOverlayFallback || badgeDrawable.valueOf() != null) {
            badgeDrawable.valueOf().setForeground(null);
        } else {
            oldView.getOverlay().remove(badgeDrawable);
        }
    }

    public static void updateBadgeBounds(NotificationManagerCompat badgeDrawable, View view, FrameLayout customBadgeParent) {
        Rect rect = new Rect();
        // getDrawingRect gives the view's visible area in its own coordinates, including its
        // scroll offset.
        view.getDrawingRect(rect);
        badgeDrawable.setBounds(rect);
        badgeDrawable.$values(view, customBadgeParent);
    }

    public static ParcelableSparseArray saveBadgeDrawables(SparseArray<NotificationManagerCompat> badgeDrawables) {
        ParcelableSparseArray parcelableSparseArray = new ParcelableSparseArray();
        for (int i = 0; i < badgeDrawables.size(); i++) {
            int key = badgeDrawables.keyAt(i);
            NotificationManagerCompat badgeDrawable = badgeDrawables.valueAt(i);
            if (badgeDrawable == null) {
                // A null entry aborts the whole save with an exception rather than skipping that
                // key.
                throw new IllegalArgumentException("badgeDrawable cannot be null");
            }
            parcelableSparseArray.put(key, badgeDrawable.ah$a());
        }
        return parcelableSparseArray;
    }

    public static SparseArray<NotificationManagerCompat> restoreBadgeDrawables(Context context, ParcelableSparseArray parcelableSparseArray) {
        // Sized to the saved array up front; keys are restored unchanged so each badge returns to
        // its original slot.
        SparseArray<NotificationManagerCompat> badgeDrawables = new SparseArray<>(parcelableSparseArray.size());
        for (int i = 0; i < parcelableSparseArray.size(); i++) {
            int key = parcelableSparseArray.keyAt(i);
            BadgeState.State state = (BadgeState.State) parcelableSparseArray.valueAt(i);
            if (state == null) {
                throw new IllegalArgumentException("BadgeDrawable's savedState cannot be null");
            }
            badgeDrawables.put(key, NotificationManagerCompat.valueOf(context, state));
        }
        return badgeDrawables;
    }
}
