/*
 * Single-method interface that hands callers a long through getValue.
 */
package o;

public interface CustomAttribute {
    long getValue();
}
