/*
 * Builds a CompositeKey from a target object, a Glide Key, two ints, a transformation map, two
 * classes and Glide Options, passing every argument through unchanged and in the same order.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import java.util.Map;

class ActionFactory {
   CompositeKey create(Object target, Key argPrep, int counter, int ringByteSize, Map<Class<?>, Transformation<?>> runners, Class<?> argType, Class<?> fieldType, Options namer) {
      return new CompositeKey(target, argPrep, counter, ringByteSize, runners, argType, fieldType, namer);
   }
}
