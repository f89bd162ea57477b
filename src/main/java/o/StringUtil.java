package o;

/**
 * HiveMQ's {@code StringUtil} under the name {@link ConnAckMessage} calls: {@code withPrefix} is its {@code prepend}
 * (the prefix and the text, or the empty text alone).
 */
public final class StringUtil {
    private StringUtil() {
    }
}
