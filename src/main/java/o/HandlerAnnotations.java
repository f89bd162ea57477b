package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The marker {@link ForwardingHandler} puts on each of its methods: like netty's (package-private)
 * {@code ChannelHandlerMask.Skip}, it says the method only hands the call on to the context.
 */
final class HandlerAnnotations {

    private HandlerAnnotations() {
    }

    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    @interface PassThrough {
    }
}
