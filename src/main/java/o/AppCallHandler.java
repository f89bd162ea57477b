package o;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.AppCall;

public abstract class AppCallHandler
{
  /**
   * May be null, in which case start and fail only validate their arguments.
   */
  private final FacebookCallback<?> callback;
  
  public AppCallHandler(FacebookCallback<?> callback)
  {
    this.callback = callback;
  }
  
  /**
   * Rejects a null appCall first, then signals onCancel to the callback if there is one.
   */
  public void start(AppCall appCall)
  {
    ParameterChecks.checkNotNull(appCall, "appCall");
    if (this.callback != null) {
      this.callback.onCancel();
    }
  }
  
  /**
   * Both arguments are checked before the error is forwarded to the callback's onError.
   */
  public void fail(AppCall appCall, FacebookException error)
  {
    ParameterChecks.checkNotNull(appCall, "appCall");
    ParameterChecks.checkNotNull(error, "error");
    if (this.callback != null) {
      this.callback.onError(error);
    }
  }
  
  public abstract void succeed(AppCall appCall, Bundle results);
}
