/*
 * Shows a horizontal pager of slide views with an optional row of tappable dots and optional timed
 * paging. The constructor builds the pager, registers a page callback and, when dots are enabled,
 * builds them with createIndicators. During a scroll, the callback restyles the dots through
 * updateIndicators and styleIndicator, using isUserScrolling and its own lastPosition to do so
 * once per page change. The callback also restarts the timer in startAutoScroll. The handler and
 * runnable are created lazily on the first timer start, and window attach and detach resume or
 * cancel them.
 */
package so.plotline.insights.FlowViews.Carousel;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import internal.R;
import internal.DisplayUtils;
import internal.CarouselAdapter;
import internal.CarouselSettings;
import internal.CarouselConfig;
import internal.StyleUtils;
import o.ViewNode;

public class CarouselView extends RelativeLayout {

    public ViewPager2 viewPager;
    public LinearLayout indicatorContainer;
    public ImageView[] indicators;
    public CarouselSettings settings;
    public CarouselConfig indicatorConfig;
    public int pageCount = 0;
    public Handler handler;
    public Runnable autoScrollRunnable;
    /**
     * Keeps onPageScrolled from restyling dots on every frame of one change. It is set when a new
     * position is seen and cleared by updateIndicators once the dots are restyled, or at once when
     * the dots are hidden.
     */
    public Boolean isUserScrolling = false;
    public int viewPagerId = 1001;

    /** A flow node's carousel, one page per slide view. */
    public CarouselView(Context context, ViewNode node, ArrayList<View> slides) {
        // A call to this(...) has to come first, so the static helper does its work inside the
        // argument list. It makes the settings' item list a copy of the slides, so pageCount
        // matches the number of slide views.
        this(context, withPages(node.carousel, slides), slides);
    }

    /**
     * Replaces items on the settings object it is given and returns that same object.
     */
    private static CarouselSettings withPages(CarouselSettings settings, ArrayList<View> slides) {
        settings.items = new ArrayList<>(slides);
        return settings;
    }

