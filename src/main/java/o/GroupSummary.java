package o;

/** The summary of one group that a {@link SummaryContainer} lists. */
public interface GroupSummary {
}
