/*
 * Abstract holder of a GroupSummary list. of wraps a given list in SummaryList, and createDefault
 * builds a separate, enabled ContentHolder from a default source.
 */
package o;

import java.util.List;

public abstract class SummaryContainer {
    public abstract List<GroupSummary> getSummaries();

    public static SummaryContainer of(List<GroupSummary> summaries) {
        return new SummaryList(summaries);
    }

    public static ContentHolder createDefault() {
        return new ContentBuilder().withSource(ChronometerDefaults.DEFAULT_SOURCE).enable(true).build();
    }
}
