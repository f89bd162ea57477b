/*
 * Wraps a non-null element SerialDescriptor by passing it to the superclass constructor, and
 * returns "kotlin.collections.ArrayList" from its $values() override.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListDescriptor extends DefaultSpecialEffectsController$2 {
   public ArrayListDescriptor(SerialDescriptor elementDesc) {
      super(elementDesc, (byte)0);
      Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
   }

   @Override
   public String $values() {
      return "kotlin.collections.ArrayList";
   }
}
