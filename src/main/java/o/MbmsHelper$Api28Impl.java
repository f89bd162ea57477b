package o;

/** The helper that {@link BidiFormatter}'s factory makes anew on each call (the app component injects it). */
public final class MbmsHelper$Api28Impl {
}
