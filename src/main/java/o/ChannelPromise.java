/*
 * Declares the Netty promise for a channel operation, combining ChannelFuture with a writable
 * Promise<Void> that completes with no result value.
 */
package o;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import io.netty.util.concurrent.Promise;

/**
 * Each inherited mutator, wait and listener method is redeclared to return ChannelPromise, so
 * calls can be chained without casts; channel() gives the channel the operation belongs to.
 */
public interface ChannelPromise extends ChannelFuture, Promise<Void> {
    ChannelPromise setSuccess();

    boolean trySuccess();

    ChannelPromise setFailure(Throwable cause);

    ChannelPromise setSuccess(Void result);

    ChannelPromise await() throws InterruptedException;

    ChannelPromise awaitUninterruptibly();

    ChannelPromise sync() throws InterruptedException;

    ChannelPromise syncUninterruptibly();

    ChannelPromise addListeners(GenericFutureListener<? extends Future<? super Void>>... listeners);

    ChannelPromise removeListeners(GenericFutureListener<? extends Future<? super Void>>... listeners);

    @Override
    Channel channel();

    ChannelPromise addListener(GenericFutureListener<? extends Future<? super Void>> genericFutureListener);

    ChannelPromise removeListener(GenericFutureListener<? extends Future<? super Void>> genericFutureListener);
}
