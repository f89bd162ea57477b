package app;

/** Supplies an encoded value's bytes. */
public interface Supplier {
    byte[] get();
}
