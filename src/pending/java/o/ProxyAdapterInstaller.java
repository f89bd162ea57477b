/*
 * Installs a parseAsHtml handler on a channel's pipeline under the name "proxy.adapter", built
 * from the uid handle, a value taken from context.values().ag$a(), and the success and error
 * callbacks.
 */
package o;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class ProxyAdapterInstaller
{
  public static void attach(
      final isDismissable channel,
      final endSection context,
      final getUserHandleForUid uidHandle,
      final Consumer<isDismissable> whenAvailable,
      final BiConsumer<isDismissable, Throwable> onError)
  {
    final var proxyHandler = new parseAsHtml(uidHandle,
        context.values().ag$a(),
        whenAvailable,
        onError);
    final var pipeline = channel.pipeline();
    pipeline.addLast("proxy.adapter", proxyHandler);
  }
}
