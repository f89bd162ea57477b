package o;

/** Stand-in for the stories SDK's renamed three-argument function type (Kotlin's Function3). */
public interface Function3<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
