/*
 * Immutable MQTT 5 disconnect message. It adds a session expiry interval and an optional server
 * reference to the reason code, reason string and user properties kept by its superclass. EMPTY is
 * a shared instance with -1 as the interval and no server reference or reason. The string form,
 * equality and hash code all combine the superclass state with these two fields, and toBuilder
 * starts a builder from this message.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.util.StringUtil;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

import java.util.Objects;

public class addLinks extends doCheck.valueOf.invoke<Mqtt5DisconnectReasonCode> implements isCurrentModeTheLargestMode {
    public static final addLinks EMPTY = new addLinks(addLinks.valueOf, -1, null, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);
    /**
     * -1 marks the interval as absent, and valueOf then leaves it out of the text.
     */
    private final long sessionExpiryInterval;
    private final MqttUtf8StringImpl serverReference;

    public addLinks(Mqtt5DisconnectReasonCode reasonCode, long sessionExpiryInterval, MqttUtf8StringImpl serverReference, MqttUtf8StringImpl reason, MqttUserPropertiesImpl properties) {
        super(reasonCode, reason, properties);
        this.sessionExpiryInterval = sessionExpiryInterval;
        this.serverReference = serverReference;
    }

    public long getSessionExpiryInterval() {
        return this.sessionExpiryInterval;
    }

    public MqttUtf8StringImpl getServerReference() {
        return this.serverReference;
    }

    @Override
    public Mqtt5DisconnectReasonCode getReasonCode() {
        return super.values();
    }

    /**
     * The builder is seeded from this message, so changes made through it do not alter this
     * instance.
     */
    public gatherLinks.Instrument toBuilder() {
        return new gatherLinks.Instrument(this);
    }

    @Override
    protected String valueOf() {
        // Each optional part appears only when it is set. With an interval of -1 and no server
        // reference, the text is just the reason code followed by the superclass text, which goes
        // through StringUtil.prepend with a comma separator.
        return "reasonCode=" + values() + (this.sessionExpiryInterval == -1 ? "" : ", sessionExpiryInterval=" + this.sessionExpiryInterval) + (this.serverReference != null ? ", serverReference=" + this.serverReference : "") + StringUtil.prepend(", ", super.valueOf());
    }

    public String toString() {
        return "MqttDisconnect{" + valueOf() + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof addLinks)) {
            return false;
        }
        addLinks other = (addLinks) obj;
        // valueOf(other) compares the superclass state, and the two local fields must also match.
        return valueOf(other) && this.sessionExpiryInterval == other.sessionExpiryInterval && Objects.equals(this.serverReference, other.serverReference);
    }

    @Override
    public int hashCode() {
        // For example, with partialHashCode 1, interval 0 and no server reference, the hash is
        // ((1*31)+0)*31+0 = 961.
        return ((partialHashCode() * 31) + Long.hashCode(this.sessionExpiryInterval)) * 31 + Objects.hashCode(this.serverReference);
    }

    @Override
    public Mqtt5MessageType getType() {
        return isTv.messageType();
    }
}
