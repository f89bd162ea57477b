/*
 * Joins several child Timelines into one Timeline by mapping each global window or period index to
 * a child and an index inside that child. Subclasses supply the lookups: childForPosition and
 * startOf for windows, childIndexAt and innerOffset for periods, childIndexOf and childKey for
 * uids. Window navigation first asks the current child, then walks to the nearest non-empty child
 * in plain order or in the ShuffleOrder's order. It wraps to the sequence's own first or last
 * window only for repeat mode 2. Uids are android Pairs of a child key and the child's own uid.
 */
package o;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

public abstract class ConcatenatedSequence extends Timeline {
    /**
     * When true, repeat mode 1 is treated as 2 and shuffling is ignored, so the children behave as
     * one unit.
     */
    private final boolean wrapAround;
    private final ShuffleOrder tree;
    /**
     * Child count, read from the ShuffleOrder once at construction.
     */
    private final int size;

    public ConcatenatedSequence(boolean z, ShuffleOrder dialogTitle) {
        this.wrapAround = z;
        this.tree = dialogTitle;
        this.size = dialogTitle.getLength();
    }

    /**
     * Must return -1 for an unknown key; getIndexOfPeriod relies on that.
     */
    protected abstract int childIndexOf(Object obj);

    /**
     * First global period index of child i.
     */
    protected abstract int innerOffset(int i);

    protected abstract int childIndexAt(int i);

    protected abstract Timeline getChild(int i);

    protected abstract int childForPosition(int i);

    /**
     * First global window index of child i.
     */
    protected abstract int startOf(int i);

    protected abstract Object childKey(int i);

    @Override
    public int getNextWindowIndex(int item, int direction, boolean includeTouchables) {
        if (this.wrapAround) {
            if (direction == 1) {
                direction = 2;
            }
            includeTouchables = false;
        }
        int pos = childForPosition(item);
        int offset = startOf(pos);
        // The child sees repeat mode 2 as 0, so it returns -1 at its end instead of wrapping
        // inside itself. Example: startOf gives 5 and item is 7, so the child is asked about its
        // window 2; an answer of 3 yields 8.
        int nextIndex = getChild(pos).getNextWindowIndex(item - offset, direction != 2 ? direction : 0, includeTouchables);
        if (nextIndex != -1) {
            return offset + nextIndex;
        }
        // Empty children have no window to land on, so they are skipped.
        for (nextIndex = nextIndex(pos, includeTouchables); nextIndex != -1 && getChild(nextIndex).isEmpty(); nextIndex = nextIndex(nextIndex, includeTouchables)) {
        }
        if (nextIndex != -1) {
            return startOf(nextIndex) + getChild(nextIndex).getFirstWindowIndex(includeTouchables);
        } else if (direction == 2) {
            return getFirstWindowIndex(includeTouchables);
        } else {
            return -1;
        }
    }

    @Override
    public int getPreviousWindowIndex(int item, int direction, boolean includeTouchables) {
        if (this.wrapAround) {
            if (direction == 1) {
                direction = 2;
            }
            includeTouchables = false;
        }
        int pos = childForPosition(item);
        int offset = startOf(pos);
        // Mirrors the forward case: the child gets a child-relative index and sees mode 2 as 0.
        int currentIndex = getChild(pos).getPreviousWindowIndex(item - offset, direction != 2 ? direction : 0, includeTouchables);
        if (currentIndex != -1) {
            return offset + currentIndex;
        }
        for (currentIndex = previousIndex(pos, includeTouchables); currentIndex != -1 && getChild(currentIndex).isEmpty(); currentIndex = previousIndex(currentIndex, includeTouchables)) {
        }
        if (currentIndex != -1) {
            // The landing point is the last window of the nearest earlier non-empty child.
            return startOf(currentIndex) + getChild(currentIndex).getLastWindowIndex(includeTouchables);
        } else if (direction == 2) {
            return getLastWindowIndex(includeTouchables);
        } else {
            return -1;
        }
    }

