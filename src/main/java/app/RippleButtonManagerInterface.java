/*
 * Declares the setters a view manager implements to apply each ripple-button property, such as
 * enabled state, ripple color and radius, to a view of type T.
 */
package app;

import android.view.View;

public interface RippleButtonManagerInterface<T extends View> {

    void setEnabled(T view, boolean enabled);

    void setExclusive(T view, boolean exclusive);

    void setRippleColor(T view, Integer color);

    void setRippleRadius(T view, int radius);

    void setTouchSoundDisabled(T view, boolean disableSound);

    void setForeground(T view, boolean foreground);

    void setBorderless(T view, boolean borderless);
}
