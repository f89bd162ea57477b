/*
 * Method-less marker interface; implementing it only tags a type.
 */
package common;

public interface DividerMarker {
}
