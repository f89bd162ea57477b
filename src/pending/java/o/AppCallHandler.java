package o;

import android.os.Bundle;

import com.facebook.FacebookException;

/**
 * callback may be null, and then start and fail only check their arguments.
 */
public abstract class AppCallHandler
{
  private final ResultCallback<?> callback;
  
  public AppCallHandler(ResultCallback<?> callback)
  {
    this.callback = callback;
  }
  
  /**
   * appCall is null-checked but not otherwise used here.
   */
  public void start(PendingAppCall appCall)
  {
    ParameterChecks.checkNotNull(appCall, "appCall");
    if (this.callback != null) {
      this.callback.onStart();
    }
  }
  
  public void fail(PendingAppCall appCall, FacebookException error)
  {
    ParameterChecks.checkNotNull(appCall, "appCall");
    ParameterChecks.checkNotNull(error, "error");
    if (this.callback != null) {
      this.callback.onError(error);
    }
  }
  
  public abstract void succeed(PendingAppCall appCall, Bundle results);
}
