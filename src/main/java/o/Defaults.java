package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * The value class of {@link MessageBytes}, built by {@link Impl}.
 */
final class Defaults extends MessageBytes {
    private final TransportContext source;
    private final String name;
    private final Encoding type;
    private final Payload<?> payload;
    private final Transformer<?, byte[]> decoder;

    private Defaults(TransportContext source, String name, Encoding type, Payload<?> payload, Transformer<?, byte[]> decoder) {
        this.source = source;
        this.name = name;
        this.type = type;
        this.payload = payload;
        this.decoder = decoder;
    }

    @Override
    public TransportContext getSource() {
        return source;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Encoding getType() {
        return type;
    }

    @Override
    Payload<?> getPayload() {
        return payload;
    }

    @Override
    Transformer<?, byte[]> getDecoder() {
        return decoder;
    }

    static final class Impl extends MessageBytes.Builder {
        private TransportContext source;
        private String name;
        private Encoding type;
        private Payload<?> payload;
        private Transformer<?, byte[]> decoder;

        @Override
        public MessageBytes.Builder setSource(TransportContext source) {
            this.source = source;
            return this;
        }

        @Override
        public MessageBytes.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        MessageBytes.Builder setType(Encoding type) {
            this.type = type;
            return this;
        }

        @Override
        MessageBytes.Builder setPayload(Payload<?> payload) {
            this.payload = payload;
            return this;
        }

        @Override
        MessageBytes.Builder setDecoder(Transformer<?, byte[]> decoder) {
            this.decoder = decoder;
            return this;
        }

        @Override
        public MessageBytes build() {
            return new Defaults(source, name, type, payload, decoder);
        }
    }
}