    @Override
    public int getLastWindowIndex(boolean reverse) {
        // Find the last child that is not empty
        if (this.size == 0) {
            return -1;
        }
        if (this.wrapAround) {
            reverse = false;
        }
        // When shuffling, the last child is the ShuffleOrder's last index; otherwise it is the
        // highest child index.
        int child = reverse ? this.tree.getLastIndex() : this.size - 1;
        while (getChild(child).isEmpty()) {
            child = previousIndex(child, reverse);
            // Every child from here back is empty, so there is no last window.
            if (child == -1) {
                return -1;
            }
        }
        return startOf(child) + getChild(child).getLastWindowIndex(reverse);
    }

    @Override
    public int getFirstWindowIndex(boolean reverse) {
        // Find the first child that is not empty
        if (this.size == 0) {
            return -1;
        }
        if (this.wrapAround) {
            reverse = false;
        }
        int child = reverse ? this.tree.getFirstIndex() : 0;
        while (getChild(child).isEmpty()) {
            child = nextIndex(child, reverse);
            if (child == -1) {
                return -1;
            }
        }
        return startOf(child) + getChild(child).getFirstWindowIndex(reverse);
    }

    @Override
    public final Window getWindow(int position, Window dst, long timeout) {
        int pos = childForPosition(position);
        int offset = startOf(pos);
        int positionStart = innerOffset(pos);
        getChild(pos).getWindow(position - offset, dst, timeout);
        Object key = childKey(pos);
        // A child with a single window reports SINGLE_WINDOW_UID, which is replaced by the bare
        // child key; any other uid becomes Pair(childKey, uid), so uids stay distinct across
        // children.
        dst.uid = Window.SINGLE_WINDOW_UID.equals(dst.uid) ? key : pair(key, dst.uid);
        // Child period indices are shifted to global ones; with innerOffset 4, child periods 0..1
        // become 4..5.
        dst.firstPeriodIndex += positionStart;
        dst.lastPeriodIndex += positionStart;
        return dst;
    }

    @Override
    public final Period getPeriodByUid(Object key, Period dst) {
        // Precondition: key is a Pair built by pair(), since first and second cast it without
        // checking.
        Object childKey = first(key);
        Object offset = second(key);
        int pos = childIndexOf(childKey);
        int positionStart = startOf(pos);
        getChild(pos).getPeriodByUid(offset, dst);
        dst.windowIndex += positionStart;
        // The composite key replaces the child's uid so the period carries the sequence-level uid.
        dst.uid = key;
        return dst;
    }

    @Override
    public final Period getPeriod(int position, Period dst, boolean isMoveWindow) {
        int pos = childIndexAt(position);
        int offset = startOf(pos);
        int startOffset = innerOffset(pos);
        getChild(pos).getPeriod(position - startOffset, dst, isMoveWindow);
        dst.windowIndex += offset;
        if (isMoveWindow) {
            // Uids are wrapped only when the caller asked for them, pairing the child key with the
            // uid the child filled in.
            dst.uid = pair(childKey(pos), Checks.notNull(dst.uid));
        }
        return dst;
    }

    @Override
    public final int getIndexOfPeriod(Object key) {
        // A key that is not a Pair cannot come from pair(), so it has no period here.
        if (!(key instanceof Pair)) {
            return -1;
        }
        Object childKey = first(key);
        Object offset = second(key);
        int pos = childIndexOf(childKey);
        if (pos == -1) {
            return -1;
        }
        int index = getChild(pos).getIndexOfPeriod(offset);
        if (index != -1) {
            return innerOffset(pos) + index;
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        int pos = childIndexAt(index);
        int startOffset = innerOffset(pos);
        return pair(childKey(pos), getChild(pos).getUidOfPeriod(index - startOffset));
    }

    public static Object first(Object obj) {
        return ((Pair) obj).first;
    }

    public static Object second(Object obj) {
        return ((Pair) obj).second;
    }

    // Entry keys are pairs of the child's key and the key inside that child
    public static Object pair(Object obj, Object obj2) {
        return Pair.create(obj, obj2);
    }

    private int nextIndex(int i, boolean z) {
        // Shuffled order comes from the ShuffleOrder; plain order steps by one and gives -1 after
        // the last child.
        if (z) {
            return this.tree.getNextIndex(i);
        } else if (i < this.size - 1) {
            return i + 1;
        } else {
            return -1;
        }
    }

    private int previousIndex(int i, boolean z) {
        if (z) {
            return this.tree.getPreviousIndex(i);
        } else if (i > 0) {
            return i - 1;
        } else {
            return -1;
        }
    }
}
