package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset strings are encoded with (MQTT connect options' password): UTF-8, Kotlin's default. */
public final class Encodings {
    public static final Charset charset = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
