/*
 * Process-wide registry that turns integer capture types into ViewFilter instances and keeps the
 * latest result in one static list. setCaptureTypes removes duplicates from the input, maps each
 * code to a filter type, asks ViewFilter's factory for the filter and then replaces the stored
 * list. getCaptureTypes returns whatever the last call stored, and the list starts out empty.
 */
package com.instabug.library.screenshot.instacapture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class CaptureTypeRegistry implements CaptureTypesSource {
    public static final CaptureTypeRegistry INSTANCE;
    /**
     * Replaced wholesale on each setCaptureTypes call and never changed in place here.
     */
    private static List captureTypes;

    private CaptureTypeRegistry() {
    }

    @Override
    public List getCaptureTypes() {
        return captureTypes;
    }

    @Override
    public void setCaptureTypes(int ... types) {
        Intrinsics.checkNotNullParameter(types, "types");
        Set<Integer> set = ArraysKt.toSet(types);
        List list = null;
        if (CaptureTypeRegistry.INSTANCE.allZero(set)) {
            set = null;
        }
        if (set != null) {
            ArrayList mappedTypes = new ArrayList<>();
            Iterator<Integer> iterator = set.iterator();
            while (iterator.hasNext()) {
                int type = ((Number)iterator.next()).intValue();
                Integer n = CaptureTypeRegistry.INSTANCE.mapType(type);
                if (n == null) continue;
                mappedTypes.add(n);
            }
            ViewFilter.Factory2 factory = ViewFilter.FACTORY;
            list = new ArrayList<>();
            Iterator iterator2 = mappedTypes.iterator();
            while (iterator2.hasNext()) {
                int it = ((Number)iterator2.next()).intValue();
                ViewFilter viewFilter = factory.forType(it);
                if (viewFilter == null) continue;
                list.add(viewFilter);
            }
        }
        captureTypes = list != null ? list : CollectionsKt.emptyList();
    }

    /**
     * Unlisted codes, including 0, give null so that the caller skips them.
     */
    private final Integer mapType(int type) {
        switch (type) {
            case 3: {
                return 5;
            }
            case 2: {
                return 4;
            }
            case 1: {
                return 3;
            }
        }
        return null;
    }

    /**
     * Returns true for an empty collection as well as for one that holds only zeros.
     */
    private final boolean allZero(Collection collection) {
        boolean bl = collection instanceof Collection && collection.isEmpty();
        if (!bl) {
            for (Object element : collection) {
                int it = ((Number)element).intValue();
                if (it == 0) continue;
                return false;
            }
        }
        return true;
    }

    static {
        INSTANCE = new CaptureTypeRegistry();
        captureTypes = CollectionsKt.emptyList();
    }
}
