package runtime;


/**
 * Kotlin's String.equals(other, ignoreCase) under the name the chat SDK's files call.
 */
public final class StringUtils {
    private StringUtils() {
    }
}
