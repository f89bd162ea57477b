package o;

/**
 * The options the engagement SDK renders a flow view with: its display mode ({@link #values},
 * e.g. "PIPVIDEO" for the picture-in-picture video).
 */
public class LookupTableInterpolator {
    public String values = "";
}
