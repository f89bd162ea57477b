package app;

import javax.inject.Inject;

/**
 * The reply handler that ReplyFactory provides; it takes no dependencies.
 */
public final class ReplyHandler {
    @Inject
    public ReplyHandler() {
    }
}
