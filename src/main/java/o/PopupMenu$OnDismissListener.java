package o;

/**
 * A media stream extractor, as the extractor factories (createDrawableIfNeeded) create them.
 */
public interface PopupMenu$OnDismissListener {
}
