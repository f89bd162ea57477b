package o;

/** The interrupt part that a {@link ResourceHolder} holds; it holds nothing to release. */
public interface InterruptComponent {
}
