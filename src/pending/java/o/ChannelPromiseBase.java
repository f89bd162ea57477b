/*
 * Base for promises with a Void result that are tied to one channel. The executor falls back to
 * the channel's event loop when the superclass has none. The listener methods return this as a
 * ChannelResultPromise, so calls can be chained.
 */
package o;

abstract class ChannelPromiseBase extends AutoScrollHelper$ScrollAnimationRunnable<Void> implements ChannelResultPromise {
    private final ChannelHandle channel;

    protected ChannelPromiseBase(ChannelHandle channel, LoopExecutor executor) {
        super(executor);
        // The channel goes through a check labelled "channel" before being stored; it is final and
        // returned by channel().
        this.channel = ListPopupWindowCompat.checkNotNull(channel, "channel");
    }

    @Override
    protected LoopExecutor executor() {
        LoopExecutor executor = super.executor();
        return executor == null ? channel().eventLoop() : executor;
    }

    @Override
    public ChannelResultPromise addListener(PendingOperationListener<? extends PendingOperation<? super Void>> listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public ChannelResultPromise removeListener(PendingOperationListener<? extends PendingOperation<? super Void>> listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public ChannelHandle channel() {
        return this.channel;
    }

    @Override
    public ChannelResultPromise await() throws InterruptedException {
        return this;
    }

    @Override
    public ChannelResultPromise awaitUninterruptibly() {
        return this;
    }

    @Override
    public Void getNow() {
        return null;
    }

    @Override
    public boolean isVoid() {
        return false;
    }
}
