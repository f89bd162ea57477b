package o;

/**
 * Parent of classes in charge of serializing a message into a padded buffer.
 *
 * @param <M> the type of the Message being serialized
 */
abstract class BaseEncoder<M extends Message> extends PayloadWriter<M> {

  @Override
  protected OutputBuffer serialize(M message, WriteContext writeContext) {
    final int size = sizeOf(message);
    // The limit check and the allocation both use this padded size, while writeBody still gets the
    // raw size.
    final int paddledSize = Encoding.align(size);
    // The limit is compared against the padded size, so a payload that fits only before padding is
    // still rejected.
    if (paddledSize > writeContext.limit()) {
      throw Encoding.overflowException(message, paddledSize, writeContext.limit());
    }
    return allocate(message, writeContext, paddledSize, size);
  }

  OutputBuffer allocate(
      M message, WriteContext writeContext, int paddledSize, int size) {
    // Initial and maximum capacity are both the padded size, so the buffer cannot grow beyond it.
    OutputBuffer buffer = writeContext.allocator().ioBuffer(paddledSize, paddledSize);
    writeBody(message, buffer, size);
    return buffer;
  }

  /**
   * Get the size this message will take when serialized into the underlying
   * byte buffer.
   *
   * @param message the message whose serialized size is taken
   * @return the serialized size of the payload excluding padding
   */
  abstract int sizeOf(M message);

  /**
   * Writes the body of the message to the underlying buffer.
   *
   * @param message the message to write
   * @param buffer the buffer to write bytes into
   * @param endIndex the unpadded size of the message, as returned by {@link #sizeOf}
   */
  abstract void writeBody(M message, OutputBuffer buffer, int endIndex);

  /**
   * Parent class of message encoders that write a header with the message type and size,
   * followed by the two-byte id of a {@link Message.Id}.
   *
   * @param <M> the type describing the Message
   */
  abstract static class HeaderEncoder<M extends Message.Id> extends PayloadWriter {

    /**
     * Encodes this serializable object into an instance of OutputBuffer.
     */
    @Override
    protected OutputBuffer serialize(Message message, WriteContext writeContext) {
      // The caller must pass a message of type M.
      return encodeMessage((M) message, writeContext);
    }

    protected OutputBuffer encodeMessage(M message, WriteContext writeContext) {
      // The frame is always 4 bytes: a type byte, a length byte and a two-byte id.
      if (4 > writeContext.limit()) {
        throw Encoding.overflowException(message, 4, writeContext.limit());
      }
      OutputBuffer buffer =
          writeContext.allocator().ioBuffer(4, 4);
      // The header must be written before the id, so the type byte comes first on the wire.
      writeFields(message, buffer);
      return buffer;
    }

    private void writeFields(M message, OutputBuffer buffer) {
      writeHeader(buffer);
      writeId(message, buffer);
    }

    /**
     * Gets the byte identifying the message type.
     */
    abstract int typeCode();

    /**
     * Writes the class code and the size of the id for the current serializable object.
     */
    private void writeHeader(OutputBuffer buffer) {
      buffer.writeByte(typeCode());
      // Length of the id that follows, matching the short written by writeId.
      buffer.writeByte(2);
    }

    /**
     * Writes the id of {@code message} to {@code buffer}.
     */
    private static void writeId(Message.Id message, OutputBuffer buffer) {
      buffer.writeShort(message.getId());
    }

  }
}
