/*
 * Holds an executor, a parallelism count and a callback, all fixed at construction, and treats two
 * configurations as equal when all three values match.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Executor;

public class ExecutorConfig implements ExecutorSpec {

    private final Executor executor;
    private final int parallelism;
    private final Callback callback;

    /**
     * The shared default has no executor and zero parallelism.
     */
    public static final ExecutorConfig DEFAULT = new ExecutorConfig(null, 0, DEFAULT_CALLBACK);

    ExecutorConfig(Executor executor, int parallelism, Callback callback) {
        this.executor = executor;
        this.parallelism = parallelism;
        this.callback = callback;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public int getParallelism() {
        return parallelism;
    }

    public Callback getCallback() {
        return callback;
    }

    @Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExecutorConfig)) {
            return false;
        }
        
        ExecutorConfig c = (ExecutorConfig) o;
        // A null executor compares safely through Objects.equals, but the callback must be
        // non-null because equals is called on it directly.
        return Objects.equals(this.executor, c.executor) && 
        		this.parallelism == c.parallelism &&
        		this.callback.equals(c.callback);
    }

    @Override
	public int hashCode() {
        int hash = Objects.hashCode(this.executor);
        // Chains the three fields with multiplier 31; for example executor hash 0, parallelism 2
        // and callback hash 5 give 31*(0+2)+5 = 67.
        return 31 * (31 * hash + this.parallelism) + this.callback.hashCode();
    }

}
