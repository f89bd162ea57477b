package lib;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets.UTF_8 under the name the ads SDK calls. */
public final class CharsetConstants {
    public static final Charset charset = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
