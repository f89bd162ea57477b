/*
 * Keeps two maps keyed by property name: one holds a PropertyValuesHolder array and the other a
 * toBundleArray timing object. The maps are usually filled by inflating an animator resource:
 * fromTypedArray resolves a resource id, fromResource inflates it, and fromAnimators passes each
 * ObjectAnimator to addAnimator, which writes both maps. createAnimator later rebuilds an
 * ObjectAnimator for one property from those two entries, so both must exist under that name.
 * getTotalDuration, equals and hashCode read only the timing map.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Property;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;

public class AnimatorStore {
    /**
     * Stored arrays are never handed out as they are; getHolders returns clones of them.
     */
    private final SimpleArrayMap<String, PropertyValuesHolder[]> holders;
    private final SimpleArrayMap<String, toBundleArray> timings;

    public AnimatorStore() {
        this.timings = new SimpleArrayMap<>();
        this.holders = new SimpleArrayMap<>();
    }

    public boolean hasTiming(String propertyName) {
        return this.timings.get(propertyName) != null;
    }

    public toBundleArray getTiming(String propertyName) {
        if (hasTiming(propertyName)) {
            return this.timings.get(propertyName);
        }
        // Thrown for a name that was never stored or was stored as null, because hasTiming tests
        // for a non-null entry.
        throw new IllegalArgumentException();
    }

    public void putTiming(String propertyName, toBundleArray timingData) {
        this.timings.put(propertyName, timingData);
    }

    public boolean hasHolders(String propertyName) {
        return this.holders.get(propertyName) != null;
    }

    public PropertyValuesHolder[] getHolders(String propertyName) {
        if (hasHolders(propertyName)) {
            // Cloning gives each caller its own holders, so an animator that changes its values
            // alters neither the stored holders nor other animators built from them.
            return cloneHolders(this.holders.get(propertyName));
        }
        throw new IllegalArgumentException();
    }

    public void putHolders(String propertyName, PropertyValuesHolder[] valuesHolders) {
        this.holders.put(propertyName, valuesHolders);
    }

    private static PropertyValuesHolder[] cloneHolders(PropertyValuesHolder[] holders) {
        PropertyValuesHolder[] cloned = new PropertyValuesHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            cloned[i] = holders[i].clone();
        }
        return cloned;
    }

    public <T> ObjectAnimator createAnimator(String propertyName, T target, Property<T, ?> property) {
        // getHolders runs before getTiming, so a name missing from either map throws
        // IllegalArgumentException before any animator is returned.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, getHolders(propertyName));
        animator.setProperty(property);
        toBundleArray timing = getTiming(propertyName);
        timing.CampaignStorageManager$storage$2(animator);
        return animator;
    }

    public long getTotalDuration() {
        int size = this.timings.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            toBundleArray timing = this.timings.valueAt(i);
            // Takes the largest Instrument() + CampaignStorageManager$storage$2() over all
            // timings; for example, sums of 300 and 450 give 450, and an empty store gives 0.
            totalDuration = Math.max(totalDuration, timing.Instrument() + timing.CampaignStorageManager$storage$2());
        }
        return totalDuration;
    }

    public static AnimatorStore fromTypedArray(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int id = array.getResourceId(index, 0);
            // A missing attribute and a resource id of 0 both yield null.
            if (id != 0) {
                return fromResource(context, id);
            }
            return null;
        }
        return null;
    }

    public static AnimatorStore fromResource(Context context, int resId) {
        List<Animator> animators;
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, resId);
            if (animator instanceof AnimatorSet) {
                // Only direct children are taken, so a nested AnimatorSet child is not an
                // ObjectAnimator and makes addAnimator throw.
                animators = ((AnimatorSet) animator).getChildAnimations();
            } else if (animator != null) {
                animators = new ArrayList<>();
                animators.add(animator);
            } else {
                return null;
            }
            return fromAnimators(animators);
        } catch (Exception e) {
            return null;
        }
    }

    private static AnimatorStore fromAnimators(List<Animator> animators) {
        AnimatorStore store = new AnimatorStore();
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            addAnimator(store, animators.get(i));
        }
        return store;
    }

    private static void addAnimator(AnimatorStore store, Animator animator) {
        if (!(animator instanceof ObjectAnimator)) {
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
        }
        ObjectAnimator objAnimator = (ObjectAnimator) animator;
        // A later animator with the same property name replaces both entries written for an
        // earlier one.
        store.putHolders(objAnimator.getPropertyName(), objAnimator.getValues());
        store.putTiming(objAnimator.getPropertyName(), toBundleArray.valueOf(objAnimator));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimatorStore)) {
            return false;
        }
        AnimatorStore store = (AnimatorStore) o;
        // Holders are not compared, so two stores with equal timings are equal even if their
        // holders differ; hashCode stays consistent because it also uses only the timings.
        if (this.timings.equals(store.timings)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public String toString() {
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
