/*
 * Callback contract that receives a whole byte array in one call.
 */
package o;

public interface ByteCallback {
  void consume(byte[] bytes);
}
