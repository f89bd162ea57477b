package o;

import android.content.Context;

/**
 * Hands a ContextTask for the context and both strings to TaskScheduler.
 */
public class ContextTaskLauncher {
   public static void launch(Context context, String first, String second) {
      TaskScheduler.schedule(new ContextTask(context, first, second));
   }
}
