package o;

/** Told of each value delivered ({@code CompletionValueListener}, {@code RunActionListener}). */
public interface ValueListener {
    void onValue(Object value);
}
