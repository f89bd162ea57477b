/*
 * Closes a resource at the end of a try block while keeping any earlier exception in front. If an
 * earlier throwable exists, a failure while closing is attached to it as suppressed. If not, the
 * close failure propagates unchanged, even when it is checked.
 */
package o;

import java.io.Closeable;

final public class CloseableUtils {
	public static final void closeFinally(Closeable closeable,
			Throwable th) {
		try {
			if (closeable != null) {
				// With no earlier throwable, the close failure itself is the one to report.
				if (th == null) {
					closeable.close();
				} else {
					try {
						closeable.close();
					} catch (Throwable e) {
						th.addSuppressed(e);
					}
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
