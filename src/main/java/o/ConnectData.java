package o;

import com.hivemq.client.internal.mqtt.message.auth.MqttSimpleAuth;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnectRestrictions;
import com.hivemq.client.internal.mqtt.message.publish.MqttWillPublish;
import com.hivemq.client.mqtt.mqtt5.auth.Mqtt5EnhancedAuthMechanism;

/**
 * The CONNECT message {@link ConnectMessage} wraps: HiveMQ's {@link MqttConnect} (same eight-argument constructor),
 * with the simple auth as the tree's {@link UsernamePasswordAuth} and the auth and will read raw (null when absent),
 * as the copy reads them. Equality and hash are the wrapped message's.
 */
public class ConnectData {
    private final MqttConnect connect;

    public ConnectData(int keepAlive, boolean cleanStart, long sessionExpiryInterval,
            MqttConnectRestrictions restrictions, UsernamePasswordAuth simpleAuth,
            Mqtt5EnhancedAuthMechanism enhancedAuthMechanism, MqttWillPublish willPublish,
            UserProperties userProperties) {
        this.connect = new MqttConnect(keepAlive, cleanStart, sessionExpiryInterval, restrictions,
                simpleAuth == null ? null : new MqttSimpleAuth(simpleAuth.getUsername(), simpleAuth.getPassword()),
                enhancedAuthMechanism, willPublish, userProperties.properties());
    }

    public int getKeepAlive() {
        return this.connect.getKeepAlive();
    }

    public boolean isCleanStart() {
        return this.connect.isCleanStart();
    }

    public MqttConnectRestrictions getRestrictions() {
        return this.connect.getRestrictions();
    }

    public UsernamePasswordAuth getSimpleAuth() {
        MqttSimpleAuth simpleAuth = this.connect.getRawSimpleAuth();
        return simpleAuth == null ? null
                : new UsernamePasswordAuth(simpleAuth.getRawUsername(), simpleAuth.getRawPassword());
    }

    public MqttWillPublish getWillPublish() {
        return this.connect.getRawWillPublish();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ConnectData && this.connect.equals(((ConnectData) o).connect);
    }

    @Override
    public int hashCode() {
        return this.connect.hashCode();
    }
}
