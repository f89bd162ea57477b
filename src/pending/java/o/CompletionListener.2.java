package o;

public interface CompletionListener<V> {

    void onComplete(V v, Throwable t);
}
