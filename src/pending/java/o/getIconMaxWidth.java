/*
 * Helpers built on Guava. The map and set methods return compact hash-based collections, sized up
 * front when an expected size is given, and the linked variants keep insertion order. newArray
 * makes an empty array with the runtime component type of the reference array, so the result fits
 * where a T[] is expected.
 */
package o;

import com.google.common.collect.CompactHashMap;
import com.google.common.collect.CompactHashSet;
import com.google.common.collect.CompactLinkedHashMap;
import com.google.common.collect.CompactLinkedHashSet;
import com.google.common.collect.MapMaker;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class getIconMaxWidth {
   public static <K, V> Map<K, V> newHashMapWithExpectedSize(int expectedSize) {
      return CompactHashMap.createWithExpectedSize(expectedSize);
   }

   public static <K, V> Map<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
      return CompactLinkedHashMap.createWithExpectedSize(expectedSize);
   }

   public static <E> Set<E> newHashSetWithExpectedSize(int expectedSize) {
      return CompactHashSet.createWithExpectedSize(expectedSize);
   }

   public static <E> Set<E> newLinkedHashSetWithExpectedSize(int expectedSize) {
      return CompactLinkedHashSet.createWithExpectedSize(expectedSize);
   }

   public static <K, V> Map<K, V> newHashMap() {
      return CompactHashMap.create();
   }

   public static <E> Set<E> newHashSet() {
      return CompactHashSet.create();
   }

   static <T> T[] newArray(T[] reference, int length) {
      return (T[]) Array.newInstance(reference.getClass().getComponentType(), length);
   }

   public static <T> T[] copyOfRange(Object[] source, int from, int to, T[] arrayOfType) {
      // to is an exclusive end index, unlike the offset and length pair in
      // getIconDimensionInternal.copyOfRange. The result takes the runtime class of arrayOfType,
      // and Arrays.copyOfRange pads with nulls when to is larger than source.length.
      return (T[]) Arrays.copyOfRange(source, from, to, arrayOfType.getClass());
   }

   public static MapMaker configure(MapMaker maker) {
      return maker.InstrumentAction();
   }
}
