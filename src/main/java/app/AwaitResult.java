package app;

/** What an Awaitable's await resumes with; its callers read no members. */
public interface AwaitResult {
}
