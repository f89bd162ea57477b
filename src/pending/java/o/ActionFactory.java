package o;

import java.util.Map;

class ActionFactory {
   /**
    * Passes every argument to the CompositeKey constructor unchanged, in the same order.
    */
   CompositeKey create(Object target, KeySignature argPrep, int counter, int ringByteSize, Map<Class<?>, ResourceTransform<?>> runners, Class<?> argType, Class<?> fieldType, OptionSet namer) {
      return new CompositeKey(target, argPrep, counter, ringByteSize, runners, argType, fieldType, namer);
   }
}
