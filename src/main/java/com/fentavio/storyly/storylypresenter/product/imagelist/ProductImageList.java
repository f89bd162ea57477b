/*
 * Shows a horizontal row of product images. The constructor sets up the layout, the shared adapter
 * and fixed spacing. setup then hands a list of image strings to that adapter.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import internal.Action;
import internal.ImageSpacingDecoration;
import internal.ListUtils;
import internal.NoResult;
import internal.ProductImageAdapter;
import internal.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProductImageList extends RecyclerView {
    public final ProductImageAdapter adapter = new ProductImageAdapter();

    public ProductImageList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Orientation 0 is horizontal, and the items are not reversed.
        setLayoutManager(new LinearLayoutManager(context, 0, false));
        setAdapter(adapter);
        // Nested scrolling is off, so scrolls in this row are not passed on to a scrolling parent.
        setNestedScrollingEnabled(false);
        setupItemDecoration();
    }

    /**
     * On a screen 1080 pixels wide, the gap is 0.0335 × 1080 = 36.18, which the int cast turns
     * into 36 pixels.
     */
    public final void setupItemDecoration() {
        // Spacing between images is a fixed fraction of the screen width
        addItemDecoration(new ImageSpacingDecoration((int) (0.0335 * ScreenUtils.screenBounds().width())));
    }

    public final void setup(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        ProductImageAdapter imageAdapter = this.adapter;
        List<String> variationList = ListUtils.toList(list);
        Intrinsics.checkNotNullParameter(variationList, "items");
        // The converted list is stored through the adapter's items property delegate, which makes
        // it the adapter's new items.
        imageAdapter.itemsDelegate.setValue(imageAdapter, ProductImageAdapter.properties[0], variationList);
    }

    public final void setOnUserInteractionStarted$storyly_release(Action<NoResult> Function0) {
        Intrinsics.checkNotNullParameter(Function0, "<set-?>");
    }
}
