/*
 * Keeps React Native promises keyed by name in one static map so they can be settled later. A
 * caller registers a promise under a name, then resolve looks it up, removes it and settles it
 * with a Result: Success resolves with a map and Failure rejects with a throwable. Names with no
 * registered promise are ignored.
 */
package o;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registry for maintaining promises and resolving or rejecting them
 */

public final class PromiseRegistry {
    public static final PromiseRegistry INSTANCE = new PromiseRegistry();

    /**
     * Registered promises by name
     */
    private static final HashMap<hasCenteredDependents, Promise> promises = new HashMap<>();

    private PromiseRegistry() {
    }

    /**
     * Resolves or rejects the promise registered under the name and removes it
     */
    public static void resolve(hasCenteredDependents name,
                               Result result) {
        Intrinsics.checkNotNullParameter(name,
                "name");
        Intrinsics.checkNotNullParameter(result,
                "result");
            Promise promise = promises.get(name);
            if (promise != null) {
                // Removal happens before settling, so a second resolve for the same name finds
                // nothing and does nothing.
                remove(name);
                if (result instanceof Result.Success) {
                    promise.resolve(((Result.Success) result).getData());
                } else if (result instanceof Result.Failure) {
                    promise.reject(((Result.Failure) result).getError());
                } else {
                    // Reached only for a Result subclass other than the two defined below.
                    throw new NoWhenBranchMatchedException();
                }
            }
    }

    /**
     * Removes the promise registered under the name
     */
    public static void remove(hasCenteredDependents name) {
        Intrinsics.checkNotNullParameter(name,
                "name");

            // The removed promise is not settled.
            promises.remove(name);

    }

    /**
     * Registers a promise under the name; a null name is ignored
     */
    public static void register(hasCenteredDependents name,
                                Promise promise) {
        Intrinsics.checkNotNullParameter(promise,
                "callback");

        // The promise is checked first, so a null promise throws even when the name is null.
        if (name == null) {
            return;
        }

            // A duplicate name replaces the earlier promise, which is dropped without being
            // settled.
            promises.put(name, promise);

    }

    /**
     * Result used to settle a promise
     */
    public abstract static class Result {
        private Result() {
        }

        /**
         * The marker argument is ignored.
         */
        public Result(byte marker) {
            this();
        }

        /**
         * Successful result carrying a map
         */
        public static final class Success extends Result {
            private final WritableNativeMap data;

            public final WritableNativeMap getData() {
                return this.data;
            }

            public Success(WritableNativeMap map) {
                super();
                Intrinsics.checkNotNullParameter(map, "map");
                this.data = map;
            }

            public Success(HashMap<String, Serializable> data) {
                this(addChildrenToSolverByDependency.asReadableMap(data));
            }

            /**
             * Resolves with an empty map.
             */
            public Success() {
                this(new WritableNativeMap());
            }
        }

        /**
         * Failed result carrying an error
         */
        public static final class Failure extends Result {
            private final Throwable error;

            public final Throwable getError() {
                return this.error;
            }

            /**
             * Unlike Success, this constructor does not null-check its argument.
             */
            public Failure(Throwable error) {
                super();
                this.error = error;
            }
        }
    }
}
