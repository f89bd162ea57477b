/*
 * Generic single-method callback that receives one result of type TResult.
 */
package o;

public interface TypedResultCallback<TResult> {
  void onResult(TResult result);
}
