package o;

/**
 * Written for o.AbstractSlotPool (list a): kotlinx.coroutines' AbstractSharedFlowSlot, a slot of a shared flow's
 * pool. {@link #allocate} claims it for the pool (false when taken); {@link #free} gives it back and returns the
 * continuations to resume.
 */
public abstract class PoolSlot<F> {
    public abstract boolean allocate(Object pool);

    public abstract ResumeCallback[] free(Object pool);
}
