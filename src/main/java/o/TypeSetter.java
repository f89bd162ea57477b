/*
 * Declares a setter that applies a string type value to a view of type T.
 */
package o;

import android.view.View;

public interface TypeSetter<T extends View> {
    void setType(T view, String aString);
}
