package internal;

/** Told of the confetti view's systems as they start and end (the view calls none yet). */
public interface ParticleSystemUpdateListener {
}
