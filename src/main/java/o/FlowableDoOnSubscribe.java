/*
 * Flowable operator that runs a consumer with the upstream Subscription before the downstream is
 * subscribed, and runs an action when the downstream cancels. subscribeActual wraps each
 * downstream in a DoOnSubscribeSubscriber that relays items and requests, while the CANCELLED
 * marker in its upstream field decides whether later error and completion signals still reach the
 * downstream.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableDoOnSubscribe<T> extends UpstreamFlowable<T, T> {

    private final Consumer<? super Subscription> onSubscribe;
    private final LongConsumer onCancel;
    private final Action onAfterCancel;

    public FlowableDoOnSubscribe(Flowable<T> source, Consumer<? super Subscription> onSubscribe,
                                 LongConsumer onCancel, Action onAfterCancel) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onCancel = onCancel;
        this.onAfterCancel = onAfterCancel;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        source.subscribe(new DoOnSubscribeSubscriber<T>(observer, onSubscribe, onCancel, onAfterCancel));
    }

    /**
     * Serves both as the upstream's subscriber and as the Subscription handed to the downstream,
     * so requests and cancellation pass through it.
     */
    static final class DoOnSubscribeSubscriber<T>
            implements FlowableSubscriber<T>, Subscription {

        final Subscriber<? super T> downstream;
        final Consumer<? super Subscription> onSubscribeConsumer;
        final Action onCancelAction;

        Subscription upstream;

        DoOnSubscribeSubscriber(Subscriber<? super T> downstream,
                                Consumer<? super Subscription> onSubscribe,
                                LongConsumer onCancel,
                                Action onAfterCancel) {
            this.downstream = downstream;
            this.onSubscribeConsumer = onSubscribe;
            this.onCancelAction = onAfterCancel;
        }

        @Override
        public void onSubscribe(Subscription link) {
            try {
                onSubscribeConsumer.accept(link);
            } catch (Throwable ex) {
                ErrorLogger.log(ex);
                link.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                EmptySubscription.error(ex, downstream);
                return;
            }

            // Only the first Subscription is accepted, and the downstream sees this wrapper, not
            // the raw link.
            if (SubscriptionHelper.validate(this.upstream, link)) {
                this.upstream = link;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // After cancellation the downstream has stopped listening, so an error is reported
            // instead of delivered.
            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onError(t);
            } else {
                ErrorReporter.report(t);
            }
        }

        @Override
        public void onComplete() {
            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onComplete();
            }

        }

        @Override
        public void request(long n) {
            // The downstream only holds this wrapper once onSubscribe has stored the link, so
            // upstream is set by the time a request arrives here.
            upstream.request(n);
        }

        @Override
        public void cancel() {
            Subscription current = upstream;
            // Marking CANCELLED first turns repeat cancels into no-ops; a failing action is logged
            // and reported, but the upstream is still cancelled.
            if (current != SubscriptionHelper.CANCELLED) {
                upstream = SubscriptionHelper.CANCELLED;
                try {
                    onCancelAction.run();
                } catch (Throwable throwable) {
                    ErrorLogger.log(throwable);
                    ErrorReporter.report(throwable);
                }
                current.cancel();
            }
        }
    }
}
