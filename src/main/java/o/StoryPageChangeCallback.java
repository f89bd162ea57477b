package o;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Makes the adapter rebind each page when it becomes selected, so the selected page's view is
 * refreshed.
 */
public class StoryPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final StoryPagerAdapter adapter;

    public StoryPageChangeCallback(StoryPagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Called when a new page is selected
     *
     * @param position index of the page which is now selected.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Notify the adapter that the page has changed
        adapter.notifyItemChanged(position);
    }
}
