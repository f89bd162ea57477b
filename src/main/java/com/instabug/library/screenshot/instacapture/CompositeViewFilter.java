/*
 * Combines several view filters with OR: a view matches when at least one contained filter matches
 * it. Filters are checked in set iteration order, and checking stops at the first hit.
 */
package com.instabug.library.screenshot.instacapture;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class CompositeViewFilter implements ViewFilter {
    private final Set filters;

    public CompositeViewFilter(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "filters");
        // Copied into a set, so equal filters are checked once and later changes to the passed
        // collection have no effect.
        this.filters = CollectionsKt.toSet(collection);
    }

    @Override // com.instabug.library.screenshot.instacapture.ViewFilter
    public boolean matches(View view) {
        Collection collection = this.filters;
        if ((collection instanceof Collection) && collection.isEmpty()) {
            // With no filters, no view matches.
            return false;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (((ViewFilter) it.next()).matches(view)) {
                return true;
            }
        }
        return false;
    }
}
