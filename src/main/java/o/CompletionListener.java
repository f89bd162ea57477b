package o;

import io.netty.util.concurrent.Future;
import java.util.EventListener;

/**
 * Callback for a finished ResponsePromiseHolder (PendingResultStore). The callback may throw any checked Exception.
 */
public interface CompletionListener<F extends Future<?>> extends EventListener {
    void operationComplete(F future) throws Exception;
}
