/*
 * Comparator that ignores both arguments and returns whatever ItemRankings.rank() gives.
 */
package o;

import java.util.Comparator;

public final class ItemComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ItemRankings.rank();
    }
}
