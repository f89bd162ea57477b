package o;

import android.view.View;

/**
 * An SVG path's setters: its path data (d) besides the common element setters.
 */
public interface SvgViewManagerInterface<T extends View> extends SvgElementPropertySetter<T> {
    void setD(T view, String value);
}
