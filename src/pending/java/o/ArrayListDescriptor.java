package o;

public final class ArrayListDescriptor extends DefaultSpecialEffectsController$2 {
   public ArrayListDescriptor(Descriptor elementDesc) {
      ViewStubBindingAdapter.Instrument(elementDesc, "elementDesc");
      super(elementDesc, (byte)0);
   }

   @Override
   public String $values() {
      return "kotlin.collections.ArrayList";
   }
}
