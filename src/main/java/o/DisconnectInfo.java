/*
 * Pairs the throwable that ended an MQTT connection with the MqttDisconnectSource that caused it.
 * getDisconnect pulls the DISCONNECT message out of that cause when it carries one. UserDisconnect
 * builds such a cause itself from a user-supplied MqttDisconnect.
 */
package o;

import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnect;
import com.hivemq.client.internal.rx.CompletableFlow;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5DisconnectException;

public class DisconnectInfo {
    private final Throwable cause;
    private final MqttDisconnectSource source;

    /**
     * Package-private, so instances are created only inside package o; neither argument is
     * checked.
     */
    DisconnectInfo(Throwable cause, MqttDisconnectSource source){
        this.cause = cause;
        this.source = source;
    }

    public Throwable getCause() {
        return cause;
    }

    public MqttDisconnectSource getSource() {
        return source;
    }

    /**
     * Returns a message only when the cause is an Mqtt5DisconnectException that carries a
     * MqttDisconnect. Otherwise it returns null.
     */
    MqttDisconnect getDisconnect() {
        if(this.cause instanceof Mqtt5DisconnectException){
            Mqtt5Message mqttMessage = ((Mqtt5DisconnectException) this.cause).getMqttMessage();
            if(mqttMessage instanceof MqttDisconnect){
                return (MqttDisconnect) mqttMessage;
            }
            return null;
        }
        return null;
    }

    static class UserDisconnect extends DisconnectInfo{
        private final CompletableFlow reason;
        UserDisconnect(MqttDisconnect cause, CompletableFlow reason){
            // Wraps the given message in a new Mqtt5DisconnectException, which is the cause type
            // getDisconnect inspects, and fixes the source as USER.
            super(new Mqtt5DisconnectException(cause, "Client sent DISCONNECT"), MqttDisconnectSource.USER);
            this.reason=reason;
        }

        public CompletableFlow getReason() {
            return reason;
        }
    }
}
