/*
 * Turns a value of type T into an Android Bundle through toBundle.
 */
package o;

import android.os.Bundle;

public interface addLast<T> {
    Bundle toBundle(T t);
}
