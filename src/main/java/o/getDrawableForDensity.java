package o;

/**
 * A media stream extractor; access$6300() is its factory's creation: one new extractor.
 */
public final class getDrawableForDensity implements PopupMenu$OnDismissListener {
    public static PopupMenu$OnDismissListener[] access$6300() {
        return new PopupMenu$OnDismissListener[]{new getDrawableForDensity()};
    }
}
