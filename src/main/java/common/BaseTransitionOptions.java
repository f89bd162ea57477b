/*
 * Stores the transition factory that an image request will use, and its fluent setter returns the
 * concrete options subclass so chained calls keep their subclass type. Copies come from a shallow
 * Object.clone. Equality and hashing look only at the stored factory.
 */
package common;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTransitionOptions<CHILD extends BaseTransitionOptions<CHILD, TranscodeType>,TranscodeType> implements Cloneable {
    /**
     * Starts as the no-transition factory, so options that never call transition() apply no
     * animation.
     */
    private TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final CHILD transition(TransitionFactory<? super TranscodeType> transitionFactory) {
        // A null factory throws here instead of being stored.
        this.transitionFactory = Preconditions.checkNotNull(transitionFactory);
        return self();
    }

    public final CHILD copy() {
        try {
            @SuppressWarnings("unchecked")
            CHILD result = (CHILD) super.clone();

            return result;
        } catch (CloneNotSupportedException e) {
            // Should never happen because we implement Cloneable.
            throw new RuntimeException(e);
        }
    }

    final TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return transitionFactory;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BaseTransitionOptions<?, ?>) {
            BaseTransitionOptions<?, ?> other = (BaseTransitionOptions<?, ?>) o;
            // Instances of different subclasses with equal factories compare equal, and areEqual
            // treats two nulls as equal.
            return Intrinsics.areEqual(transitionFactory, other.transitionFactory);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = transitionFactory != null ? transitionFactory.hashCode() : 0;
        return result;
    }

    @SuppressWarnings("unchecked")
    private CHILD self() {
        return (CHILD) this;
    }
}
