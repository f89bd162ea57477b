/*
 * Abstract channel timer that, once an operation completes without error, schedules itself on the
 * channel's event loop for getPeriod milliseconds. When it fires, it disconnects an active channel
 * with getReasonCode or closes an inactive one. A disconnect event cancels any pending run.
 */
package o;

import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public abstract class superscript extends SplashScreenViewProvider implements Runnable, isPassword {
    private ContentLoadingProgressBar$$ExternalSyntheticLambda0<?> future;

    @Override
    public void operationComplete(setButtonTintMode result) throws Exception {
        handleResult((isMultiLine) result);
    }

    public void handleResult(isMultiLine outcome) throws Exception {
        // With no stored context there is no channel to act on, so the result is ignored.
        if (this.ctx == null) {
            return;
        }
        Throwable cause = outcome.cause();
        if (cause == null) {
            onSuccess(this.ctx);
        } else if (!(cause instanceof IOException)) {
            exceptionCaught(this.ctx, cause);
        }
    }

    protected void onSuccess(isShowingHintText context) {
        schedule(context.channel());
    }

    @Override
    public void run() {
        if (this.ctx == null) {
            return;
        }
        isDismissable channel = this.ctx.channel();
        // An active channel gets a disconnect carrying the reason code; an inactive one is only
        // closed.
        if (channel.isActive()) {
            parseAsHtml$default.disconnect(channel, getReasonCode(), getTaskName());
        } else {
            parseAsHtml$default.close(channel, getTaskName());
        }
    }

    protected void schedule(isDismissable channel) {
        long period = getPeriod();
        // A period of zero or less schedules nothing, which turns the timer off.
        if (period > 0) {
            this.future = channel.eventLoop().schedule(this, period, TimeUnit.MILLISECONDS);
        }
    }

    protected void cancelFuture() {
        if (this.future != null) {
            // cancel(false) does not interrupt a run already in progress, and clearing the field
            // makes a repeat cancel a no-op.
            this.future.cancel(false);
            this.future = null;
        }
    }

    @Override
    protected void onDisconnect(isShowingHintText context, dirTypeBackward event) {
        cancelFuture();
    }

    protected abstract String getTaskName();

    protected abstract Mqtt5DisconnectReasonCode getReasonCode();

    protected abstract long getPeriod();
}
