package o;

import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;

/**
 * Redeclares onSubscribe from Subscriber and adds no other members.
 */
public abstract interface ResultObserver<T>
  extends Subscriber<T>
{
  @Override
  public abstract void onSubscribe(Subscription subscription);
}
