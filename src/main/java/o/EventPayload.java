package o;

/** An analytics event sent through EventService.trackEvent: its payload is the AnalyticsEvent map. */
public interface EventPayload extends AnalyticsEvent {

    /** A value sent to JavaScript with a native event (common.ReactEventEmitter). */
    final class Body {
        private Body() {
        }

        /** A map body: a bridge map as it is, any other map converted. */
        public static final class Data extends common.BridgePayload {
            private final Object value;

            public Data(Object value) {
                this.value = value;
            }

            @Override
            public Object toBridgeValue() {
                if (value instanceof com.facebook.react.bridge.ReadableMap) return value;
                if (value instanceof java.util.Map) {
                    @SuppressWarnings("unchecked") java.util.Map<String, ?> map = (java.util.Map<String, ?>) value;
                    return toBridgeMap(map);
                }
                return value;
            }
        }
    }
}
