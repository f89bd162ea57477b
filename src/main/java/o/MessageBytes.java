/*
 * Describes one message by its source context, name, encoding, payload and a transformer, and
 * produces the message bytes by applying that transformer to the payload's value. Instances come
 * from the builder returned by builder().
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

abstract class MessageBytes {

  /** Returns an instance of a builder for {@link MessageBytes}. */
  public static Builder builder() {
    return new Defaults.Impl();
  }

  abstract public TransportContext getSource();

  abstract public String getName();

  abstract public Encoding getType();

  abstract Payload<?> getPayload();

  abstract Transformer<?, byte[]> getDecoder();

  /**
   * Returns the payload bytes for this message.
   *
   * @return byte array
   */
  public byte[] toBytes() {
    // The raw casts let the wildcard-typed transformer accept whatever getPayload().invoke()
    // returns, so the compiler does not check that the payload's value matches the transformer's
    // input type.
    return (byte[]) ((Transformer) getDecoder()).apply(getPayload().invoke());
  }

  public abstract static class Builder {
    public abstract Builder setSource(TransportContext source);

    public abstract Builder setName(String name);

    abstract Builder setType(Encoding type);

    abstract Builder setPayload(Payload<?> payload);

    abstract Builder setDecoder(Transformer<?, byte[]> decoder);

    public abstract MessageBytes build();
  }
}
