/*
 * Subtitle whose event times are the ids list and whose cues come from groups at the matching
 * index; both time lookups go through search helpers on setDefaultActionButtonContentDescription.
 */
package o;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;
import java.util.Collections;
import java.util.List;

final class SuggestionIdIndex implements Subtitle {
    private final List<List<Cue>> groups;
    private final List<Long> ids;

    public SuggestionIdIndex(List<List<Cue>> list, List<Long> list2) {
        this.groups = list;
        this.ids = list2;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getNextEventTimeIndex(long j) {
        int valueOf = setDefaultActionButtonContentDescription.valueOf(this.ids, Long.valueOf(j), false, false);
        // An index at or past the end means no event after j, reported as -1.
        if (valueOf >= this.ids.size()) {
            return -1;
        }
        return valueOf;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getEventTimeCount() {
        return this.ids.size();
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final long getEventTime(int i) {
        // Both bounds are checked so a bad index fails in Assertions rather than inside the list.
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < this.ids.size());
        return this.ids.get(i).longValue();
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final List<Cue> getCues(long j) {
        int index = setDefaultActionButtonContentDescription.CampaignStorageManager$storage$2(this.ids, Long.valueOf(j), true, false);
        // -1 from the helper yields no cues; otherwise groups must have an entry at every index
        // the helper can return for ids.
        return index == -1 ? Collections.emptyList() : this.groups.get(index);
    }
}
