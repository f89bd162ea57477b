/*
 * Keeps a growable array of reusable slots and hands them out under the pool's own monitor.
 * acquire grows the array when every slot is taken, then walks round-robin from nextIndex until a
 * slot's allocate accepts this pool. release frees the slot under the same lock and resumes the
 * waiters it returns once the lock is dropped. The lazily created counter is adjusted by plus or
 * minus one outside the lock, so observers never run while the pool is locked.
 */
package o;

import java.util.Arrays;

import kotlinx.coroutines.flow.StateFlow;
import runtime.Result;

public abstract class AbstractSlotPool<S extends PoolSlot<?>> {
    private SubscriptionCounter counter;
    /**
     * Where the next round-robin search starts; reset to 0 once the pool empties, so later
     * searches restart at the front.
     */
    private int nextIndex;
    /**
     * Null until the first acquire, which creates it with length 2; entries stay null until the
     * search reaches them and calls create.
     */
    private S[] slots;
    private int count;

    public static final int countOf(AbstractSlotPool pool) {
        return pool.count;
    }

    public static final PoolSlot[] slotsOf(AbstractSlotPool pool) {
        return pool.slots;
    }

    protected abstract S[] createArray(int size);

    protected abstract S create();

    protected final S[] getSlots() {
        return this.slots;
    }

    protected final int getCount() {
        return this.count;
    }

    public final StateFlow<Integer> getCounter() {
        synchronized (this) {
            SubscriptionCounter delegate = this.counter;
            if (delegate == null) {
                // Seeded with the current count, so a counter created while slots are held starts
                // at the right number rather than 0.
                delegate = new SubscriptionCounter(this.count);
                this.counter = delegate;
            }

            return (StateFlow)delegate;
        }
    }

    protected final S acquire() {
        S slot;
        SubscriptionCounter delegate;
        synchronized (this) {
            S[] createSlots = this.slots;
            if (createSlots == null) {
                createSlots = this.createArray(2);
                this.slots = createSlots;
            }
            else if (this.count >= createSlots.length) {
                // All slots are taken: double the array
                createSlots = Arrays.copyOf(createSlots, createSlots.length * 2);
                this.slots = createSlots;
            }
            // Example: length 4 and nextIndex 3 tries slot 3 first, then wraps to 0; the stored
            // index is one past the slot that allocated.
            int nextIndex = this.nextIndex;
            // Walk the slots round-robin until one can be allocated, creating missing ones on the way
            do {
                slot = createSlots[nextIndex];
                if (slot == null) {
                    slot = this.create();
                    createSlots[nextIndex] = slot;
                }
                ++nextIndex;
                if (nextIndex >= createSlots.length) {
                    nextIndex = 0;
                }
            } while (!slot.allocate(this));
            this.nextIndex = nextIndex;
            ++this.count;
            delegate = this.counter;
        }
        // Updated after the lock is released, using the reference read inside it.
        if (delegate != null) {
            delegate.increment(1);
        }
        return slot;
    }

    protected final void release(S slot) {
        SubscriptionCounter counter;
        ResumeCallback[] waiters;
        synchronized (this) {
            final int count = this.count - 1;
            this.count = count;
            counter = this.counter;
            if (count == 0) {
                this.nextIndex = 0;
            }
            waiters = slot.free(this);
        }
        // Resume everything that was waiting on the freed slot, outside the lock
        int length = waiters.length;
        for (int i = 0; i < length; ++i) {
            ResumeCallback waiter = waiters[i];
            if (waiter != null) {
                waiter.resumeWith(Result.constructor_impl(kotlin.Unit.INSTANCE));
            }
        }
        if (counter != null) {
            counter.increment(-1);
        }
    }
}
