/*
 * Wraps an immutable ConnectData and exposes its MQTT 3 connect settings through ConnectSettings
 * by reading each value from it. create builds the data from plain arguments, while from wraps
 * existing data as it is. Username/password auth and the will publish are turned into view objects
 * only to build the text of toString. Equality and hash are delegated entirely to the wrapped
 * data.
 */
package o;

import app.SimpleAuthView;

import com.hivemq.client.internal.mqtt.message.connect.MqttConnectRestrictions;
import com.hivemq.client.internal.mqtt.message.publish.MqttWillPublish;
import com.hivemq.client.internal.mqtt.message.publish.mqtt3.Mqtt3PublishView;
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3ConnectRestrictions;

public class ConnectMessage implements ConnectSettings {
    /**
     * The only state; every getter and equality check reads through it.
     */
    private final ConnectData match;

    static {
        // Runs once when the class loads, building a message with keep alive 60, clean session,
        // default restrictions, no auth and no will.
        create(60, true, MqttConnectRestrictions.DEFAULT, null, null);
    }

    private static ConnectData buildMatch(final int keepAlive, final boolean cleanSession, final MqttConnectRestrictions restrictions, final UsernamePasswordAuth simpleAuth, final MqttWillPublish willPublish) {
        // Session expiry is 0 for a clean session, else the maximum unsigned 32-bit value
        final long sessionExpiry = cleanSession ? 0L : 4294967295L;
        // The clean-session flag is stored as clean start, which isCleanSession reads back; the
        // sixth argument is null and user properties are always empty. Example: cleanSession false
        // gives sessionExpiry 4294967295.
        return new ConnectData(keepAlive, cleanSession, sessionExpiry, restrictions, simpleAuth, null, willPublish, UserProperties.NONE);
    }

    /**
     * Derives session expiry from cleanSession through buildMatch, unlike from, which keeps
     * whatever ConnectData it is given.
     */
    static ConnectMessage create(final int keepAlive, final boolean cleanSession, final MqttConnectRestrictions restrictions, final UsernamePasswordAuth simpleAuth, final MqttWillPublish willPublish) {
        return new ConnectMessage(buildMatch(keepAlive, cleanSession, restrictions, simpleAuth, willPublish));
    }

    public static ConnectMessage from(final ConnectData connectData) {
        return new ConnectMessage(connectData);
    }

    private ConnectMessage(final ConnectData match) {
        this.match = match;
    }

    public int getKeepAlive() {
        return this.match.getKeepAlive();
    }

    public boolean isCleanSession() {
        return this.match.isCleanStart();
    }

    public Mqtt3ConnectRestrictions getRestrictions() {
        return this.match.getRestrictions();
    }

    /**
     * Null when the connection carries no credentials, otherwise a view over them.
     */
    private SimpleAuthView getSimpleAuth() {
        final UsernamePasswordAuth simpleAuth = this.match.getSimpleAuth();
        SimpleAuthView view;
        if (simpleAuth == null) {
            view = null;
        }
        else {
            view = AuthViews.wrap(simpleAuth);
        }
        return view;
    }

    private Mqtt3PublishView getWillPublish() {
        final MqttWillPublish willPublish = this.match.getWillPublish();
        Mqtt3PublishView view;
        if (willPublish == null) {
            view = null;
        }
        else {
            view = WillViews.wrap(willPublish);
        }
        return view;
    }

    /**
     * The auth and will segments are left out entirely when absent. Example: no auth and no will
     * gives "keepAlive=60, cleanSession=true, restrictions=..." with no trailing parts.
     */
    private String describe() {
        final SimpleAuthView simpleAuth = this.getSimpleAuth();
        final Mqtt3PublishView willPublish = this.getWillPublish();
        final Mqtt3ConnectRestrictions restrictions = this.getRestrictions();
        final StringBuilder sb = new StringBuilder();
        sb.append("keepAlive=");
        sb.append(this.getKeepAlive());
        sb.append(", cleanSession=");
        sb.append(this.isCleanSession());
        sb.append(", restrictions=");
        sb.append(restrictions);
        String authPart;
        if (simpleAuth == null) {
            authPart = "";
        }
        else {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(", simpleAuth=");
            sb2.append(simpleAuth);
            authPart = sb2.toString();
        }
        sb.append(authPart);
        String willPart;
        if (willPublish != null) {
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(", willPublish=");
            sb3.append(willPublish);
            willPart = sb3.toString();
        }
        else {
            willPart = "";
        }
        sb.append(willPart);
        return sb.toString();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MqttConnect{");
        sb.append(this.describe());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
        // Two messages are equal exactly when their wrapped ConnectData objects are equal.
        return this == o || o instanceof ConnectMessage && this.match.equals(((ConnectMessage)o).match);
    }

    @Override
    public int hashCode() {
        return this.match.hashCode();
    }
}
