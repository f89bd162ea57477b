/*
 * Exposes an ObservableSource as a Flowable. Each subscription creates an ObserverWrapper that
 * forwards every signal to the Subscriber and also acts as that Subscriber's Subscription, so
 * cancel disposes the observable's upstream.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ObservableWrapper<T>
  extends Flowable<T>
{
  private final ObservableSource<T> source;
  
  public ObservableWrapper(ObservableSource<T> source)
  {
    this.source = source;
  }
  
  @Override
  protected void subscribeActual(Subscriber<? super T> subscriber)
  {
    source.subscribe(new ObserverWrapper<>(subscriber));
  }
  
  static final class ObserverWrapper<T>
    implements Observer<T>, Subscription
  {
    final Subscriber<? super T> downstream;
    Disposable upstream;
    
    ObserverWrapper(Subscriber<? super T> downstream)
    {
      this.downstream = downstream;
    }
    
    @Override
    public void onComplete()
    {
      downstream.onComplete();
    }
    
    @Override
    public void onError(Throwable throwable)
    {
      downstream.onError(throwable);
    }
    
    @Override
    public void onNext(T value)
    {
      downstream.onNext(value);
    }
    
    @Override
    public void onSubscribe(Disposable upstream)
    {
      // The disposable is stored before downstream.onSubscribe, so a cancel issued from inside
      // that call finds it set.
      this.upstream = upstream;
      downstream.onSubscribe(this);
    }
    
    @Override
    public void cancel()
    {
      upstream.dispose();
    }
    
    /**
     * Requested amounts are not tracked; items are passed on as the observable emits them,
     * whatever the downstream demand.
     */
    @Override
    public void request(long n) {}
  }
}
