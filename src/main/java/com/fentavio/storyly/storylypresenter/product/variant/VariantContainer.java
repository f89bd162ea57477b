/*
 * A vertical container that keeps the list config, the variant selection callback and a list of
 * variant strips. It can switch clicking on or off for every strip in that list at once.
 */
package com.fentavio.storyly.storylypresenter.product.variant;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import internal.Callback;
import internal.NoResult;
import internal.ProductListConfig;
import internal.ProductVariant;
import kotlin.jvm.internal.Intrinsics;

public final class VariantContainer extends LinearLayout {
    public final ProductListConfig config;
    public final Callback<ProductVariant, NoResult> variantSelectionListener;
    public List<ProductVariantList> variantLists;

    public VariantContainer(Context context, ProductListConfig variantListConfig, Callback<? super ProductVariant, NoResult> onVariantSelection) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(variantListConfig, "config");
        Intrinsics.checkNotNullParameter(onVariantSelection, "onVariantSelection");
        this.config = variantListConfig;
        // The callback is stored with its wildcard type narrowed by an unchecked cast.
        this.variantSelectionListener = (Callback<ProductVariant, NoResult>)onVariantSelection;
        this.variantLists = new ArrayList<ProductVariantList>();
        // Orientation 1 stacks children vertically.
        setOrientation(1);
    }

    /**
     * Gives each strip in variantLists the same click-enabled flag; with an empty list nothing
     * changes.
     */
    public final void setSelectionState(final boolean b) {
        final Iterator<ProductVariantList> iterator = this.variantLists.iterator();
        while (iterator.hasNext()) {
            iterator.next().setClickEnabled$storyly_release(b);
        }
    }
}
