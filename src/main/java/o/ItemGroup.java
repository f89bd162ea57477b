/*
 * Holds an ordered, immutable list of TrackGroup entries and converts it to and from an Android
 * Bundle. CREATOR reads the list stored under key "0" and rebuilds an ItemGroup, while toBundle
 * writes that same key, so the two must stay in step. Construction copies the array and logs,
 * without throwing, when identical entries appear. The hash is computed on first use and cached.
 */
package o;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.BundleCollectionUtil;
import androidx.media3.common.util.Log;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class ItemGroup implements BundleSerializable {
    public static final ItemGroup EMPTY = new ItemGroup();
    public static final BundleSerializable.Factory<ItemGroup> CREATOR = bundle -> {
        // toKey(0) gives "0"; a Bundle without that list decodes to an empty group rather than
        // failing.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(toKey(0));
        if (parcelableArrayList == null) {
            return new ItemGroup();
        }
        AbstractCollection collection = BundleCollectionUtil.fromBundleList(TrackGroup::fromBundle, parcelableArrayList);
        // A zero-length array lets toArray allocate one of the right size and TrackGroup type.
        TrackGroup[] entries = new TrackGroup[0];
        return new ItemGroup((TrackGroup[]) collection.toArray(entries));
    };

    public final int length;
    private final ImmutableList<TrackGroup> items;
    /**
     * Zero means not yet computed; a list whose real hash is 0 is simply rehashed on each call.
     */
    private int cachedHash;

    public ItemGroup(TrackGroup... entryArr) {
        this.items = ImmutableList.copyOf(entryArr);
        this.length = entryArr.length;
        // Must run after items is set because it reads it; the pairwise check costs O(n²) in the
        // entry count.
        verifyCorrectness();
    }

    public TrackGroup get(int i) {
        return this.items.get(i);
    }

    public int indexOf(TrackGroup entry) {
        // Gives the position of the first equal entry, or -1 when none matches.
        int iIndexOf = this.items.indexOf(entry);
        if (iIndexOf >= 0) {
            return iIndexOf;
        }
        return -1;
    }

    @Override
    public int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = this.items.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) obj;
        // length always equals the list size, so the list comparison decides the result.
        return this.length == itemGroup.length && this.items.equals(itemGroup.items);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(toKey(0), BundleCollectionUtil.toBundleArrayList(this.items, TrackGroup::toBundle));
        return bundle;
    }

    // Duplicate entries are reported, not rejected.
    private void verifyCorrectness() {
        for (int i = 0; i < this.items.size(); i++) {
            for (int i2 = i + 1; i2 < this.items.size(); i2++) {
                if (this.items.get(i).equals(this.items.get(i2))) {
                    Log.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    // Bundle keys are field indices written in base 36.
    private static String toKey(int i) {
        return Integer.toString(i, 36);
    }
}
