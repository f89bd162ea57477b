package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;
import java.util.Objects;

/**
 * The value class behind {@link CctEvent} (what AutoValue generates for it): the event's fields as
 * set on its builder; the time-zone offset is kept though the event has no getter for it.
 */
final class AutoValue_CctEvent extends CctEvent {
    private final Integer eventCode;
    private final long eventTimeMs;
    private final long eventUptimeMs;
    private final NetworkConnectionInfo networkConnectionInfo;
    private final long sequenceNumber;
    private final byte[] sourceExtension;
    private final String sourceExtensionJsonProto3;
    private final long timezoneOffsetSeconds;

    private AutoValue_CctEvent(Builder b) {
        this.eventCode = b.eventCode;
        this.eventTimeMs = b.eventTimeMs;
        this.eventUptimeMs = b.eventUptimeMs;
        this.networkConnectionInfo = b.networkConnectionInfo;
        this.sequenceNumber = b.sequenceNumber;
        this.sourceExtension = b.sourceExtension;
        this.sourceExtensionJsonProto3 = b.sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = b.timezoneOffsetSeconds;
    }

    @Override
    public Integer getEventCode() {
        return eventCode;
    }

    @Override
    public long getEventTimeMs() {
        return eventTimeMs;
    }

    @Override
    public long getEventUptimeMs() {
        return eventUptimeMs;
    }

    @Override
    public NetworkConnectionInfo getNetworkConnectionInfo() {
        return networkConnectionInfo;
    }

    @Override
    public long getSequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public byte[] getSourceExtension() {
        return sourceExtension;
    }

    @Override
    public String getSourceExtensionJsonProto3() {
        return sourceExtensionJsonProto3;
    }

    @Override
    public String toString() {
        return "CctEvent{eventCode=" + eventCode + ", eventTimeMs=" + eventTimeMs + ", eventUptimeMs=" + eventUptimeMs
                + ", networkConnectionInfo=" + networkConnectionInfo + ", sequenceNumber=" + sequenceNumber
                + ", sourceExtension=" + Arrays.toString(sourceExtension) + ", sourceExtensionJsonProto3="
                + sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutoValue_CctEvent)) {
            return false;
        }
        AutoValue_CctEvent that = (AutoValue_CctEvent) o;
        return Objects.equals(eventCode, that.eventCode) && eventTimeMs == that.eventTimeMs
                && eventUptimeMs == that.eventUptimeMs && Objects.equals(networkConnectionInfo, that.networkConnectionInfo)
                && sequenceNumber == that.sequenceNumber && Arrays.equals(sourceExtension, that.sourceExtension)
                && Objects.equals(sourceExtensionJsonProto3, that.sourceExtensionJsonProto3)
                && timezoneOffsetSeconds == that.timezoneOffsetSeconds;
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventCode, eventTimeMs, eventUptimeMs, networkConnectionInfo, sequenceNumber,
                Arrays.hashCode(sourceExtension), sourceExtensionJsonProto3, timezoneOffsetSeconds);
    }

    static final class Builder extends CctEvent.Builder {
        private Integer eventCode;
        private long eventTimeMs;
        private long eventUptimeMs;
        private NetworkConnectionInfo networkConnectionInfo;
        private long sequenceNumber;
        private byte[] sourceExtension;
        private String sourceExtensionJsonProto3;
        private long timezoneOffsetSeconds;

        Builder() {
        }

        @Override
        public CctEvent build() {
            return new AutoValue_CctEvent(this);
        }

        @Override
        public CctEvent.Builder setEventCode(Integer eventCode) {
            this.eventCode = eventCode;
            return this;
        }

        @Override
        public CctEvent.Builder setEventTimeMs(long eventTimeMs) {
            this.eventTimeMs = eventTimeMs;
            return this;
        }

        @Override
        public CctEvent.Builder setEventUptimeMs(long eventUptimeMs) {
            this.eventUptimeMs = eventUptimeMs;
            return this;
        }

        @Override
        public CctEvent.Builder setNetworkConnectionInfo(NetworkConnectionInfo networkConnectionInfo) {
            this.networkConnectionInfo = networkConnectionInfo;
            return this;
        }

        @Override
        public CctEvent.Builder setSequenceNumber(long sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
            return this;
        }

        @Override
        CctEvent.Builder setSourceExtension(byte[] sourceExtension) {
            this.sourceExtension = sourceExtension;
            return this;
        }

        @Override
        CctEvent.Builder setSourceExtensionJsonProto3(String sourceExtensionJsonProto3) {
            this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
            return this;
        }

        @Override
        public CctEvent.Builder setTimezoneOffsetSeconds(long timezoneOffsetSeconds) {
            this.timezoneOffsetSeconds = timezoneOffsetSeconds;
            return this;
        }
    }
}
