package o;

/** The text style a media load applies (o.PendingMediaLoad carries it on). */
public interface TextStyleHelper {
}
