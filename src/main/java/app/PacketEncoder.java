package app;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;

/**
 * HiveMQ's MQTT 5 encoder bases (package-private in the served hivemq-mqtt-client) under the names
 * the tree's encoder copies use. {@link ReasonCodeEncoder.FixedHeaderEncoder.Base} is its encoder of
 * acknowledgements whose reason code may be left out
 * ({@code Mqtt5MessageWithUserPropertiesEncoder.WithReason.WithOmissibleCode}): a subclass gives
 * only the fixed header byte and the default reason code (PUBREL: {@link PubRelHeader}).
 */
public abstract class PacketEncoder {

    public abstract static class ReasonCodeEncoder {

        public abstract static class FixedHeaderEncoder {

            public abstract static class Base {

                abstract Mqtt5ReasonCode getReasonCode();

                abstract int getFlags();
            }
        }
    }
}
