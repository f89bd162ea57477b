package o;

import java.util.Collections;
import java.util.List;

/**
 * ids and groups are parallel lists: groups.get(k) belongs to ids.get(k).
 */
final class SuggestionIdIndex implements setSuggestionsAdapter {
    private final List<List<setOverflowReserved>> groups;
    private final List<Long> ids;

    public SuggestionIdIndex(List<List<setOverflowReserved>> list, List<Long> list2) {
        this.groups = list;
        this.ids = list2;
    }

    @Override // o.setSuggestionsAdapter
    public final int valueOf(long j) {
        int valueOf = setDefaultActionButtonContentDescription.valueOf(this.ids, Long.valueOf(j), false, false);
        // Any index at or past the end of ids is reported as -1.
        if (valueOf >= this.ids.size()) {
            return -1;
        }
        return valueOf;
    }

    @Override // o.setSuggestionsAdapter
    public final int invoke() {
        return this.ids.size();
    }

    @Override // o.setSuggestionsAdapter
    public final long $values(int i) {
        // Both bounds are checked before the get, so i must lie in [0, size).
        chooseActivity.invoke(i >= 0);
        chooseActivity.invoke(i < this.ids.size());
        return this.ids.get(i).longValue();
    }

    @Override // o.setSuggestionsAdapter
    public final List<setOverflowReserved> CampaignStorageManager$storage$2(long j) {
        int index = setDefaultActionButtonContentDescription.CampaignStorageManager$storage$2(this.ids, Long.valueOf(j), true, false);
        // A -1 lookup result gives an empty list instead of an exception.
        return index == -1 ? Collections.emptyList() : this.groups.get(index);
    }
}
