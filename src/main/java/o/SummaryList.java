package o;

import java.util.List;

/** The {@link SummaryContainer} over a given list. */
final class SummaryList extends SummaryContainer {
    private final List<GroupSummary> summaries;

    SummaryList(List<GroupSummary> summaries) {
        this.summaries = summaries;
    }

    @Override
    public List<GroupSummary> getSummaries() {
        return summaries;
    }
}
