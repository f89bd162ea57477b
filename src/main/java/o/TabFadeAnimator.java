package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabFadeAnimator extends IndicatorAnimator {
    // Fades out over the first half of the offset on the start tab, then fades in on the end tab.
    @Override
    void updateIndicator(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        // At exactly f == 0.5 the end tab's bounds are used.
        RectF bounds = indicatorBounds(tabLayout, f < 0.5f ? view : view2);
        float alphaFraction = f < 0.5f ? FractionMath.lerp(1.0f, 0.0f, 0.0f, 0.5f, f) : FractionMath.lerp(0.0f, 1.0f, 0.5f, 1.0f, f);
        // Only left and right follow the tab; top and bottom keep the drawable's current bounds.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        // The cast truncates, e.g. a fraction of 0.5 gives alpha 127, not 128.
        drawable.setAlpha((int) (alphaFraction * 255.0f));
    }
}
