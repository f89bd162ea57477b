/*
 * Completes a TaskCompletionSource with the value of zzad.zzc(context) when run. If that call
 * throws a RuntimeException, it builds a zzaa carrying SIGNAL_COLLECTION_ERROR_RUNTIME_EXCEPTION
 * and passes it to zzc on the object from zzf.zza(context). It then fails the task with the same
 * exception. Errors and other non-RuntimeException throwables are not caught, so they leave the
 * task incomplete.
 */
package o;

import android.content.Context;

import com.google.android.gms.internal.atv_ads_framework.zzaa;
import com.google.android.gms.internal.atv_ads_framework.zzad;
import com.google.android.gms.internal.atv_ads_framework.zzf;
import com.google.android.gms.internal.atv_ads_framework.zzx;
import com.google.android.gms.internal.atv_ads_framework.zzz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignalCollectionRunnable implements Runnable {
  public final TaskCompletionSource taskSource;
  public final Context context;

  @Override
  public final void run() {
    TaskCompletionSource source = this.taskSource;
    Context context = this.context;
    try {
      source.setResult(zzad.zzc(context));
    } catch (RuntimeException err) {
      zzf logger;
      logger = zzf.zza(context);
      zzz builder = zzaa.zza();
      builder.zzb(zzx.SIGNAL_COLLECTION_ERROR_RUNTIME_EXCEPTION);
      logger.zzc((zzaa) builder.zzi());
      // This passes the caught exception itself, so the task's failure listeners receive the
      // original exception.
      source.setException(err);
    }
  }

  public SignalCollectionRunnable(TaskCompletionSource taskSource1, Context context1) {
    this.taskSource = taskSource1;
    this.context = context1;
  }
}
