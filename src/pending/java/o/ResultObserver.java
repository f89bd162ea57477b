package o;

/**
 * Redeclares onSubscribe from StreamSubscriber and adds no other members.
 */
public abstract interface ResultObserver<T>
  extends StreamSubscriber<T>
{
  @Override
  public abstract void onSubscribe(StreamSubscription subscription);
}
