/*
 * Stands in for droidninja's file-picker sort orders (the picker library is not served): none keeps
 * the order the files were found in.
 */
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    none
}
