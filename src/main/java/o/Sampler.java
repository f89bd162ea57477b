package o;

/** What EventSource.getSampler returns. */
public interface Sampler {
}
