package o;

/**
 * Completable side of a channel future with no result value. Mutators return this type so calls
 * can chain.
 */
public interface ChannelPromise extends ChannelFuture, Promise<Void> {
    ChannelPromise setSuccess();

    boolean trySuccess();

    ChannelPromise setFailure(Throwable cause);

    ChannelPromise setSuccess(Void result);

    ChannelPromise await() throws InterruptedException;

    ChannelPromise awaitUninterruptibly();

    @Override
    Channel channel();

    ChannelPromise addListener(GenericFutureListener<? extends Future<? super Void>> genericFutureListener);

    ChannelPromise removeListener(GenericFutureListener<? extends Future<? super Void>> genericFutureListener);
}
