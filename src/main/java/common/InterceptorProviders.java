/*
 * Holds two shared InterceptorProvider instances, created once when the class loads.
 */
package common;

public final class InterceptorProviders {
    public static final InterceptorProvider onActiveInterceptor = new ActiveInterceptorProvider();
    public static final InterceptorProvider queueItemInterceptor = new QueueItemInterceptorProvider();
}
