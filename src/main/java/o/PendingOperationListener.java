/*
 * Names a CompletionListener over netty Futures without adding any methods.
 */
package o;

public interface PendingOperationListener<F extends io.netty.util.concurrent.Future<?>> extends CompletionListener<F> {
}
