/*
 * Turns the handshake completion event from a Netty pipeline into exactly one callback:
 * successHandler with the channel, or failureHandler with the channel and a cause. tryComplete
 * flips the completed flag, so whichever of a handshake event or an exception arrives first is
 * reported and later ones are dropped. User events of any other kind are passed on down the
 * pipeline unchanged.
 */
package o;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.ssl.SslHandshakeCompletionEvent;

import io.netty.handler.ssl.SslHandler;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLHandshakeException;

/**
 * Waits for the TLS handshake result, verifies the host name and reports the outcome only once.
 */
class HandshakeCompletionHandler extends ChannelInboundHandlerAdapter {
    private final SslHandler handler;
    private final String host;
    private final HostnameVerifier hostnameVerifier;
    private final Consumer<Channel> successHandler;
    private final BiConsumer<Channel, Throwable> failureHandler;
    /**
     * Per-instance state, which is why isSharable returns false: one handler must serve one
     * channel.
     */
    private boolean completed = false;

    public HandshakeCompletionHandler(SslHandler handler, String host, HostnameVerifier hostnameVerifier, Consumer<Channel> successHandler, BiConsumer<Channel, Throwable> failureHandler) {
        this.handler = handler;
        this.host = host;
        this.hostnameVerifier = hostnameVerifier;
        this.successHandler = successHandler;
        this.failureHandler = failureHandler;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        if (evt instanceof SslHandshakeCompletionEvent) {
            handleResult(ctx, (SslHandshakeCompletionEvent) evt);
        } else {
            ctx.fireUserEventTriggered(evt);
        }
    }

    private void handleResult(ChannelHandlerContext ctx, SslHandshakeCompletionEvent event) {
        if (tryComplete()) {
            if (event.isSuccess()) {
                // The handler removes itself before running the callbacks, so later pipeline
                // events no longer reach it.
                ctx.pipeline().remove(this);

                // A null verifier skips the host check, and a non-null one judges the host against
                // the session of the handler's SSL engine.
                if (hostnameVerifier == null || hostnameVerifier.verify(host, handler.engine().getSession())) {
                    successHandler.accept(ctx.channel());
                } else {
                    failureHandler.accept(ctx.channel(), new SSLHandshakeException("Hostname verification failed"));
                }
            } else {
                // On a failed handshake the event's own cause is handed to failureHandler.
                failureHandler.accept(ctx.channel(), event.cause());
            }
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        ctx.pipeline().remove(this);

        if (tryComplete()) {
            failureHandler.accept(ctx.channel(), cause);
        }
    }

  private boolean tryComplete() {
    if (!completed) {
      completed = true;
      return true;
    }

    return false;
  }

    @Override
    public boolean isSharable() {
        return false;
    }
}
