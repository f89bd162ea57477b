/*
 * Supplies two shared named markers and wraps values as getEditable, putting a sentinel in place
 * of null. It also decides whether a flow needs a channel-backed adaptation for a given capacity
 * and overflow policy.
 */
package o;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFactory {
    private static final replaceInvalidTags PENDING = new replaceInvalidTags("PENDING");
    private static final replaceInvalidTags NONE = new replaceInvalidTags("NONE");

    public static final replaceInvalidTags pending() {
        return PENDING;
    }

    public static final replaceInvalidTags none() {
        return NONE;
    }

    public static final <T> getEditable<T> of(T object) {
        // A null value becomes unblockCalls.Instrument, so the wrapper never holds null; the cast
        // to getEditable is unchecked.
        return (getEditable) new onKeyOther<>(object != null ? object : unblockCalls.Instrument);
    }

    public static final <T> setFilters<T> create(EmojiInputFilter$InitCallbackImpl<? extends T> flow, SearchViewBindingAdapter$2 context, int capacity, BufferOverflow overflow) {
        // The check against -1 runs only when SpringForce.invoke() is true; otherwise -1 passes
        // through and takes the getInitCallback path.
        if (SpringForce.invoke()) {
            if (!(capacity != -1)) {
                throw new AssertionError();
            }
        }
        // The flow is returned as is only when overflow is DROP_OLDEST and capacity is 0, 1 or -2.
        // For example, capacity 64 with DROP_OLDEST, or any capacity with SUSPEND, goes to
        // getInitCallback.
        if (!(capacity >= 0 && capacity < 2) && capacity != -2 || overflow != BufferOverflow.DROP_OLDEST) {
            return getInitCallback.CampaignStorageManager$storage$2((updateSelection) flow, context, capacity, overflow);
        }
        return (setFilters) flow;
    }
}
