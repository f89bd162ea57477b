/*
 * Produces a 22-character URL-safe Base64 identifier from a random UUID. The UUID's 16 bytes fill
 * the front of a 17-byte buffer. The first byte is copied into the spare last slot, and its high
 * nibble is then replaced by fixed bits before encoding.
 */
package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class UuidGenerator {
   private static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
   private static final byte VERSION_CLEAR_MASK = Byte.parseByte("00001111", 2);

   public String generate() {
      UUID uuid = UUID.randomUUID();
      byte[] bytes = new byte[17];
      bytes = toBytes(uuid, bytes);
      // keep the original first byte in the spare slot, then overwrite its high nibble
      bytes[16] = bytes[0];
      // Example: a first byte of 0xA5 becomes 0x05 after the mask, then 0x75 after the OR with
      // 0x70.
      bytes[0] = (byte)(bytes[0] & VERSION_CLEAR_MASK | VERSION_BITS);
      return encodeBase64(bytes);
   }

   private static String encodeBase64(byte[] bytes) {
      // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE (1|2|8), so 17 bytes yield 23 characters
      // with no '=' or newline. Keeping 22 of them covers 132 bits.
      String encoded = new String(Base64.encode(bytes, 11), Charset.defaultCharset());
      return encoded.substring(0, 22);
   }

   private static byte[] toBytes(UUID uuid, byte[] bytes) {
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      long bits = uuid.getMostSignificantBits();
      // Most significant half first, big-endian by ByteBuffer default, filling bytes 0 to 15 and
      // leaving byte 16 for generate.
      buffer.putLong(bits);
      bits = uuid.getLeastSignificantBits();
      buffer.putLong(bits);
      return buffer.array();
   }
}
