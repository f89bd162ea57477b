package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves a tab layout's selection indicator between two tabs as the selection offset goes from 0
 * to 1 ({@code TabFadeAnimator} fades it from one tab to the other).
 */
public abstract class IndicatorAnimator {
    /** The bounds of the indicator under the given tab: the tab view's own box, or empty for none. */
    static RectF indicatorBounds(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    abstract void updateIndicator(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator);
}
