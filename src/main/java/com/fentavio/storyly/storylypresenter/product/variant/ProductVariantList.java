/*
 * Shows a horizontal strip of product variants led by a header cell, using two adapters that share
 * one config and are joined in a ConcatAdapter. setup sorts the variants, gives them to the
 * selection adapter and takes the header text from the first sorted variant. The other setters
 * pass height, click state, selection and the selection callback straight to the adapters. They
 * act on whatever items setup last supplied.
 */
package com.fentavio.storyly.storylypresenter.product.variant;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import internal.Callback;
import internal.ListUtils;
import internal.NoResult;
import internal.ProductListConfig;
import internal.ProductVariant;
import internal.ScreenUtils;
import internal.VariantHeaderAdapter;
import internal.VariantSelectionAdapter;
import internal.VariantSpacingDecoration;
import kotlin.jvm.internal.Intrinsics;

public final class ProductVariantList extends RecyclerView {
    public final VariantSelectionAdapter selectionAdapter;
    public final VariantHeaderAdapter headerAdapter;

    public ProductVariantList(Context context, AttributeSet attrs, int defStyleAttr, ProductListConfig variantListConfig) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(variantListConfig, "config");
        VariantSelectionAdapter selectionadapter = new VariantSelectionAdapter(variantListConfig);
        this.selectionAdapter = selectionadapter;
        VariantHeaderAdapter headeradapter = new VariantHeaderAdapter(variantListConfig);
        this.headerAdapter = headeradapter;
        setLayoutManager(new LinearLayoutManager(context, 0, false));
        // Header first, then the selectable variants
        RecyclerView.Adapter[] adapters = {headeradapter, selectionadapter};
        // In the concatenated adapter the header's cells come before the variants, while each
        // adapter keeps counting its own positions from zero.
        setAdapter(new ConcatAdapter(adapters));
        setNestedScrollingEnabled(false);
        setupItemDecoration();
    }

    public final void setupItemDecoration() {
        addItemDecoration(new VariantSpacingDecoration((int) (0.0335 * ScreenUtils.screenBounds().width())));
    }

    /**
     * Both adapters get the same height so the header and variant cells line up in the strip.
     */
    public final void setComponentHeight$storyly_release(int n) {
        this.selectionAdapter.componentHeight = n;
        this.headerAdapter.componentHeight = n;
    }

    /**
     * A null variant selects position -1. A variant not found in the selection adapter's current
     * items leaves the selection as it was.
     */
    public final void setSelectedItem(ProductVariant variant) {
        VariantSelectionAdapter adapter = this.selectionAdapter;
        if (variant == null) {
            adapter.selectPosition(-1);
        }
        final int position = ListUtils.indexOf(adapter.getItems(), variant);
        if (position != -1) {
            adapter.selectPosition(position);
        }
    }

    public final void setup(final List<ProductVariant> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // Variants are ordered by sort key in natural order with null keys first, so keys null, 2,
        // 1 become null, 1, 2.
        final List variantList = ListUtils.sortedWith(list, new VariantComparator(Comparator.nullsFirst(Comparator.naturalOrder())));
        final VariantSelectionAdapter selectionAdapter = this.selectionAdapter;
        List variationList = ListUtils.copyToList(variantList);
        Intrinsics.checkNotNullParameter(variationList, "items");
        selectionAdapter.itemsDelegate.setValue(selectionAdapter, VariantSelectionAdapter.properties[0], variationList);
        final VariantHeaderAdapter headerAdapter = this.headerAdapter;
        // The header shows the first sorted variant's title. It falls back to an empty string when
        // the list is empty or that title is null.
        ProductVariant firstVariant = (ProductVariant) ListUtils.firstOrNull(variantList);
        String headerText;
        if (firstVariant == null || (headerText = firstVariant.getTitle()) == null) {
            headerText = "";
        }
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        headerAdapter.headerText = headerText;
        // Assigning the field does not redraw anything by itself, so the header adapter is told
        // its data changed.
        headerAdapter.notifyDataSetChanged();
    }

    public final VariantHeaderAdapter getHeaderAdapter() {
        return this.headerAdapter;
    }

    public final void setClickEnabled$storyly_release(boolean clickEnabled) {
        this.selectionAdapter.clickEnabled = clickEnabled;
    }

    public final void setOnVariantSelection$storyly_release(final Callback<? super ProductVariant, NoResult> Function1) {
        this.selectionAdapter.onVariantSelection = Function1;
    }
}
