package so.plotline.insights.FlowViews.Carousel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import internal.CarouselSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A carousel shows its pages with one dot each and advances to the next page on its timer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CarouselViewTest {

    @Test
    public void showsPagesAndAutoScrolls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CarouselSettings settings = new CarouselSettings();
        ArrayList<View> pages = new ArrayList<>();
        for (String text : List.of("one", "two", "three")) {
            TextView page = new TextView(activity);
            page.setText(text);
            pages.add(page);
            settings.items.add(text);
        }
        settings.config.activeIndicatorSize = 8;
        settings.config.inactiveIndicatorSize = 6;
        settings.config.activeIndicatorColor = "#FF0000";
        settings.config.inactiveIndicatorColor = "not a colour";
        settings.config.autoScroll = true;
        settings.config.autoScrollInterval = 3000;

        CarouselView carousel = new CarouselView(activity, settings, pages);
        activity.setContentView(carousel);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, carousel.viewPager.getAdapter().getItemCount());
        assertEquals(3, carousel.indicatorContainer.getChildCount());
        assertEquals(0, carousel.viewPager.getCurrentItem());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, carousel.viewPager.getCurrentItem());
    }

    @Test
    public void aSelectedIndexPastThePagesStillChangesPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CarouselSettings settings = new CarouselSettings();
        ArrayList<View> pages = new ArrayList<>();
        for (String text : List.of("one", "two", "three")) {
            TextView page = new TextView(activity);
            page.setText(text);
            pages.add(page);
            settings.items.add(text);
        }
        settings.config.selectedIndex = 3;

        CarouselView carousel = new CarouselView(activity, settings, pages);
        activity.setContentView(carousel);
        shadowOf(Looper.getMainLooper()).idle();
        carousel.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, carousel.viewPager.getCurrentItem());
    }
}