    public CarouselView(Context context, CarouselSettings settings, ArrayList<View> imageViews) {
        super(context);
        this.settings = settings;
        indicatorConfig = settings.config;
        // pageCount comes from settings.items, while the pages themselves come from imageViews, so
        // the dot count follows the items list.
        pageCount = settings.items.size();
        setGravity(Gravity.CENTER);
        viewPager = new ViewPager2(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        viewPager.setLayoutParams(params);
        // The fixed id lets the dot row be placed BELOW the pager in createIndicators.
        viewPager.setId(viewPagerId);
        CarouselAdapter adapter = new CarouselAdapter(imageViews);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(indicatorConfig.selectedIndex, true);
        viewPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    // The page whose dot was last made active, used to find which dot to make
                    // inactive.
                    public int lastPosition = 0;

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // In ViewPager2, position is the leftmost visible page. Going back from 2
                        // to 1 changes it on the first frame, while going forward from 1 to 2
                        // changes it only when page 2 settles. So the dots switch at the start of
                        // a backward move and at the end of a forward one.
                        if (position != lastPosition && !isUserScrolling) {
                            if (handler != null) {
                                // Drops any pending timed page turn, so a scroll does not stack on
                                // top of one that was already queued.
                                handler.removeCallbacksAndMessages(null);
                            }
                            isUserScrolling = true;
                            if (indicatorConfig.showIndicators) {
                                updateIndicators(position, lastPosition, context);
                            } else {
                                isUserScrolling = false;
                            }
                            lastPosition = position;
                            // Restarting here and in onPageSelected resets the countdown to the
                            // full interval after every page change.
                            startAutoScroll();
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        startAutoScroll();
                    }
                }
        );
        addView(viewPager);
        if (indicatorConfig.showIndicators) {
            createIndicators(context);
        }
    }

    public final void createIndicators(Context context) {
        // With no pages or an out-of-range selected index, no dots are built and indicators stays
        // null, so later updateIndicators calls return early.
        if (pageCount == 0 || context == null || indicatorConfig.selectedIndex >= pageCount) {
            return;
        }
        indicatorContainer = new LinearLayout(context);
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Below the pager when a height is set and the view is shorter than the screen, else at the bottom
        if (settings.height != -1 && getHeight() < DisplayUtils.getScreenHeight(context)) {
            indicatorParams.addRule(RelativeLayout.BELOW, viewPagerId);
        } else {
            indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        indicatorContainer.setLayoutParams(indicatorParams);
        int topMargin = (int) DisplayUtils.dpToPx(indicatorConfig.indicatorTopMargin);
        int bottomMargin = (int) DisplayUtils.dpToPx(indicatorConfig.indicatorBottomMargin);
        indicatorContainer.setPadding(0, topMargin, 0, bottomMargin);
        indicatorContainer.setGravity(Gravity.CENTER);
        // One dot per page, in page order, so index i of indicators maps to page i.
        indicators = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            indicators[i] = new ImageView(context);
            indicators[i].setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            if (i == indicatorConfig.selectedIndex) {
                styleIndicator(i, indicatorConfig.activeIndicatorSize, context, indicatorConfig.activeIndicatorColor);
            } else {
                styleIndicator(i, indicatorConfig.inactiveIndicatorSize, context, indicatorConfig.inactiveIndicatorColor);
            }

            // A final copy of i for the click listener. Tapping dot 2 smooth-scrolls to page 2,
            // which then runs the page callback above.
            int position = i;
            indicators[i].setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(position, true);
                        }
                    }
            );
            indicatorContainer.addView(indicators[i]);
        }
        addView(indicatorContainer);
    }

    public final void updateIndicators(int currentPosition, int previousPosition, Context context) {
        // Stops on a null dot array or a position past the last page, so a bad index never reaches
        // styleIndicator.
        if (context == null || indicators == null || currentPosition >= pageCount) {
            return;
        }
        styleIndicator(currentPosition, indicatorConfig.activeIndicatorSize, context, indicatorConfig.activeIndicatorColor);
        styleIndicator(previousPosition, indicatorConfig.inactiveIndicatorSize, context, indicatorConfig.inactiveIndicatorColor);
        // The flag is cleared only after both dots are restyled, so the next new position gets its
        // turn.
        isUserScrolling = false;
    }

    public final void styleIndicator(int index, int size, Context context, String color) {
        // An invalid color string falls back to the untinted drawable, and Color.parseColor is
        // never reached.
        if (StyleUtils.isValidColor(color)) {
            indicators[index].setImageDrawable(
                    StyleUtils.getTintedDrawable(
                            context,
                            R.drawable.plotline_carousel_indicator,
                            Color.parseColor(color)
                    )
            );
        } else {
            indicators[index].setImageDrawable(context.getResources().getDrawable(R.drawable.plotline_carousel_indicator));
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicators[index].getLayoutParams();
        params.height = (int) DisplayUtils.dpToPx(size);
        params.width = (int) DisplayUtils.dpToPx(size);
        int padding = (int) DisplayUtils.dpToPx(indicatorConfig.indicatorSpacing);
        // Only dots after the first get a left margin, so n dots have n-1 gaps. For example, 4
        // dots have 3 gaps of indicatorSpacing dp each.
        if (index == 0) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(padding, 0, 0, 0);
        }
        indicators[index].setLayoutParams(params);
    }

    public final void startAutoScroll() {
        // Runs only when auto-scroll is on and the interval is positive, so an interval of 0 posts
        // nothing.
        if (indicatorConfig.autoScroll && indicatorConfig.autoScrollInterval > 0) {
            if (handler == null) {
                handler = new Handler();
            }
            if (autoScrollRunnable == null) {
                // Moves to the next page, wrapping around after the last one
                autoScrollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Wraps with modulo. With 3 pages and the current item 2, (2+1)%3 = 0, so
                        // it goes back to the first page.
                        int nextItem = (viewPager.getCurrentItem() + 1) % pageCount;
                        viewPager.setCurrentItem(nextItem, true);
                    }
                };
            }
            // Removing before posting keeps at most one pending copy of the runnable.
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, indicatorConfig.autoScrollInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The handler exists only once startAutoScroll has run with auto-scroll on, so a carousel
        // without auto-scroll stays idle here.
        if (handler != null) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            // Clears every pending post, so no page turn runs while the view is off the window.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }
}
