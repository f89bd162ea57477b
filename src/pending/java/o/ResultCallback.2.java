package o;

public interface ResultCallback<T> {

    /**
     * The outcome arrives wrapped in approximate<T>, not as a bare T.
     */
    void onResult(approximate<T> result);

}
