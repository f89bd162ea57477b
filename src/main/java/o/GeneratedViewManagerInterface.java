package o;

import android.view.View;

/**
 * The setters of a view manager generated from a component spec that declares no props of its own.
 */
public interface GeneratedViewManagerInterface<T extends View> {
}
