/*
 * Adds the consumerBuffer array and consumerMask fields to RingBufferBase.
 */
package o;

abstract class RingBuffer<E> extends RingBufferBase<E> {
   protected long consumerMask;
   protected E[] consumerBuffer;

}
