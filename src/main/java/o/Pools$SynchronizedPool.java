package o;

import com.hivemq.client.internal.util.StringUtil;

/**
 * HiveMQ's {@code StringUtil} under the name {@link addLinks} calls: {@code invoke} is its {@code prepend} (the
 * prefix and the text, or the empty text alone).
 */
public final class Pools$SynchronizedPool {
    private Pools$SynchronizedPool() {
    }

    public static String invoke(String prefix, String text) {
        return StringUtil.prepend(prefix, text);
    }
}
