package common;

/** Dispatches results of requests; a Request is what a result listener is created for. */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    public interface Request {
    }
}
