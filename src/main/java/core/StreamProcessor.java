package core;

import io.reactivex.FlowableSubscriber;

/**
 * The processor that SerializedStreamProcessor wraps and extends: RxJava 2's subscriber side of a
 * processor (onSubscribe, onNext, onError, onComplete), the only members the serializing copy calls
 * and overrides.
 */
abstract class StreamProcessor implements FlowableSubscriber<Object> {
}
