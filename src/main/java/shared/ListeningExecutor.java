package shared;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Written for {@code shared.ListenableExecutorBase}: an executor service whose callable tasks are
 * handed back as Guava {@link ListenableFuture}s (Guava's {@code ListeningExecutorService}, with
 * the name {@code submitCallable} the copy overrides).
 */
public interface ListeningExecutor extends ExecutorService {
    <T> ListenableFuture<T> submitCallable(Callable<T> task);
}
