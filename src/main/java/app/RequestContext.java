package app;

import jmjou.jmjou_2;

/** What a network request runs with: the SDK's object factory, which makes the {@link HttpRequest}. */
public final class RequestContext {
    public final jmjou_2 objectFactory;

    public RequestContext(jmjou_2 objectFactory) {
        this.objectFactory = objectFactory;
    }

    /** A finished request: whether it succeeded (a 2xx status), its body and its status code (-1 when none came). */
    public static final class Response {
        public final boolean successful;
        public final String body;
        public final int code;

        public Response(boolean successful, String body, int code) {
            this.successful = successful;
            this.body = body;
            this.code = code;
        }
    }
}
