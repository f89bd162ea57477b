/*
 * Ignores the result of the previous task and continues with the task that TaskSources.create()
 * returns.
 */
package o;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class SvidContinuation implements SuccessContinuation {
  @Override
  public final Task then(Object obj) throws Exception {
    return TaskSources.create();
  }
}
