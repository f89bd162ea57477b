package o;

/**
 * A test on one value, RxJava's {@link io.reactivex.functions.Predicate} under the name its
 * implementations in this package give (o.TwilightManager).
 */
public interface TextViewOnReceiveContentListener$Api16Impl extends io.reactivex.functions.Predicate<Object> {
}
