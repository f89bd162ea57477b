package o;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.Arrays;

/**
 * The value class behind {@link UnreadConversation}: a batch of transport events with its extra
 * bytes, built through {@link Builder}. Two batches are equal when their events and bytes are.
 */
final class UnreadConversationImpl extends UnreadConversation {
    private final Iterable<EventInternal> items;
    private final byte[] data;

    private UnreadConversationImpl(Iterable<EventInternal> items, byte[] data) {
        this.items = items;
        this.data = data;
    }

    @Override
    public Iterable<EventInternal> getItems() {
        return items;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UnreadConversation)) {
            return false;
        }
        UnreadConversation that = (UnreadConversation) o;
        return items.equals(that.getItems()) && Arrays.equals(data, that.getData());
    }

    @Override
    public int hashCode() {
        return (items.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "BackendRequest{events=" + items + ", extras=" + Arrays.toString(data) + "}";
    }

    static final class Builder extends UnreadConversation.Builder {
        private Iterable<EventInternal> items;
        private byte[] data;

        @Override
        public UnreadConversation.Builder items(Iterable<EventInternal> items) {
            if (items == null) {
                throw new NullPointerException("Null events");
            }
            this.items = items;
            return this;
        }

        @Override
        public UnreadConversation.Builder data(byte[] data) {
            this.data = data;
            return this;
        }

        @Override
        public UnreadConversation build() {
            if (items == null) {
                throw new IllegalStateException("Missing required properties: events");
            }
            return new UnreadConversationImpl(items, data);
        }
    }
}
