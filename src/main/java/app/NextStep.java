package app;

/** What ContentBinder.bind hands on to after binding. */
public interface NextStep {
}
