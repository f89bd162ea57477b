/*
 * Copies a collection or an array slice into a typed array, and checks arrays for null elements.
 * Both collection overloads of toArray go through fillArray, which writes elements in iteration
 * order from index 0. A target array that is too small is replaced by a new one of the same
 * component type, made by the Guava ObjectArrays helper.
 */
package o;

import java.util.Collection;
import java.util.Iterator;

public final class getIconDimensionInternal {
   public static <T> T[] newArray(T[] reference, int length) {
      return com.google.common.collect.ObjectArrays.newArray(reference, length);
   }

   public static <T> T[] toArray(Collection<?> collection, T[] array) {
      int size = collection.size();
      // A big enough array is filled in place and returned. A smaller one is swapped for an array
      // of exactly size elements.
      if (array.length < size) {
         array = newArray(array, size);
      }

      fillArray(collection, array);
      // One null is written just past the last element. For example, 3 elements copied into a
      // length-5 array set index 3 to null and leave index 4 as it was.
      if (array.length > size) {
         array[size] = null;
      }

      return array;
   }

   public static <T> T[] copyOfRange(Object[] source, int offset, int length, T[] target) {
      // Throws when offset is negative or when offset + length is greater than source.length.
      com.google.common.base.Preconditions.checkPositionIndexes(offset, offset + length, source.length);
      if (target.length < length) {
         target = newArray(target, length);
      } else if (target.length > length) {
         // This null at index length survives because the copy only writes indexes 0 to length -
         // 1.
         target[length] = null;
      }

      System.arraycopy(source, offset, target, 0, length);
      return target;
   }

   public static Object[] toArray(Collection<?> collection) {
      int size = collection.size();
      Object[] array = new Object[size];
      return fillArray(collection, array);
   }

   private static Object[] fillArray(Iterable<?> elements, Object[] array) {
      int index = 0;

      // The array must have room for every element, or the write throws
      // ArrayIndexOutOfBoundsException.
      for(Iterator<?> iterator = elements.iterator(); iterator.hasNext(); ++index) {
         array[index] = iterator.next();
      }

      return array;
   }

   public static Object[] toArray(Object... array) {
      return checkElementsNotNull(array, array.length);
   }

   public static Object[] checkElementsNotNull(Object[] array, int length) {
      for(int index = 0; index < length; ++index) {
         checkElementNotNull(array[index], index);
      }

      return array;
   }

   /**
    * The element is returned unchanged so callers can check it inline. The message names the
    * position, for example "at index 2".
    */
   public static Object checkElementNotNull(Object element, int index) {
      if (element == null) {
         StringBuilder message = new StringBuilder(20);
         message.append("at index ");
         message.append(index);
         throw new NullPointerException(message.toString());
      } else {
         return element;
      }
   }
}
