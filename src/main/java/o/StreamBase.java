package o;

/**
 * Written for {@code o.BindingMethod} (RxJava 2's {@code FlowableProcessor} copy): its base is
 * RxJava 2's {@link io.reactivex.Flowable}, with nothing of its own.
 */
public abstract class StreamBase<T> extends io.reactivex.Flowable<T> {
}
