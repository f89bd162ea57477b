package o;

/**
 * A named, typed message whose bytes are produced from its payload on each request.
 */
abstract class MessageBytes {

  /** Returns an instance of a builder for {@link MessageBytes}. */
  public static Builder builder() {
    return new Defaults.Impl();
  }

  abstract public DataSource getSource();

  abstract public String getName();

  abstract public DataType getType();

  abstract Payload<?> getPayload();

  abstract Decoder<?, byte[]> getDecoder();

  /**
   * Returns the payload bytes for this message.
   *
   * @return byte array
   */
  public byte[] toBytes() {
    // Each call runs the payload again and decodes the result, so bytes are never cached. The raw
    // cast means a type mismatch shows only at run time.
    return (byte[]) ((Decoder) getDecoder()).apply(getPayload().invoke());
  }

  public abstract static class Builder {
    public abstract Builder setSource(DataSource source);

    public abstract Builder setName(String name);

    abstract Builder setType(DataType type);

    abstract Builder setPayload(Payload<?> payload);

    abstract Builder setDecoder(Decoder<?, byte[]> decoder);

    public abstract MessageBytes build();
  }
}
