package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;

/**
 * HiveMQ's message bases under the names {@link ConnAckMessage} extends: {@link WithUserProperties.WithReasonCode} is
 * HiveMQ's {@code MqttMessageWithUserProperties.WithReason.WithCode} (reason code, reason string, user properties),
 * with its reason code read as {@code reasonCode()} and the user properties given as the tree's {@link UserProperties}.
 */
public final class MqttMessageBase {
    private MqttMessageBase() {
    }

    public static final class WithUserProperties {
        private WithUserProperties() {
        }

        public abstract static class WithReasonCode<R extends Mqtt5ReasonCode>
                extends MqttMessageWithUserProperties.WithReason.WithCode<R> {

            protected WithReasonCode(R reasonCode, MqttUtf8StringImpl reasonString, UserProperties userProperties) {
                super(reasonCode, reasonString, userProperties.properties());
            }

            protected R reasonCode() {
                return super.getReasonCode();
            }
        }
    }
}
