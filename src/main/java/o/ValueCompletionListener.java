package o;

public interface ValueCompletionListener<V> {

    void onComplete(V v, Throwable t);
}
