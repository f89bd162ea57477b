package internal;

/** A one-argument callback of the stories SDK's views. */
public interface Callback<A, R> {
    R invoke(A value);
}
