/*
 * Returns the BaseAdapter to use for a given item of type T.
 */
package o;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public interface AdapterProvider<T> {
   BaseAdapter getAdapter(T item);
}
