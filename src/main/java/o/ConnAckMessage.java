/*
 * Immutable value for a server's connection acknowledgement. The base class holds the reason code,
 * reason string and user properties, and this class adds session, keep-alive, identifier,
 * authentication, restriction and redirect data. toAttributeString builds the text that toString
 * wraps, leaving out fields that are still unset. equals and hashCode cover the same fields in the
 * same order. Callers must pass a non-null restrictions object, since equals and hashCode call
 * methods on it directly.
 */
package o;

import com.hivemq.client.internal.util.StringUtil;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAckReasonCode;

import java.util.Objects;

import com.hivemq.client.internal.mqtt.datatypes.MqttClientIdentifierImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.connect.connack.MqttConnAckRestrictions;

/**
 * A CONNACK message with the server's reason code and connection properties.
 */
public class ConnAckMessage extends MqttMessageBase.WithUserProperties.WithReasonCode<Mqtt5ConnAckReasonCode> implements ConnAckV5 {

    private final boolean sessionPresent;
    /**
     * -1 marks an absent value, and toAttributeString leaves the field out in that case.
     */
    private final long sessionExpiryInterval;
    private final int serverKeepAlive;
    private final MqttClientIdentifierImpl assignedClientIdentifier;
    private final EnhancedAuth enhancedAuth;
    /**
     * Printing compares this by identity with DEFAULT, but equals compares it by value, so a
     * separate instance with default contents is still printed.
     */
    private final MqttConnAckRestrictions restrictions;

    private final MqttUtf8StringImpl responseInformation;
    private final MqttUtf8StringImpl serverReference;

    public ConnAckMessage(
            final Mqtt5ConnAckReasonCode reasonCode,
            final boolean sessionPresent, final long sessionExpiryInterval, final int serverKeepAlive,
            final MqttClientIdentifierImpl assignedClientIdentifier, final EnhancedAuth enhancedAuth,
            final MqttConnAckRestrictions restrictions, final MqttUtf8StringImpl responseInformation,
            final MqttUtf8StringImpl serverReference,
            final MqttUtf8StringImpl reasonString, final UserProperties userProperties) {

        // The base class keeps the reason code, reason string and user properties passed here.
        super(reasonCode, reasonString, userProperties);
        this.sessionPresent = sessionPresent;
        this.sessionExpiryInterval = sessionExpiryInterval;
        this.serverKeepAlive = serverKeepAlive;
        this.assignedClientIdentifier = assignedClientIdentifier;
        this.enhancedAuth = enhancedAuth;
        this.restrictions = restrictions;
        this.responseInformation = responseInformation;
        this.serverReference = serverReference;
    }

    /**
     * Returns the reason code of the response of the server to the connection request.
     *
     * @return the reason code.
     */
    @Override
    public Mqtt5ConnAckReasonCode getReasonCode() {
        return super.reasonCode();
    }

    /**
     * @return whether a session is present.
     */
    public boolean isSessionPresent() {
        return sessionPresent;
    }

    /**
     * @return the session expiry interval, or -1 if not set.
     */
    public long getSessionExpiryInterval() {
        return sessionExpiryInterval;
    }

    /**
     * @return the server keep alive, or -1 if not set.
     */
    public int getServerKeepAlive() {
        return serverKeepAlive;
    }

    /**
     * @return the client identifier assigned by the server, or {@code null}.
     */
    public MqttClientIdentifierImpl getAssignedClientIdentifier() {
        return assignedClientIdentifier;
    }

    /**
     * @return the enhanced authentication data, or {@code null}.
     */
    public EnhancedAuth getEnhancedAuth() {
        return enhancedAuth;
    }

    /**
     * @return the restrictions.
     */
    public MqttConnAckRestrictions getRestrictions() {
        return restrictions;
    }

    /**
     * Always lists the reason code and session flag, then each optional field only when set, then
     * the base class attributes. For example, take sessionExpiryInterval -1, serverKeepAlive 60,
     * every nullable field null and default restrictions. The text is then reasonCode=...,
     * sessionPresent=false, serverKeepAlive=60, followed by whatever the base class adds.
     */
    @Override
    protected String toAttributeString() {
        return "reasonCode=" + reasonCode() + ", sessionPresent=" + sessionPresent +
                (sessionExpiryInterval == -1 ? "" : (", sessionExpiryInterval=" + sessionExpiryInterval)) +
                (serverKeepAlive == -1 ? "" : (", serverKeepAlive=" + serverKeepAlive)) +
                (assignedClientIdentifier == null ? "" : (", assignedClientIdentifier=" + assignedClientIdentifier)) +
                (enhancedAuth == null ? "" : (", enhancedAuth=" + enhancedAuth)) +
                (restrictions == MqttConnAckRestrictions.DEFAULT ? "" : (", restrictions=" + restrictions)) +
                (responseInformation == null ? "" : (", responseInformation=" + responseInformation)) +
                (serverReference == null ? "" : (", serverReference=" + serverReference)) +
                StringUtil.prepend(", ", super.toAttributeString());
    }

    @Override
    public String toString() {
        return "MqttConnAck{" +
                toAttributeString() +
                '}';
    }

    /**
     * Uses instanceof, so a subclass instance can equal a plain ConnAckMessage. partialEquals is
     * checked first, then each field declared here.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnAckMessage)) {
            return false;
        }
        final ConnAckMessage that = (ConnAckMessage) o;
        return partialEquals(that) &&
                sessionPresent == that.sessionPresent &&
                sessionExpiryInterval == that.sessionExpiryInterval &&
                serverKeepAlive == that.serverKeepAlive &&
                Objects.equals(assignedClientIdentifier, that.assignedClientIdentifier) &&
                Objects.equals(enhancedAuth, that.enhancedAuth) &&
                restrictions.equals(that.restrictions) &&
                Objects.equals(responseInformation, that.responseInformation) &&
                Objects.equals(serverReference, that.serverReference);
    }

    @Override
    public int hashCode() {
        // Starts from partialHashCode and folds in each field with the multiplier 31, over the
        // same fields that equals compares after partialEquals.
        int hashCode = partialHashCode();
        hashCode = 31 * hashCode + Boolean.hashCode(sessionPresent);
        hashCode = 31 * hashCode + Long.hashCode(sessionExpiryInterval);
        hashCode = 31 * hashCode + serverKeepAlive;
        hashCode = 31 * hashCode + Objects.hashCode(assignedClientIdentifier);
        hashCode = 31 * hashCode + Objects.hashCode(enhancedAuth);
        hashCode = 31 * hashCode + restrictions.hashCode();
        hashCode = 31 * hashCode + Objects.hashCode(responseInformation);
        hashCode = 31 * hashCode + Objects.hashCode(serverReference);
        return hashCode;
    }

    @Override
    public Mqtt5MessageType getType() {
        // The type does not depend on any field of the message.
        return MessageTypes.connAck();
    }
}
