package o;

import android.view.View;

/**
 * An SVG circle's setters: its centre and radius, as a number or a string (e.g. a percentage).
 */
public interface CirclePropertySetter<T extends View> extends SvgElementPropertySetter<T> {
    void setR(T view, Double value);

    void setR(T view, String value);

    void setCx(T view, Double value);

    void setCx(T view, String value);

    void setCy(T view, Double value);

    void setCy(T view, String value);
}
