package o;

/**
 * getValue returns Object, so callers must cast its result.
 */
interface ButtonTintSource {
    OverflowPopup getOverflowPopup();

    Object getValue();
}
