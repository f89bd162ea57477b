package o;

@FunctionalInterface
public interface minorAxisDistance<T> {
    void subscribe(FocusStrategy$BoundsAdapter<? super T> observer);
}
