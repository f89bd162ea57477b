package app;

/**
 * A stage of type S. Its one extension, {@code ContextStage}, adds the coroutine context it runs in and
 * a trimmed copy of itself; no caller asks a stage for anything else.
 */
public interface Stage<S> {
}
