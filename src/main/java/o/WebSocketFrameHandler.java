/*
 * Netty duplex handler that lets byte-based MQTT handling run over WebSocket: inbound binary and
 * continuation frames are unwrapped to their ByteBuf payload, and outbound ByteBufs are wrapped in
 * binary frames. It holds no fields, and both the annotation and isSharable mark it sharable, so
 * one instance may sit in several pipelines.
 */
package o;

import com.hivemq.client.internal.mqtt.handler.disconnect.MqttDisconnectUtil;
import com.hivemq.client.internal.mqtt.ioc.ConnectionScope;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.ContinuationWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;

@ConnectionScope
@ChannelHandler.Sharable
public class WebSocketFrameHandler extends ChannelDuplexHandler {
    @InjectConstructor
    WebSocketFrameHandler() {
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        if (!(msg instanceof WebSocketFrame)) {
            ctx.fireChannelRead(msg);
            return;
        }
        WebSocketFrame frame = (WebSocketFrame) msg;
        // The payload goes on without the frame being released, so the next handler takes over
        // that buffer's reference.
        if ((msg instanceof BinaryWebSocketFrame) || (msg instanceof ContinuationWebSocketFrame)) {
            ctx.fireChannelRead(frame.content());
        } else if (msg instanceof TextWebSocketFrame) {
            // Only binary payloads are accepted; a text frame ends the connection instead of being
            // skipped.
            frame.release();
            MqttDisconnectUtil.close(ctx.channel(), "Must not receive text websocket frames");
        } else if (msg instanceof CloseWebSocketFrame) {
            frame.release();
            ctx.close();
        } else if (msg instanceof PingWebSocketFrame) {
            // The ping's content buffer becomes the pong payload, so the frame is not released
            // here; its reference moves to the outgoing pong.
            ctx.channel().writeAndFlush(new PongWebSocketFrame(frame.content()));
        } else {
            // Remaining frame types, such as pongs, are dropped and released so their buffers are
            // not left referenced.
            frame.release();
        }
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
        // ByteBuf messages go out wrapped in binary frames; everything else is written
        // unchanged.
        if (msg instanceof ByteBuf) {
            ctx.write(new BinaryWebSocketFrame((ByteBuf) (Object) (ByteBuf) msg), promise);
        } else {
            ctx.write(msg, promise);
        }
    }

    @Override
    public boolean isSharable() {
        return true;
    }
}
