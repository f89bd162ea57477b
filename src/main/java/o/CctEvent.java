/*
 * Describes an event record with timestamps, an event code, network details, a sequence number and
 * a payload held either as raw bytes or as a JSON string. Instances come from the abstract
 * Builder, whose concrete class is AutoValue_CctEvent.Builder. The public entry points fromBytes
 * and fromJsonProto3 start a builder with the payload already set, and callers then set the
 * remaining fields and call build().
 */
package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public abstract class CctEvent {
    public abstract Integer getEventCode();

    public abstract long getEventTimeMs();

    public abstract long getEventUptimeMs();

    public abstract NetworkConnectionInfo getNetworkConnectionInfo();

    public abstract long getSequenceNumber();

    public abstract byte[] getSourceExtension();

    public abstract String getSourceExtensionJsonProto3();

    public abstract static class Builder {
        public abstract CctEvent build();

        public abstract Builder setEventCode(Integer eventCode);

        public abstract Builder setEventTimeMs(long eventTimeMs);

        public abstract Builder setEventUptimeMs(long eventUptimeMs);

        public abstract Builder setNetworkConnectionInfo(NetworkConnectionInfo networkConnectionInfo);

        public abstract Builder setSequenceNumber(long sequenceNumber);

        /**
         * Package-private, so code outside the package can set the payload only through the two
         * factory methods.
         */
        abstract Builder setSourceExtension(byte[] sourceExtension);

        abstract Builder setSourceExtensionJsonProto3(String sourceExtensionJsonProto3);

        public abstract Builder setTimezoneOffsetSeconds(long timezoneOffsetSeconds);
    }

    private static Builder builder() {
        return new AutoValue_CctEvent.Builder();
    }

    public static Builder fromBytes(byte[] sourceExtension) {
        return builder().setSourceExtension(sourceExtension);
    }

    public static Builder fromJsonProto3(String sourceExtensionJsonProto3) {
        return builder().setSourceExtensionJsonProto3(sourceExtensionJsonProto3);
    }
}
