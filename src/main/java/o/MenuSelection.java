/*
 * Immutable choice of indices into a TrackGroup, checked against the group's length, with value
 * equality and a Bundle round trip. toBundle stores the group's own bundle under key "0" and the
 * indices as an int array under key "1". CREATOR reads both back under the same keys, so the two
 * must stay in step.
 */
package o;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.Collections;
import java.util.List;

public final class MenuSelection implements BundleSerializable {
    public static final BundleSerializable.Factory<MenuSelection> CREATOR = bundle -> {
        // A missing entry makes checkNotNull throw instead of building a partial selection.
        Bundle menuBundle = Checks.checkNotNull(bundle.getBundle(keyForIndex(0)));
        TrackGroup menu = TrackGroup.fromBundle(menuBundle);
        int[] indexArray = Checks.checkNotNull(bundle.getIntArray(keyForIndex(1)));
        return new MenuSelection(menu, Ints.asList(indexArray));
    };
    public final TrackGroup menu;
    public final ImmutableList<Integer> indices;

    public MenuSelection(TrackGroup menu,
                         List<Integer> indices) {
        // Each index must lie in [0, menu.length); with a group of length 3, [0, 2] passes and [3]
        // throws. An empty list is allowed, and duplicate indices are not rejected.
        if (!indices.isEmpty() && (Collections.min(indices) < 0 || Collections.max(indices) >= menu.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.menu = menu;
        // Copied, so later changes to the caller's list cannot alter this selection.
        this.indices = ImmutableList.copyOf(indices);
    }

    public int menuSize() {
        return menu.length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MenuSelection that = (MenuSelection) o;
        return menu.equals(that.menu) && indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        // Combines both fields that equals compares, so equal selections hash alike.
        return menu.hashCode() + 31 * indices.hashCode();
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBundle(keyForIndex(0), menu.toBundle());
        bundle.putIntArray(keyForIndex(1), Ints.toArray(indices));
        return bundle;
    }

    private static String keyForIndex(int index) {
        // Writes the index in base 36: 0 gives "0" and 1 gives "1".
        return Integer.toString(index, 36);
    }
}
