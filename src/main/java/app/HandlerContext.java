package app;

import io.netty.channel.ChannelHandlerContext;

/**
 * The context a pipeline handler is called with: Netty's ChannelHandlerContext under the name this package uses.
 */
public interface HandlerContext extends ChannelHandlerContext {
}
