/*
 * Gives Maybe-style sources one shared subscribe path: the observer is checked for null, passed
 * through PluginHooks.applySubscribeHook, and the observer that comes back is handed to the
 * subclass's subscribeActual. Failures from subscribeActual come back to the caller as a
 * NullPointerException, and fatal errors are rethrown by Exceptions.throwIfFatal before any
 * wrapping.
 */
package o;

import io.reactivex.exceptions.Exceptions;

import java.util.Objects;

public abstract class AbstractMaybe<T>
  implements MaybeOnSubscribe<T>
{
  @Override
  public final void subscribe(MaybeObserver<? super T> observer)
  {
    Objects.requireNonNull(observer, "observer is null");
    // The hook may return a different observer, and subclasses receive that one rather than the
    // caller's.
    MaybeObserver hookedObserver = PluginHooks.applySubscribeHook(this, observer);
    // A null result from the hook is rejected here, before subscribeActual runs.
    Objects.requireNonNull(hookedObserver, "The RxJavaPlugins.onSubscribe hook returned a null MaybeObserver. Please check the handler provided to RxJavaPlugins.setOnMaybeSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
    try
    {
      subscribeActual(hookedObserver);
      return;
    }
    catch (NullPointerException e)
    {
      // Rethrown as is so it is not wrapped a second time.
      throw e;
    }
    catch (Throwable e)
    {
      // Any other failure is reported as a NullPointerException carrying the original cause.
      Exceptions.throwIfFatal(e);
      NullPointerException failure = new NullPointerException("subscribeActual failed");
      failure.initCause(e);
      throw failure;
    }
  }
  
  /**
   * Subclasses deliver their signals to the observer they are given here.
   */
  protected abstract void subscribeActual(MaybeObserver<? super T> observer);
}
