package o;

/** The callback a {@link CallbackHolder} holds. */
public class LinkifyCompat$$ExternalSyntheticLambda0 {
}
