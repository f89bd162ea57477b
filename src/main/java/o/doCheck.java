package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;

/**
 * HiveMQ's message bases under the names {@link addLinks} extends: {@link valueOf.invoke} is HiveMQ's
 * {@code MqttMessageWithUserProperties.WithReason.WithCode} (reason code, reason string, user properties) with its
 * members under the copy's names: {@code values()} is {@code getReasonCode()}, {@code valueOf()} the base's attribute
 * text ({@code toAttributeString()}), {@code valueOf(other)} its {@code partialEquals}.
 */
public final class doCheck {
    private doCheck() {
    }

    public static final class valueOf {
        private valueOf() {
        }

        public abstract static class invoke<R extends Mqtt5ReasonCode>
                extends MqttMessageWithUserProperties.WithReason.WithCode<R> {

            protected invoke(R reasonCode, MqttUtf8StringImpl reasonString, MqttUserPropertiesImpl userProperties) {
                super(reasonCode, reasonString, userProperties);
            }

            protected R values() {
                return super.getReasonCode();
            }

            protected String valueOf() {
                return super.toAttributeString();
            }

            protected boolean valueOf(invoke<R> other) {
                return super.partialEquals(other);
            }
        }
    }
}
