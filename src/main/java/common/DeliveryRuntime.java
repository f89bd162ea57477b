package common;

import com.google.android.datatransport.runtime.TransportRuntime;

/**
 * Uploads the events waiting for a channel context through the data transport runtime, which
 * must be initialized first.
 */
public final class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    public Uploader getUploader() {
        return Uploader.INSTANCE;
    }

    public static final class Uploader {
        static final Uploader INSTANCE = new Uploader();

        public void upload(ChannelContext context, int attemptNumber) {
            TransportRuntime.getInstance().getUploader().upload(context.getTransportContext(), attemptNumber, () -> { });
        }
    }
}
