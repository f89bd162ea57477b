package runtime;

import kotlin.jvm.functions.Function1;

/**
 * Turns a string into its MD5 hex digest.
 */
public interface Md5Generator extends Function1<String, String> {
}
