/*
 * Runs a store operation at most once per instance. execute marks the instance used, calls the
 * subclass's performOperation directly in the caller's thread, and wraps any Exception in an
 * ApolloException. The factory can build an operation that just returns a fixed value.
 */
package o;

import com.apollographql.apollo.exception.ApolloException;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public abstract class StoreOperation<T> {
    public static final Factory FACTORY = new Factory((byte) 0);
    private final AtomicBoolean executed;

    protected abstract T performOperation();

    private final void markExecuted() {
        // compareAndSet is atomic, so among concurrent calls exactly one passes. Every later call
        // throws IllegalStateException, even if the first run failed.
        if (!this.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed".toString());
        }
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(byte b) {
            this();
        }

        public static Executor defaultExecutor() {
            return new StoreExecutor();
        }

        /**
         * Builds an operation that returns the captured value; like any operation, it can be
         * executed only once.
         */
        public static <T> StoreOperation<T> of(final T value) {
            Executor executor = defaultExecutor();
            return new StoreOperation<T>(executor) {
                @Override
                protected T performOperation() {
                    return value;
                }
            };
        }
    }

    protected StoreOperation(Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "dispatcher");
        new AtomicReference<>();
        this.executed = new AtomicBoolean();
    }

    public final T execute() throws ApolloException {
        markExecuted();
        try {
            return performOperation();
        } catch (Exception e) {
            // Only Exception subclasses are wrapped; Errors propagate unchanged.
            throw new ApolloException("Failed to perform store operation", e);
        }
    }
}
