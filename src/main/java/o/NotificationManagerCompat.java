package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeDrawableAccess;
import com.google.android.material.badge.BadgeState;

/**
 * The badge drawable that o.BadgeUtils attaches, sizes, saves and restores: Material's BadgeDrawable
 * under the copy's names (valueOf = getCustomBadgeParent, $values = updateBadgeCoordinates, ah$a =
 * getSavedState, static valueOf = createFromSavedState). BadgeDrawable can't be subclassed (its
 * constructor is private), so this drawable holds one and hands drawing and bounds to it.
 */
public class NotificationManagerCompat extends Drawable {
    private final BadgeDrawable badge;

    public NotificationManagerCompat(BadgeDrawable badge) {
        this.badge = badge;
    }

    public static NotificationManagerCompat valueOf(Context context, BadgeState.State savedState) {
        return new NotificationManagerCompat(BadgeDrawableAccess.createFromSavedState(context, savedState));
    }

    public FrameLayout valueOf() {
        return badge.getCustomBadgeParent();
    }

    public void $values(View anchorView, FrameLayout customBadgeParent) {
        badge.updateBadgeCoordinates(anchorView, customBadgeParent);
    }

    public BadgeState.State ah$a() {
        return BadgeDrawableAccess.getSavedState(badge);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        badge.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        badge.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        badge.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badge.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return badge.getOpacity();
    }
}
