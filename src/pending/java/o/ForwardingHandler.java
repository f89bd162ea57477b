package o;

import java.net.SocketAddress;

public class ForwardingHandler extends HandlerBase implements OutboundHandler {
	@Override
	@HandlerAnnotations.PassThrough
	public void connect(HandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, HandlerPromise promise) throws Exception {
		ctx.connect(remoteAddress, localAddress, promise);
	}
	
	@Override
	@HandlerAnnotations.PassThrough
	public void disconnect(HandlerContext ctx, HandlerPromise promise) throws Exception {
		ctx.disconnect(promise);
	}
	
	@Override
	@HandlerAnnotations.PassThrough
	public void close(HandlerContext ctx, HandlerPromise promise) throws Exception {
		ctx.close(promise);
	}

	@Override
	@HandlerAnnotations.PassThrough
	public void read(HandlerContext ctx) throws Exception {
		ctx.read();
	}
	
	@Override
	@HandlerAnnotations.PassThrough
	public void write(HandlerContext ctx, Object msg, HandlerPromise promise) throws Exception {
		ctx.write(msg, promise);
	}

	@Override
	@HandlerAnnotations.PassThrough
	public void flush(HandlerContext ctx) throws Exception {
		ctx.flush();
	}
}
