/*
 * Stands in for react-native-svg's element kind (react-native-svg's Android code is not served),
 * the type o/ElementNode.java holds.
 */
package com.horcrux.svg;

public enum ElementType {
}
