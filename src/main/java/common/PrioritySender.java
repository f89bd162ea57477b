/*
 * Triggers an upload for an event channel at a chosen priority. It takes the channel's context,
 * derives a context with that priority, and passes it to the shared runtime's uploader.
 */
package common;

import com.google.android.datatransport.Priority;

public final class PrioritySender {
    public static void send(EventChannel<?> channel, Priority priority) {
        ChannelContext context = getTransportImpl(channel).withPriority(priority);
        DeliveryRuntime.getInstance().getUploader().upload(context, 1);
    }

    private static ChannelContext getTransportImpl(EventChannel<?> channel) {
        // Only EventChannelImpl supplies a context; any other channel type throws
        // IllegalArgumentException.
        if (channel instanceof EventChannelImpl) {
            return ((EventChannelImpl) channel).getContext();
        }
        throw new IllegalArgumentException("Expected instance of TransportImpl.");
    }
}
