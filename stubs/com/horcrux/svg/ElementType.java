/*
 * Stands in for react-native-svg's element kind (react-native-svg's Android code is not served),
 * the type o/ElementNode.java holds: which drawing step a parsed path element is.
 */
package com.horcrux.svg;

public enum ElementType {
    MOVE, LINE, QUAD, CUBIC, CLOSE
}
