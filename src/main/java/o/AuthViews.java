package o;

import app.SimpleAuthView;

/**
 * Makes the MQTT 3 view of a simple auth, as {@link ConnectMessage} calls it: {@code wrap} is
 * {@link SimpleAuthView#of} (HiveMQ's {@code Mqtt3SimpleAuthView.of}).
 */
public final class AuthViews {
    private AuthViews() {
    }

    public static SimpleAuthView wrap(UsernamePasswordAuth simpleAuth) {
        return SimpleAuthView.of(simpleAuth);
    }
}
