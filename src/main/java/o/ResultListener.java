/*
 * Holds a name, an item set, a JSON payload and a context, and when a list result arrives passes
 * them with the first list to FullLifecycleObserver.invoke, ignoring the second list.
 */
package o;

import android.content.Context;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class ResultListener implements ListResultCallback {
   public final String name;
   public final Set items;
   public final JSONObject payload;
   public final Context context;

   public ResultListener(String name, Set items, JSONObject payload, Context context) {
      this.name = name;
      this.items = items;
      this.payload = payload;
      this.context = context;
   }

   @Override
   public final void onResult(List first, List second) {
      FullLifecycleObserver.invoke(this.name, this.items, this.payload, this.context, first);
   }
}
