/*
 * Abstract value made of a byte payload and an iterable of EventInternal items. Instances come
 * from the abstract Builder, and builder() returns the UnreadConversationImpl.Builder
 * implementation.
 */
package o;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class UnreadConversation {
    public static Builder builder() {
        return new UnreadConversationImpl.Builder();
    }

    public abstract byte[] getData();

    public abstract Iterable<EventInternal> getItems();

    public abstract static class Builder {
        public abstract Builder items(Iterable<EventInternal> iterable);

        public abstract Builder data(byte[] byArray);

        public abstract UnreadConversation build();
    }
}
