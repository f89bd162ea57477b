package o;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Provider-backed factory. Each get() call asks every provider again and builds a new MessageLine,
 * so nothing is cached between calls.
 */
public final class MessageLineFactory implements getParticipants {
    private final Provider<Context> context;
    private final Provider<Clipping> doubleTapTracker;
    private final Provider<DisplayLifecycleDelegate> draft;
    private final Provider<Executor> executor;
    private final Provider<DisplayIntent> stopper;
    private final Provider<AfterReceivedDelegate> suspend;
    private final Provider<Clipping> tapTracker;
    private final Provider<Padding> time;
    private final Provider<Sender> unpark;

    @Override
    public Object get() {
        return createMessageLine();
    }

    /**
     * Parameter order differs from field declaration order. provider2 fills draft, provider3 fills
     * suspend, and provider4 fills unpark.
     */
    public MessageLineFactory(Provider<Context> provider, Provider<DisplayLifecycleDelegate> provider2, Provider<AfterReceivedDelegate> provider3, Provider<Sender> provider4, Provider<Executor> provider5, Provider<DisplayIntent> provider6, Provider<Clipping> provider7, Provider<Clipping> provider8, Provider<Padding> provider9) {
        this.context = provider;
        this.draft = provider2;
        this.suspend = provider3;
        this.unpark = provider4;
        this.executor = provider5;
        this.stopper = provider6;
        this.doubleTapTracker = provider7;
        this.tapTracker = provider8;
        this.time = provider9;
    }

    public MessageLine createMessageLine() {
        // Arguments are positional. The two Clipping providers, doubleTapTracker and tapTracker,
        // share a type, so swapping them would still compile.
        return newInstance(this.context.get(), this.draft.get(), this.suspend.get(), this.unpark.get(), this.executor.get(), this.stopper.get(), this.doubleTapTracker.get(), this.tapTracker.get(), this.time.get());
    }

    public static MessageLineFactory create(Provider<Context> provider, Provider<DisplayLifecycleDelegate> provider2, Provider<AfterReceivedDelegate> provider3, Provider<Sender> provider4, Provider<Executor> provider5, Provider<DisplayIntent> provider6, Provider<Clipping> provider7, Provider<Clipping> provider8, Provider<Padding> provider9) {
        return new MessageLineFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * The parameter names do not match their types. Only position decides which value reaches
     * MessageLine, so keep this order in step with its constructor.
     */
    public static MessageLine newInstance(Context context2, DisplayLifecycleDelegate onesignalTouchListener_OneSignaDisplayLifecycleDelegate, AfterReceivedDelegate afterReceivedDelegate, Sender sender, Executor executor2, DisplayIntent clipping, Clipping clipping2, Clipping padding, Padding messageLine) {
        return new MessageLine(context2, onesignalTouchListener_OneSignaDisplayLifecycleDelegate, afterReceivedDelegate, sender, executor2, clipping, clipping2, padding, messageLine);
    }
}
