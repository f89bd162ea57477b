/*
 * Stands in for the engagement SDK's story page transformer (the SDK is not served), as
 * o/StoryDialog.java sets it: a page fades with its distance from the centre.
 */
package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class StoryPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
