/*
 * Describes a protobuf map entry by the wire types of its key and value. It computes the entry's
 * encoded size and writes it, with the key as field 1 and the value as field 2 inside a
 * length-delimited message. The static helpers take a Pair for the wire types, plus a separate key
 * and value, so any pair of values can be sized or written against the stored types.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public class MapEntry<K, V> {
   private final Pair<K, V> pair;

   /**
    * Private, so instances are created only through newInstance.
    */
   private MapEntry(WireFormat.FieldType keyType, K key, WireFormat.FieldType valueType, V value) {
      this.pair = new Pair<>(keyType, key, valueType, value);
   }

   public static <K, V> MapEntry<K, V> newInstance(WireFormat.FieldType keyType, K key, WireFormat.FieldType valueType, V value) {
      return new MapEntry<>(keyType, key, valueType, value);
   }

   static <K, V> void writeTo(CodedOutputStream output, Pair<K, V> pair, K key, V value) throws IOException {
      // Writes the key then the value, in field order 1 then 2, matching exactly what computeSize
      // counts.
      getMinUpdateIntervalMillis.valueOf(output, pair.keyType, 1, key);
      getMinUpdateIntervalMillis.valueOf(output, pair.valueType, 2, value);
   }

   static <K, V> int computeSize(Pair<K, V> pair, K key, V value) {
      return getMinUpdateIntervalMillis.Instrument(pair.keyType, 1, key) + getMinUpdateIntervalMillis.Instrument(pair.valueType, 2, value);
   }

   /**
    * Sum of the tag size for fieldNumber and the entry's own size behind its length prefix.
    */
   public int computeFieldSize(int fieldNumber, K key, V value) {
      int tagSize = CodedOutputStream.computeTagSize(fieldNumber);
      int size = computeSize(this.pair, key, value);
      // Example: if the key and value together take 10 bytes, the varint length prefix is 1 byte,
      // so entrySize is 11. With fieldNumber 3 the tag takes 1 byte, giving 12.
      int entrySize = CodedOutputStream.computeUInt32SizeNoTag(size) + size;
      return tagSize + entrySize;
   }

   Pair<K, V> getPair() {
      return this.pair;
   }

   /**
    * Immutable holder of the two wire types plus the key and value given to newInstance.
    */
   public static class Pair<K, V> {
      public final WireFormat.FieldType keyType;
      public final K key;
      public final WireFormat.FieldType valueType;
      public final V value;

      public Pair(WireFormat.FieldType keyType, K key, WireFormat.FieldType valueType, V value) {
         this.keyType = keyType;
         this.key = key;
         this.valueType = valueType;
         this.value = value;
      }
   }
}
