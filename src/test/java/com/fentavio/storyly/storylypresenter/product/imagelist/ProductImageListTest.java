package com.fentavio.storyly.storylypresenter.product.imagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A product's image row shows a card for each image, its height a fixed share of the screen width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProductImageListTest {

    @Test
    public void showsACardPerImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductImageList list = new ProductImageList(activity, null, 0);
        activity.setContentView(list);

        list.setup(List.of("file:///product/front.png", "file:///product/back.png"));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);

        assertEquals(2, list.getChildCount());
        int cardHeight = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.435);
        for (int i = 0; i < 2; i++) {
            assertTrue(list.getChildAt(i) instanceof ImageListItemView);
            View card = ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            assertEquals(cardHeight, card.getLayoutParams().height);
        }
    }
}
