package o;

/**
 * Written for {@code o.FillContent}: a {@link Content} that draws itself (Lottie's
 * {@code DrawingContent}, on the app's {@code o.Content}). Nothing draws through this type, so it
 * declares no members of its own.
 */
public interface DrawingContent extends Content {
}
