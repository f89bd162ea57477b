package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Two fetch overloads differ only by count. Most calls return Object and take a continuation typed
 * to the expected result.
 */
public interface DataRepository {
   Object fetch(FloatValueHolder holder, ArrayList<String> keys, String value, RatingBarBindingAdapter<? super Integer> continuation);

   Object fetch(FloatValueHolder holder, ArrayList<String> keys, String value, int count, RatingBarBindingAdapter<? super Integer> continuation);

   Object fetch(FloatValueHolder holder, List<getFloatValue> items, RatingBarBindingAdapter<? super emit> continuation);

   Object getInstance();

   setBooleanValue getState();

   Object getValue(String key);

   Object load(getDisplaySize size, RatingBarBindingAdapter<? super buildRectangles<? extends Object>> continuation);

   Object loadKeys(FloatValueHolder holder, ArrayList<String> keys);

   Object saveKeys(FloatValueHolder holder, ArrayList<String> keys);

   Object saveProperties(Map<String, String> properties, RatingBarBindingAdapter<? super buildRectangles<? extends Object>> continuation);

   void clear();
}
