package o;

import java.util.Map;

import common.BridgePayload;

/** The payloads of the events sent to the React app. */
public final class EventMessage {
    private EventMessage() {
    }

    public abstract static class Payload extends BridgePayload {
        /** A map, carried as the bridge's map. */
        public static final class MapPayload extends Payload {
            private final BridgePayload.Value.MapValue value;

            public MapPayload(Map<String, ?> map) {
                this.value = new BridgePayload.Value.MapValue(map);
            }

            @Override
            public Object toBridgeValue() {
                return value.toBridgeValue();
            }
        }
    }
}
