package o;

/** The layout parameters a postLayoutChange applies itself to; its callers only pass them on. */
public interface Constraints$LayoutParams {
}
