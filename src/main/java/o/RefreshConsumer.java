/*
 * Rx consumer that ignores each emitted value and calls refresh on the wrapped Refreshable.
 */
package o;

public final class RefreshConsumer implements io.reactivex.functions.Consumer<Object> {
  public final Refreshable decor;
  
  public RefreshConsumer(Refreshable decor) {
    this.decor = decor;
  }
  
  @Override
  public final void accept(Object value) throws Exception {
    this.decor.refresh();
  }
}
