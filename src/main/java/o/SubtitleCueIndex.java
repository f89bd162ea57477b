/*
 * Lookup interface over Cue lists: a count, an id per index, and queries keyed by a long.
 */
package o;

import androidx.media3.common.text.Cue;
import java.util.List;

public interface SubtitleCueIndex {
    int getCount();

    long getItemId(int i);

    int getPosition(long j);

    List<Cue> getSuggestions(long j);
}
