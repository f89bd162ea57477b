package o;

/**
 * The value that {@link ValueSink} takes. Its one user only passes it on, so it has no members.
 */
public interface getTextDirectionHeuristic {
}
