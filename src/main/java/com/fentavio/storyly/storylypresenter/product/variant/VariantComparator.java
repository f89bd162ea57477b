/*
 * Orders product variants by passing their sort keys to a wrapped comparator. Any argument that is
 * not a ProductVariant fails the cast with a ClassCastException.
 */
package com.fentavio.storyly.storylypresenter.product.variant;

import java.util.Comparator;

import internal.ProductVariant;

public final class VariantComparator<T> implements Comparator {
    public final Comparator delegate;

    @Override
    public final int compare(Object a, Object b) {
        ProductVariant first = (ProductVariant) a;
        ProductVariant second = (ProductVariant) b;
        return this.delegate.compare(first.getSortKey(), second.getSortKey());
    }

    public VariantComparator(Comparator comparator) {
        this.delegate = comparator;
    }
}
