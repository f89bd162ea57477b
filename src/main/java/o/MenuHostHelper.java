package o;

/** The context a JSON path function runs in: the provider of the JSON model's serializer. */
public class MenuHostHelper {
    private final Provider provider;

    public MenuHostHelper(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }

    /** Hands out the serializer that reads and writes the JSON model. */
    public static class Provider {
        private final JsonSerializer serializer;

        public Provider(JsonSerializer serializer) {
            this.serializer = serializer;
        }

        public JsonSerializer getSerializer() {
            return serializer;
        }
    }
}
