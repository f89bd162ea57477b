package o;

public final class RefreshConsumer implements EventConsumer {
  public final Refreshable decor;
  
  public RefreshConsumer(Refreshable decor) {
    this.decor = decor;
  }
  
  @Override
  public final void accept(Object value) throws Exception {
    this.decor.refresh();
  }
}
