package o;

/**
 * Written for {@code o.BindingMethod} (RxJava 2's {@code FlowableProcessor} copy): reactive-streams'
 * {@link org.reactivestreams.Processor}, with nothing of its own.
 */
public interface Converter<T, R> extends org.reactivestreams.Processor<T, R> {
}
