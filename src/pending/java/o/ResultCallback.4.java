package o;

/**
 * Receives a single result value of type TResult.
 */
public interface ResultCallback<TResult> {
     public void onResult(TResult result);
}
