/*
 * Outbound Netty handler that hands each operation (connect, disconnect, close, read, write,
 * flush) unchanged to the next handler through the context. It keeps no state and never completes
 * a promise itself.
 */
package o;

import io.netty.channel.ChannelHandlerAdapter;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;

public class ForwardingHandler extends ChannelHandlerAdapter implements OutboundHandler {
	@Override
	@HandlerAnnotations.PassThrough
	public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception {
		// Reusing the caller's promise lets the next handler or the channel decide when the
		// connect succeeds or fails.
		ctx.connect(remoteAddress, localAddress, promise);
	}
	
	@Override
	@HandlerAnnotations.PassThrough
	public void disconnect(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
		ctx.disconnect(promise);
	}
	
	@Override
	@HandlerAnnotations.PassThrough
	public void close(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
		ctx.close(promise);
	}

	@Override
	@HandlerAnnotations.PassThrough
	public void read(ChannelHandlerContext ctx) throws Exception {
		ctx.read();
	}
	
	@Override
	@HandlerAnnotations.PassThrough
	public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
		// A write only queues the message; nothing reaches the transport until a flush passes
		// through.
		ctx.write(msg, promise);
	}

	@Override
	@HandlerAnnotations.PassThrough
	public void flush(ChannelHandlerContext ctx) throws Exception {
		ctx.flush();
	}
}
