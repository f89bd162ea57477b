package o;

/**
 * A transition from a target's current content to a newly loaded resource (Glide's
 * {@code Transition}, under the names its copies use). {@code valueOf} runs the transition and
 * returns whether it set the resource on the view itself.
 */
public interface isChannelEnabled<R> {
    /** The view a transition runs on (Glide's {@code Transition.ViewAdapter}). */
    interface valueOf {
    }

    boolean valueOf(R current, valueOf adapter);
}
