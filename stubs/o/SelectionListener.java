/*
 * Stands in for droidninja's selection listener (the picker library is not served), under the name
 * o/DocumentListAdapter.java calls: told after each tap that may have changed the selection.
 */
package o;

public interface SelectionListener {
    void onSelectionChanged();
}
