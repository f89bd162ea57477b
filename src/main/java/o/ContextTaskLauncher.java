package o;

import android.content.Context;

import core.TaskQueue;

/**
 * Hands a ContextTask for the context and both strings to the engagement SDK's task queue.
 */
public class ContextTaskLauncher {
   public static void launch(Context context, String first, String second) {
      TaskQueue.put(new ContextTask(context, first, second));
   }
}
