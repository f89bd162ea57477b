/*
 * Declares handler lifecycle callbacks for being added, being removed, and a deprecated exception
 * callback, each allowed to throw.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface PipelineHandler {
    void handlerAdded(HandlerContext ctx) throws Exception;

    @Deprecated
    void exceptionCaught(HandlerContext ctx, Throwable cause) throws Exception;

    void handlerRemoved(HandlerContext ctx) throws Exception;

    @Documented
    @Inherited
    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Shared {
    }
}
