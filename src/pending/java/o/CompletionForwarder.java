/*
 * When operationComplete is called, passes the stored channel and promise to connector.valueOf;
 * the future argument is not read, so success and failure take the same path.
 */
package o;

public final class CompletionForwarder implements getButtonTintList
{
  public final skipTagBackward connector;
  public final isDismissable channel;
  public final dirTypeBackward promise;

  public CompletionForwarder(
      final skipTagBackward connector, final isDismissable channel, final dirTypeBackward promise)
  {
    this.connector = connector;
    this.channel = channel;
    this.promise = promise;
  }

  @Override
  public final void operationComplete(final setButtonTintMode future) throws Exception
  {
    connector.valueOf(channel, promise);
  }
}
