package com.fentavio.storyly.storylypresenter.product.variant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import internal.NoResult;
import internal.ProductListConfig;
import internal.ProductVariant;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A product's variant row shows its option's name, then the variants in their order; a click selects and reports one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProductVariantListTest {

    @Test
    public void showsVariantsInOrderAndReportsTheClickedOne() {
        ProductVariantList list = new ProductVariantList(RuntimeEnvironment.getApplication(), null, 0,
                new ProductListConfig(Color.BLACK));
        List<String> picked = new ArrayList<>();
        list.setOnVariantSelection$storyly_release(variant -> {
            picked.add(variant.getValue());
            return NoResult.INSTANCE;
        });
        ProductVariant large = new ProductVariant("Size", "L", 2);
        list.setup(List.of(large, new ProductVariant("Size", "M", 1)));
        list.setSelectedItem(large);
        layout(list);

        assertEquals(List.of("Size", "M", "L"), texts(list));
        assertFalse(list.getChildAt(1).isSelected());
        assertTrue(list.getChildAt(2).isSelected());

        list.getChildAt(1).performClick();
        layout(list);
        assertEquals(List.of("M"), picked);
        assertTrue(list.getChildAt(1).isSelected());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 200);
    }

    private static List<String> texts(ProductVariantList list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
