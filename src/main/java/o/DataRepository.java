/*
 * Declares a repository of keyed values. Methods with a trailing kotlin.coroutines.Continuation
 * follow the Kotlin suspend convention: their Object return is either the result or a suspension
 * marker. Key lists are passed as ArrayList<String> together with the CoroutineScope the work runs
 * in.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public interface DataRepository {
   Object fetch(CoroutineScope holder, ArrayList<String> keys, String value, kotlin.coroutines.Continuation<? super Integer> continuation);

   /**
    * Like the three-argument fetch, but with an extra int count; the Continuation still receives
    * an Integer.
    */
   Object fetch(CoroutineScope holder, ArrayList<String> keys, String value, int count, kotlin.coroutines.Continuation<? super Integer> continuation);

   Object fetch(CoroutineScope holder, List<getFloatValue> items, kotlin.coroutines.Continuation<? super Unit> continuation);

   Object getInstance();

   setBooleanValue getState();

   Object getValue(String key);

   Object load(getDisplaySize size, kotlin.coroutines.Continuation<? super buildRectangles<? extends Object>> continuation);

   /**
    * Unlike fetch, loadKeys and saveKeys take no Continuation, so they hand back their Object
    * directly.
    */
   Object loadKeys(CoroutineScope holder, ArrayList<String> keys);

   Object saveKeys(CoroutineScope holder, ArrayList<String> keys);

   Object saveProperties(Map<String, String> properties, kotlin.coroutines.Continuation<? super buildRectangles<? extends Object>> continuation);

   void clear();
}
