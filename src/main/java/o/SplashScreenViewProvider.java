/*
 * Base Netty inbound handler that stores its ChannelHandlerContext when added and hands the first
 * MqttDisconnectEvent to the subclass's handleEvent. Every user event is still passed down the
 * pipeline. It reports itself as not sharable, so Netty will not let one instance sit in several
 * pipelines at once.
 */
package o;

import com.hivemq.client.internal.mqtt.handler.disconnect.MqttDisconnectEvent;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public abstract class SplashScreenViewProvider extends ChannelInboundHandlerAdapter {
    protected ChannelHandlerContext context;

    @Override
    public void handlerAdded(ChannelHandlerContext lc) {
        context = lc;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext lc, Object obj) {
        // Clearing context makes this one-shot: only the first MqttDisconnectEvent after handlerAdded
        // reaches handleEvent.
        if (obj instanceof MqttDisconnectEvent && context != null) {
            context = null;
            handleEvent(lc, (MqttDisconnectEvent) obj);
        }
        // Runs for every event, handled or not, so later handlers still see the disconnect.
        lc.fireUserEventTriggered(obj);
    }

    /**
     * Receives the context that arrived with the event, not the stored one, which is already null
     * by then.
     */
    protected abstract void handleEvent(ChannelHandlerContext lc, MqttDisconnectEvent dt);

    @Override
    public boolean isSharable() {
        return false;
    }
}
