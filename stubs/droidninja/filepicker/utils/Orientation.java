/*
 * Stands in for droidninja's file-picker screen orientation (the picker library is not served):
 * UNSPECIFIED leaves the orientation to the device.
 */
package droidninja.filepicker.utils;

public enum Orientation {
    UNSPECIFIED
}
