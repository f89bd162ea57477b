package o;

/** What the events component {@link addSynonym} provides. */
public interface displaySolverVariables {
}
